/*
 * Shows SaveWork's Facebook interstitial as soon as it finishes loading; display, dismissal,
 * error, click and impression events are ignored.
 */
package app.savework;

import com.torroza.postermaker.SavedWork.SaveWork;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SaveWorkInterstitialListener implements InterstitialAdListener {
    public final SaveWork saveWork;

    public SaveWorkInterstitialListener(SaveWork saveWork) {
        this.saveWork = saveWork;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // SaveWorkAdCallback starts loading this interstitial when the AdMob interstitial fails,
        // so a successful fallback load is shown at once.
        saveWork.facebookInterstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
