/*
 * The background picker's cancel button: it closes the dialog without touching previewImage, so a
 * backgroundColor already taken from the wheel stays as it is.
 */
package app.work;

import android.content.DialogInterface;

import com.torroza.postermaker.Main_Working.Main_Work;

public class BackgroundColorCancelListener implements DialogInterface.OnClickListener {
    public final Main_Work work;

    public BackgroundColorCancelListener(Main_Work work) {
        this.work = work;
    }

    /**
     * Like StickerColorCancelListener, this button only cancels the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
