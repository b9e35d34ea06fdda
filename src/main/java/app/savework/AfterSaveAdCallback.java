/*
 * Gives After_Save a Facebook banner when its AdMob ad fails to load, and counts ad openings in
 * the activity's shared preferences; all other ad events are ignored.
 */
package app.savework;

import com.google.android.gms.ads.AdListener;
import android.widget.LinearLayout;

import com.torroza.postermaker.R;
import com.torroza.postermaker.SavedWork.After_Save;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Ad callback for After_Save. Only onAdFailedToLoad and onAdOpened do anything; the other overrides are empty.
 */
public class AfterSaveAdCallback extends AdListener {
    public final After_Save afterSave;

    public AfterSaveAdCallback(After_Save afterSave) {
        this.afterSave = afterSave;
    }

    @Override
    public void onAdFailedToLoad(int errorCode){
        // Uses the bnr string resource as the placement id and a banner 50dp high.
        AdView adView = new AdView(this.afterSave, afterSave.getString(R.string.bnr), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) afterSave.findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
    }

    @Override
    public void onAdClosed(){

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

    @Override
    public void onAdOpened(){
        // A missing key counts as 0, so the first opening stores 1 and a stored 4 becomes 5;
        // commit() writes the value synchronously.
        int n = afterSave.sharedPreferences.getInt(afterSave.countKey, 0) + 1;
        afterSave.editor.putInt(afterSave.countKey, n);
        afterSave.editor.commit();
    }
}
