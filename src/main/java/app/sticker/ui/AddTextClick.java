/*
 * Handles the confirm button of the add-text dialog. Empty input gets a toast and nothing else
 * happens. Otherwise it builds a new TextSticker on a transparent drawable, gives it the typed
 * text centred, and adds it to the shared sticker view. It then shows the text settings panel,
 * closes the dialog and starts loading an interstitial ad.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

import app.core.content.DrawableLoader;
import com.google.android.gms.ads.AdRequest;
import app.sticker.text.TextSticker;

public class AddTextClick implements View.OnClickListener {

   public final ContextHolder holder;
   public final EditText input;
   public final Dialog dialog;

   public AddTextClick(ContextHolder holder, EditText input, Dialog dialog) {
      this.holder = holder;
      this.input = input;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // TextUtils.isEmpty is true only for null or zero length, so input made only of spaces still
      // passes and becomes a sticker.
      if (TextUtils.isEmpty(input.getText().toString())) {
         Toast.makeText(holder.context, "Please Type Some text", Toast.LENGTH_SHORT).show();
         return;
      }
      // textSticker is shared state, so it must point at the new sticker before it is configured.
      Main_Work.textSticker = new TextSticker(holder.context);
      Main_Work.textSticker.setDrawable(DrawableLoader.getDrawable(holder.context, R.drawable.sticker_transparent_background));
      Main_Work.textSticker.text = input.getText().toString();
      Main_Work.textSticker.textAlignment = Layout.Alignment.ALIGN_CENTER;
      // This runs after the text and alignment are assigned, so it works from the final values
      // before the sticker is added.
      Main_Work.textSticker.updateText();
      Main_Work.stickerView.addSticker(Main_Work.textSticker);
      Main_Work.textSettingLayout.setVisibility(View.VISIBLE);
      dialog.dismiss();
      Main_Work.adMobInterstitial.loadAd(new AdRequest.Builder().build());
   }
}
