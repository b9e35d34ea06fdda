/*
 * Lists gradient images from ImageResources.gradients in a RecyclerView, loading each one through
 * Glide into a grad_item row. The item count and the bound image both come from that array, so
 * positions line up with what GradientViewHolder reads on tap.
 */
package app.ui.gradient;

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

public class GradientAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Only the context is kept, for Glide.with during binding; rows come from
     * ImageResources.gradients, not from the passed list.
     */
    public GradientAdapter(List<String> data, Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grad_item,parent,false);
        return new GradientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        final GradientViewHolder gradientViewHolder = (GradientViewHolder)holder;
        // Caches decoded results on disk but skips the memory cache, so rows that scroll back in
        // are read from disk rather than held in memory.
        Glide.with(context)
                .load(ImageResources.gradients[position])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(gradientViewHolder.gradientImage);

    }

    @Override
    public int getItemCount() {
        return ImageResources.gradients.length;
    }
}
