package app.savework;

import com.google.android.gms.ads.AdListener;
import com.torroza.postermaker.SavedWork.SaveWork;

/**
 * Ad callback for SaveWork. onAdFailedToLoad starts loading the Facebook interstitial, g calls show() on
 * SaveWork.interstitialAd, and the rest do nothing.
 */
public class SaveWorkAdCallback extends AdListener {
    public final SaveWork saveWork;

    public SaveWorkAdCallback(SaveWork saveWork) {
        this.saveWork = saveWork;
    }

    @Override
    public void onAdFailedToLoad(int adId){
        saveWork.facebookInterstitial.loadAd();
    }

    @Override
    public void g(){
        SaveWork.interstitialAd.show();
    }

    @Override
    public void a(){

    }

    @Override
    public void f(){

    }

    @Override
    public void h(){

    }

    @Override
    public void n(){

    }
}
