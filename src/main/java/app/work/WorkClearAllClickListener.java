/*
 * Wipes the editor on click: it clears the preview image, the save layout background and every
 * sticker, requests an interstitial, then closes the exit dialog and Main_Work.
 */
package app.work;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

import com.torroza.postermaker.Main_Working.Main_Work;

public class WorkClearAllClickListener implements View.OnClickListener {
    public final Main_Work work;

    public WorkClearAllClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.previewImage.setImageBitmap(null);
        work.saveLayout.setBackgroundResource(0);
        Main_Work.stickerView.removeAllStickers();
        Main_Work.stickerView.removeAllViews();
        Main_Work.stickerView.removeAllViewsInLayout();
        Main_Work.stickerView.invalidate();
        Main_Work.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        // The dialog is dismissed before finish() so that it is not left attached to a finishing
        // activity.
        work.exitDialog.dismiss();
        work.finish();
    }
}
