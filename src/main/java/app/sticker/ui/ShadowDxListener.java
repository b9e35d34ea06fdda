/*
 * Seek bar listener that sets the horizontal shadow offset of the selected text sticker. It stores
 * the value in ShadowControls.shadowDx, reapplies the full shadow with the stored radius, y offset
 * and colour, and redraws. With no text sticker selected it does nothing.
 */
package app.sticker.ui;

import com.torroza.postermaker.Main_Working.Main_Work;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.sticker.text.TextSticker;

public class ShadowDxListener implements DiscreteSeekBar.OnProgressChangeListener {

  public ShadowDxListener(ShadowControls owner) {
   }

   @Override
   public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
      if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {
         ShadowControls.shadowDx = value;
         Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
         // setShadowLayer replaces the whole shadow, so the other three values come from the
         // shared fields; radius 5, dx 10 and dy 0 draws a blurred shadow 10 px to the right.
         Main_Work.textSticker.textPaint.setShadowLayer(ShadowControls.shadowRadius, ShadowControls.shadowDx, ShadowControls.shadowDy, ShadowControls.shadowColor);
         Main_Work.stickerView.invalidate();
      }
   }

   @Override
   public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

   }

   @Override
   public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

   }
}
