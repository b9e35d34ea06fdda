package app.savework;

import com.google.android.gms.ads.AdListener;
import com.torroza.postermaker.SavedWork.SaveWork;

/**
 * Ad callback for SaveWork. onAdFailedToLoad starts loading the Facebook interstitial, onAdLoaded calls show() on
 * SaveWork.adMobInterstitial, and the rest do nothing.
 */
public class SaveWorkAdCallback extends AdListener {
    public final SaveWork saveWork;

    public SaveWorkAdCallback(SaveWork saveWork) {
        this.saveWork = saveWork;
    }

    @Override
    public void onAdFailedToLoad(int errorCode){
        saveWork.facebookInterstitial.loadAd();
    }

    @Override
    public void onAdLoaded(){
        SaveWork.adMobInterstitial.show();
    }

    @Override
    public void onAdClosed(){

    }

    @Override
    public void onAdOpened(){

    }

    @Override
    public void onAdLeftApplication(){

    }

    @Override
    public void onAdClicked(){

    }
}
