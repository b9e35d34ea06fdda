/*
 * Recolors whatever sticker is selected in Main_Work's static stickerView when a color is picked
 * in the dialog, or shows a toast when nothing is selected. Drawable stickers get a color matrix
 * that paints every pixel in the chosen color while keeping its alpha.
 */
package app.work;

import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.shape.builder.ColorSelectCallback;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import app.sticker.text.TextSticker;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * Applies a picked color to the selected sticker: through textPaint for TextSticker, through a color filter
 * for DrawableSticker.
 */
public class StickerColorPickListener implements ColorSelectCallback {
    public final Main_Work work;

    public StickerColorPickListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onColorSelected(DialogInterface dialog, int color, Integer[] allColors) {
        if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {

            Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
            // The shader is cleared first because a shader set on the paint overrides its plain
            // color.
            Main_Work.textSticker.textPaint.setShader(null);
            Main_Work.textSticker.textPaint.setColor(color);
            Main_Work.stickerView.invalidate();


        }
        if (Main_Work.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            // Integer division runs before the float conversion. For 0xFF8040C0, red is
            // 0x800000/0xffff = 128, green is 0x4000/0xff = 64 and blue is 192, each on the 0 to
            // 255 offset scale.
            float red   = (color & 0xff0000) / 0xffff;
            float green = (color & 0xff00)   / 0xff;
            float blue  = color & 0xff;

            // The first three rows have zero weights, so each output channel equals its offset
            // alone. The last row passes the source alpha through, which turns the drawable into a
            // silhouette in the picked color.
            float[] matrix = { 0, 0,  0,  0, red,
                    0, 0,  0,  0, green,
                    0, 0,  0,  0, blue,
                    0, 0,  0,  1, 0 };

            ColorFilter colorFilter = new ColorMatrixColorFilter(matrix);

            Drawable drawable = ((DrawableSticker) Main_Work.stickerView.getCurrentSticker()).drawable;

            // Set the color filter on the Drawable
            drawable.setColorFilter(colorFilter);

            DrawableSticker bitmapSticker = (DrawableSticker) Main_Work.stickerView.getCurrentSticker().setDrawable(drawable);

            Main_Work.stickerView.replaceSticker(bitmapSticker);
            Main_Work.stickerView.invalidate();


        }
        else if(Main_Work.stickerView.getCurrentSticker() == null){

            // The toast appears only when nothing is selected. A selected sticker of neither type
            // is left unchanged, with no feedback.
            Toast.makeText(work, "Nothing Selected", Toast.LENGTH_SHORT).show();
        }
    }
}
