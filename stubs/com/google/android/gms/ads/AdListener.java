// Stand-in for Google Mobile Ads' AdListener (ad service, not rebuilt): the callbacks the app's
// listeners override; there is no ad server here, so only onAdFailedToLoad is ever reported.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}
