package app.work;

import com.google.android.gms.ads.AdListener;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * Only load failure and g() react; the other callbacks are empty.
 */
public class WorkInterstitialAdController extends AdListener {

    public final Main_Work work;

    public WorkInterstitialAdController(Main_Work work) {
        this.work = work;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // On failure, work.interstitialAd is loaded in its place.
        work.interstitialAd.loadAd();
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
        Main_Work.interstitialHelper.show();
    }

    @Override
    public void h() {
    }

    @Override
    public void n() {
    }
}
