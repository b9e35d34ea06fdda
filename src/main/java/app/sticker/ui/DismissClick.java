/*
 * Click handler that dismisses its dialog, the same as CancelDialogClick; the holder argument is
 * not stored.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClick implements View.OnClickListener {

   public final Dialog dialog;

   public DismissClick(ContextHolder holder, Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
