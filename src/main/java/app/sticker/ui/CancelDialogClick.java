/*
 * Click handler that dismisses the dialog it was given; the holder argument is not stored.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.view.View;

public class CancelDialogClick implements View.OnClickListener {

   public final Dialog dialog;

   public CancelDialogClick(ContextHolder holder, Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
