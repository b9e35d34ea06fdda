/*
 * Handles the confirm button of the edit-text dialog. Empty input gets a toast. Otherwise the
 * typed text is written into the selected text sticker, which is handed back to the view through
 * replaceSticker. The view is then redrawn and the dialog closed.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torroza.postermaker.Main_Working.Main_Work;

import app.sticker.text.TextSticker;

public class EditTextClick implements View.OnClickListener {

   public final ContextHolder holder;
   public final EditText input;
   public final Dialog dialog;

   public EditTextClick(ContextHolder holder, EditText input, Dialog dialog) {
      this.holder = holder;
      this.input = input;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      if (TextUtils.isEmpty(input.getText().toString())) {
         Toast.makeText(holder.context, "Please Type Some text", Toast.LENGTH_SHORT).show();
         return;
      }
      // The cast expects a TextSticker to be selected. TextEditClick checks this before it opens
      // the dialog, so the selection must not change while the dialog is open.
      Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
      Main_Work.textSticker.text = input.getText().toString();
      Main_Work.textSticker.updateText();
      Main_Work.stickerView.replaceSticker(Main_Work.textSticker);
      Main_Work.stickerView.invalidate();
      dialog.dismiss();
   }
}
