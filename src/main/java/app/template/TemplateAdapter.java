/*
 * Feeds a RecyclerView grid of template thumbnails from the static ImageResources.images array.
 * Each row inflates main_template_item into a TemplateViewHolder, and Glide loads the image at
 * that row's position.
 */
package app.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torroza.postermaker.R;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * The list argument is not kept, so the row count and the images both come only from
     * ImageResources.images.
     */
    public TemplateAdapter(List<String> list, Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_template_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        // The position is used directly as the array index. Glide keeps every variant in its disk
        // cache and skips the memory cache, so a rebound row reloads from disk instead of from
        // memory.
        Glide.with(this.context).load(ImageResources.images[position]).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(viewHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // Taking the count from the same array keeps every bound position a valid index into it.
        return ImageResources.images.length;
    }
}
