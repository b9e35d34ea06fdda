/*
 * Opens the edit dialog for the selected text sticker. It builds a translucent, full-width dialog
 * and fills its input with the sticker's current text. It gives the confirm and cancel buttons to
 * EditTextClick and CancelDialogClick, which share one holder, input and dialog. With no text
 * sticker selected it shows a toast and returns before the dialog is shown.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

import app.sticker.text.TextSticker;

public class TextEditClick implements View.OnClickListener {

   public final ShadowControls owner;

   public TextEditClick(ShadowControls owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      ContextHolder holder = new ContextHolder(owner.context);
      // The dialog and input are created before the selection check, so when the check fails they
      // are simply left unshown.
      final Dialog dialog = new Dialog(holder.context, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setContentView(R.layout.dialog);
      final EditText input = dialog.findViewById(R.id.editText);
      // Like the other text controls, only a selected text sticker can be edited.
      if (!(Main_Work.stickerView.getCurrentSticker() instanceof TextSticker)) {
         Toast.makeText(owner.context, "Text Not Selected", Toast.LENGTH_SHORT).show();
         return;
      }
      Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
      // Prefilling lets the user change the existing words instead of retyping them.
      input.setText(Main_Work.textSticker.text);
      Button okButton = dialog.findViewById(R.id.button2);
      Button cancelButton = dialog.findViewById(R.id.button);
      okButton.setOnClickListener(new EditTextClick(holder, input, dialog));
      cancelButton.setOnClickListener(new CancelDialogClick(holder, dialog));
      // Taps outside the dialog are ignored, so it is meant to be closed through its buttons.
      dialog.setCanceledOnTouchOutside(false);
      // The soft keyboard stays hidden when the dialog opens.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      // Full width with wrapped height, and a transparent window background so only the layout
      // itself shows.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.show();
   }
}
