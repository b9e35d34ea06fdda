/*
 * Seek bar listener that sets the opacity of the selected text sticker's paint and redraws the
 * view; with no text sticker selected it shows a toast instead.
 */
package app.sticker.ui;

import android.widget.Toast;

import com.torroza.postermaker.Main_Working.Main_Work;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.sticker.text.TextSticker;

public class AlphaSeekListener implements DiscreteSeekBar.OnProgressChangeListener {


   public final ShadowControls owner;

   public AlphaSeekListener( ShadowControls owner) {
      this.owner = owner;
   }

   @Override
   public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
      if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {
         // The selection is copied into the shared textSticker field so later text controls act on
         // the same sticker.
         Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
         // Paint alpha runs from 0, invisible, to 255, opaque, and the bar value is passed
         // unchanged; 128 draws the text about half transparent.
         Main_Work.textSticker.textPaint.setAlpha(value);
         Main_Work.stickerView.invalidate();
      } else {
         Toast.makeText(owner.context, "Text Not Selected", Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

   }

   @Override
   public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

   }
}
