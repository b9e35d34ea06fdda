/*
 * Lists every sticker image in ImageResources.stickers as sticker_item views. The constructor's
 * list is not stored, so both the count and the images come only from that array.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torroza.postermaker.R;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter {
    public Context context;

    public StickerAdapter(List<String> list, Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_item, viewGroup, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        // Thumbnails are scaled to 150x150 and cached on disk in every form. They are kept out of
        // Glide's memory cache, so scrolling through many stickers does not keep their bitmaps in
        // memory.
        Glide.with(context).load(ImageResources.stickers[i]).override(150,150).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(stickerViewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return ImageResources.stickers.length;
    }
}
