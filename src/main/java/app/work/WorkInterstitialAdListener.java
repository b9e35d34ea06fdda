/*
 * Shows work's Facebook interstitial as soon as it finishes loading. Every other callback is
 * empty, so nothing follows a display or a dismissal.
 */
package app.work;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class WorkInterstitialAdListener implements InterstitialAdListener {

    public final Main_Work work;

    public WorkInterstitialAdListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onAdLoaded(Ad ad){
        work.facebookInterstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Load errors are dropped here, with no retry and no fallback.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
