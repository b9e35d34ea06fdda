/*
 * The sticker picker's cancel button; it only cancels, so a sticker with no colour filter still
 * has none afterwards, as the editor test checks.
 */
package app.work;

import android.content.DialogInterface;

import com.torroza.postermaker.Main_Working.Main_Work;

public class StickerColorCancelListener implements DialogInterface.OnClickListener {
    public final Main_Work work;

    public StickerColorCancelListener(Main_Work work) {
        this.work = work;
    }

    /**
     * Cancelling, unlike dismissing, also fires any cancel listener set on the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
