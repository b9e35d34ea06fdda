/*
 * View holder for one colour swatch. A tap sets the shadow colour of the selected text sticker,
 * taking the colour at this holder's adapter position from the allcolors resource array. The
 * colour is stored in ShadowControls.shadowColor and the shadow is reapplied with the stored
 * radius and offsets. Without a text sticker selected a toast is shown instead.
 */
package app.sticker.ui.gradient;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.text.TextSticker;
import app.sticker.ui.ShadowControls;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class GradientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

   public ImageView swatch;


   public GradientViewHolder(View itemView) {
      super(itemView);

      swatch = itemView.findViewById(R.id.grad_item_img);
      swatch.setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      // Only the swatch registers this listener, so this guard just ignores any other view.
      if (v != swatch) {
         return;
      }

      if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker) {
         Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();

         TypedArray colors = v.getContext().getResources().obtainTypedArray(R.array.allcolors);
         // The colour is read from the resource array, not from the adapter's gradientColors, so
         // the two lists must share their order for the applied colour to match the tapped swatch.
         ShadowControls.shadowColor = colors.getColor(getAdapterPosition(), 0);
         // The TypedArray is released right after the one colour is read and must not be used
         // after this call.
         colors.recycle();
         Main_Work.textSticker.textPaint.setShadowLayer(ShadowControls.shadowRadius, ShadowControls.shadowDx, ShadowControls.shadowDy, ShadowControls.shadowColor);
         Main_Work.stickerView.invalidate();
      } else {
         Toast.makeText(v.getContext(), "Cant Apply shadow on Drawable", Toast.LENGTH_LONG).show();
      }
   }
}
