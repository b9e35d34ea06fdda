/*
 * Opens a colour picker dialog for the fill colour of the selected text. It sets up the builder's
 * title, a flower-type wheel and a density of 12, and adds a no-op live listener. OK is wired to
 * ColorSelectListener through ColorPickerOkListener and cancel to DialogCancelListener, and then
 * the dialog is built and shown.
 */
package app.sticker.ui;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;

import app.shape.builder.ColorPickerBuilder;
import app.shape.builder.ColorPickerOkListener;

public class ColorPickerClick implements View.OnClickListener {

   public final ShadowControls owner;

   public ColorPickerClick(ShadowControls owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      ColorPickerBuilder pickerDialogBuilder = new ColorPickerBuilder(owner.context);
      // dialog title
      pickerDialogBuilder.dialogBuilder.params.title = "Choose color";
      pickerDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
      pickerDialogBuilder.colorPickerView.setDensity(12);
      pickerDialogBuilder.colorPickerView.colorChangedListeners.add(new ColorListenerStub(owner));
      // The callback is wrapped together with the builder so that pressing OK can hand the picked
      // colour to ColorSelectListener.
      ColorPickerOkListener okListener = new ColorPickerOkListener(pickerDialogBuilder, new ColorSelectListener(owner));
      // positive button text and listener
      pickerDialogBuilder.dialogBuilder.params.positiveButtonText = "ok";
      pickerDialogBuilder.dialogBuilder.params.positiveButtonListener = okListener;
      // negative button text and listener
      pickerDialogBuilder.dialogBuilder.params.negativeButtonText = "cancel";
      pickerDialogBuilder.dialogBuilder.params.negativeButtonListener = new DialogCancelListener(owner);
      pickerDialogBuilder.build().show();

   }
}
