package app.savework;

import com.torroza.postermaker.SavedWork.SaveWork;

/**
 * Ad callback for SaveWork. c starts loading the Facebook interstitial, g calls e() on
 * SaveWork.interstitialAd, and the rest do nothing.
 */
public class SaveWorkAdCallback extends c.f.b.b.a.c_2 {
    public final SaveWork saveWork;

    public SaveWorkAdCallback(SaveWork saveWork) {
        this.saveWork = saveWork;
    }

    @Override
    public void c(int adId){
        saveWork.facebookInterstitial.loadAd();
    }

    @Override
    public void g(){
        SaveWork.interstitialAd.e();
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
