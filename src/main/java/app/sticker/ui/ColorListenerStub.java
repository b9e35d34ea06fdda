/*
 * Live colour listener for the picker wheel that ignores every change, so moving the wheel leaves
 * the text as it is.
 */
package app.sticker.ui;

import app.shape.ColorListener;

public class ColorListenerStub implements ColorListener {

   public ColorListenerStub(ShadowControls owner) {
   }

   @Override
   public void onColorChanged(int color) {

   }
}
