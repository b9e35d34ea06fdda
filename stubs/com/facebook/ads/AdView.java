// Stand-in for Facebook Audience Network's banner AdView (ad service, not rebuilt): an empty frame;
// there is no ad server here and no listener to tell, so a load shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
