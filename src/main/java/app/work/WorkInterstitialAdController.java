package app.work;

import com.google.android.gms.ads.AdListener;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * Only load failure and onAdLoaded() react; the other callbacks are empty.
 */
public class WorkInterstitialAdController extends AdListener {

    public final Main_Work work;

    public WorkInterstitialAdController(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On failure, work.facebookInterstitial is loaded in its place.
        work.facebookInterstitial.loadAd();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        Main_Work.adMobInterstitial.show();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }
}
