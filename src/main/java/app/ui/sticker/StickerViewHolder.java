/*
 * Row holder for the sticker list: tapping its image decodes that sticker resource and shows it in
 * Main_Work.previewImage.
 */
package app.ui.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class StickerViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{

    public ImageView stickerImage;
    public StickerViewHolder(View itemView)
    {
        super(itemView);
        stickerImage = itemView.findViewById(R.id.sticker_item_img);
        stickerImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(view == stickerImage)
        {
            // Decodes with BitmapFactory at the resource's own size, not the 500 by 500 Glide
            // image the adapter shows; the index is the row's current adapter position in
            // ImageResources.stickers.
            Bitmap bitmap= BitmapFactory.decodeResource(view.getResources(), ImageResources.stickers[getAdapterPosition()]);
            Main_Work.previewImage.setImageBitmap(bitmap);
        }
    }
}
