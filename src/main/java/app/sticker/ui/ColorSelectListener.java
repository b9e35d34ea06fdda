/*
 * Callback for the picker's OK button that paints the selected text sticker in the picked colour,
 * or shows a toast when no text sticker is selected.
 */
package app.sticker.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.torroza.postermaker.Main_Working.Main_Work;

import app.shape.builder.ColorSelectCallback;
import app.sticker.text.TextSticker;

public class ColorSelectListener implements ColorSelectCallback {


   public final ShadowControls owner;

   public ColorSelectListener( ShadowControls owner) {
      this.owner = owner;
   }

   @Override
   public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
      if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {
         Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
         // A shader on the paint takes precedence over its plain colour, so a gradient applied
         // earlier would hide the new colour unless it is cleared first.
         Main_Work.textSticker.textPaint.setShader(null);
         Main_Work.textSticker.textPaint.setColor(selectedColor);
         Main_Work.stickerView.invalidate();
      } else {
         Toast.makeText(owner.context, "Text Nothing Selected", Toast.LENGTH_SHORT).show();
      }
   }
}
