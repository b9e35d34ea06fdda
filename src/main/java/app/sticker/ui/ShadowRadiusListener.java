/*
 * Seek bar listener that sets the blur radius of the selected text sticker's shadow. The value is
 * stored in ShadowControls.shadowRadius, the shadow is reapplied with the stored offsets and
 * colour, and the view is redrawn. It does nothing when no text sticker is selected.
 */
package app.sticker.ui;

import com.torroza.postermaker.Main_Working.Main_Work;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.sticker.text.TextSticker;

public class ShadowRadiusListener implements DiscreteSeekBar.OnProgressChangeListener {

   public ShadowRadiusListener(ShadowControls owner) {
   }

   @Override
   public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
      if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {
         ShadowControls.shadowRadius = value;
         Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
         // A radius of 0 removes the shadow layer entirely, so moving this bar back to 0 hides the
         // shadow even if the offsets are non-zero.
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
