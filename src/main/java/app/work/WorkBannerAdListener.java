/*
 * Listens to the AdMob banner on the Main_Work screen. When that banner fails to load, it builds a
 * 50 dp Facebook banner and loads it into the banner container. Every other callback does nothing.
 */
package app.work;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class WorkBannerAdListener extends AdListener {
    public final Main_Work work;

    public WorkBannerAdListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Fall back to a Facebook banner in the same container
        AdView adView = new AdView(work,work.getString(R.string.bnr), AdSize.BANNER_HEIGHT_50);
        // Each failure adds one more AdView to banner_container, which must be a LinearLayout in
        // work's current layout.
        LinearLayout adContainer = work.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }
}
