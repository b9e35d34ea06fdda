/*
 * Negative-button handler for the colour picker that cancels, and so closes, the dialog; the owner
 * argument is not stored.
 */
package app.sticker.ui;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

   public DialogCancelListener(ShadowControls owner) {
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
