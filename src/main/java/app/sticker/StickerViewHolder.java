/*
 * Adds the tapped sticker to the editor. It decodes that sticker's full resource, wraps it as a
 * DrawableSticker on the shared Main_Work sticker view, and hides the sticker picker and settings
 * panels.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;

    public StickerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Only this image receives clicks, which is why onClick compares the clicked view with it.
        imageView = itemView.findViewById(R.id.sticker_item_img);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == imageView){
            // Decodes the full resource again rather than reusing the thumbnail. The index from
            // getAdapterPosition() goes into the same array the adapter binds from.
            Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), ImageResources.stickers[getAdapterPosition()]);
            BitmapDrawable drawable = new BitmapDrawable(view.getContext().getResources(),bitmap);
            DrawableSticker stickerDrawable = new DrawableSticker(drawable);
            // addSticker places the sticker on Main_Work's static stickerView, and invalidate
            // forces a redraw so it appears at once.
            Main_Work.stickerView.addSticker(stickerDrawable);
            Main_Work.stickerView.invalidate();
            // Both panels are hidden after each pick, which returns the user to the canvas.
            Main_Work.stickerWorkLayout.setVisibility(View.GONE);
            Main_Work.stickerSettingLayout.setVisibility(View.GONE);
        }
    }
}
