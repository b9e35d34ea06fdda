/*
 * Row holder for the thumbnail list: a tap turns the picked stickerThumbs resource into a
 * DrawableSticker, adds it to Main_Work.stickerView, redraws, and hides both art layouts.
 */
package app.ui.stickerthumb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class StickerThumbViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{
    public StickerThumbViewHolder(View itemView)
    {
        super(itemView);
        thumbImage = itemView.findViewById(R.id.sticker_item_img);
        thumbImage.setOnClickListener(this);
    }

    /**
     * Set in the constructor and compared with the clicked view in onClick.
     */
    public ImageView thumbImage;
    @Override
    public void onClick(View view)
    {
        if(view == thumbImage)
        {
            // Every tap builds a new DrawableSticker from a fresh decode, so repeated taps pass separate
            // stickers to stickerView.addSticker.
            Bitmap bitmap= BitmapFactory.decodeResource(view.getResources(), ImageResources.stickerThumbs[getAdapterPosition()]);
            // The BitmapDrawable constructor that takes Resources sets the bitmap's target density
            // from them, so its intrinsic size is scaled for the screen.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getContext().getResources(),bitmap);
            Main_Work.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            Main_Work.stickerView.invalidate();
            // Both art layouts are hidden only after the sticker has been added and the canvas
            // redrawn.
            Main_Work.artWorkLayout.setVisibility(View.GONE);
            Main_Work.artSettingLayout.setVisibility(View.GONE);
        }
    }
}
