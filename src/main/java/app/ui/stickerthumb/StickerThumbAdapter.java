/*
 * Lists ImageResources.stickerThumbs as small Glide-loaded images in sticker_item rows; tapping
 * one in StickerThumbViewHolder places that image on Main_Work's sticker canvas. The count and the
 * binding read the same array, so row positions match the holder's lookup.
 */
package app.ui.stickerthumb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.poster.TemplateResources.ImageResources;

import com.torroza.postermaker.R;

import java.util.List;

public class StickerThumbAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Only the context is kept, for Glide.with; the list argument does not feed the rows.
     */
    public StickerThumbAdapter(List<String> data, Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item,parent,false);
        return new StickerThumbViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        final StickerThumbViewHolder thumbViewHolder = (StickerThumbViewHolder)holder;
        // A 150 by 150 target keeps the thumbnails small; memory caching is skipped, and disk
        // caching keeps reloads from decoding the original resource again.
        Glide.with(context)
                .load(ImageResources.stickerThumbs[position])
                .override(150,150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(thumbViewHolder.thumbImage);
    }

    @Override
    public int getItemCount() {
        return ImageResources.stickerThumbs.length;
    }
}
