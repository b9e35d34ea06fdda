/*
 * Falls back to a Facebook banner when SaveWork's AdMob banner fails to load, and puts the
 * replacement in the same banner_container layout.
 */
package app.savework;

import com.google.android.gms.ads.AdListener;
import android.widget.LinearLayout;

import com.torroza.postermaker.R;
import com.torroza.postermaker.SavedWork.SaveWork;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Banner callback for SaveWork. onAdFailedToLoad adds a 50dp Facebook banner, and every other override does
 * nothing.
 */
public class SaveWorkBannerAdCallback extends AdListener {
    public final SaveWork saveWork;

    public SaveWorkBannerAdCallback(SaveWork saveWork) {
        this.saveWork = saveWork;
    }

    @Override
    public void onAdFailedToLoad(int errorCode){
        // The placement id comes from the bnr string resource, and AdSize.BANNER_HEIGHT_50 fixes
        // the height at 50dp.
        AdView adView = new AdView(this.saveWork, saveWork.getString(R.string.bnr), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) saveWork.findViewById(R.id.banner_container)).addView(adView);
        // Loading starts only after the view has been attached to the container.
        adView.loadAd();
    }

    @Override
    public void onAdClosed(){

    }

    @Override
    public void onAdOpened(){

    }

    @Override
    public void onAdLoaded(){

    }

    @Override
    public void onAdLeftApplication(){

    }

    @Override
    public void onAdClicked(){

    }
}
