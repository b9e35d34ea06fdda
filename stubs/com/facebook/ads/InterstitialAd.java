// Stand-in for Facebook Audience Network's InterstitialAd (ad service, not rebuilt): a load reports
// no fill to its listener after the call returns, as there is no ad server here; nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Always false here, as nothing is ever loaded; in Audience Network it returns whether the ad
     * was shown.
     */
    public boolean show() {
        return false;
    }
}
