/*
 * Shows ImageResources.stickers in a RecyclerView of sticker_item rows loaded by Glide; on a tap,
 * StickerViewHolder shows the full image in Main_Work's preview.
 */
package app.ui.sticker;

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

public class StickerAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Only the context is kept, for Glide; the list argument plays no part in what is shown.
     */
    public StickerAdapter(List<String> data, Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item,parent,false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        final StickerViewHolder stickerViewHolder = (StickerViewHolder)holder;
        // override(500,500) has Glide decode to a 500 by 500 pixel target instead of the full
        // resource, and with skipMemoryCache(true), reloaded rows come from the disk cache.
        Glide.with(context)
                .load(ImageResources.stickers[position])
                .override(500,500)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(stickerViewHolder.stickerImage);
    }

    @Override
    public int getItemCount() {
        return ImageResources.stickers.length;
    }
}
