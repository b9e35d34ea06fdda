/*
 * RecyclerView adapter that shows one colour swatch for each entry of the given int array, using
 * the entry as the item's background. The array is kept in a static field, so building another
 * adapter replaces the colours for every instance.
 */
package app.sticker.ui.gradient;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.R;

import app.util.ViewInflater;

public class GradientAdapter extends RecyclerView.Adapter {
   public static int[] gradientColors;

   public GradientAdapter(Context context, int[] colors) {
      gradientColors = colors;
   }

   @androidx.annotation.NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      return new GradientViewHolder(ViewInflater.inflate(parent, R.layout.grad_item, parent, false));
   }

   @Override
   public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
      ((GradientViewHolder) holder).swatch.setBackgroundColor(gradientColors[position]);
   }

   @Override
   public int getItemCount() {
      // The count follows the array length, so each bound position indexes gradientColors within
      // range.
      return gradientColors.length;
   }

}
