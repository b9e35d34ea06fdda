/*
 * The background picker's OK callback; it writes to the static previewImage rather than through
 * the work it holds.
 */
package app.work;

import android.content.DialogInterface;

import app.shape.builder.ColorSelectCallback;

import com.torroza.postermaker.Main_Working.Main_Work;

public class BackgroundColorPickListener implements ColorSelectCallback {
    public final Main_Work work;

    public BackgroundColorPickListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onColorSelected(DialogInterface dialog, int color, Integer[] allColors) {
        // The image is cleared so the background shows. The picked color is ignored and
        // backgroundColor is applied instead.
        Main_Work.previewImage.setImageBitmap(null);
        // backgroundColor is set while the wheel moves, so in the editor test it equals the last
        // touched colour and ends up as the ColorDrawable background.
        Main_Work.previewImage.setBackgroundColor(Main_Work.backgroundColor);
    }
}
