package app.ui.gradient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.b_2;
import c.b.a.m.u.k;

import app.poster.TemplateResources.ImageResources;

import com.torroza.postermaker.R;

import java.util.List;

/**
 * Items come only from ImageResources.gradients; the data list passed in is not stored.
 */
public class GradientAdapter extends RecyclerView.Adapter
{
    public Context context;
    public GradientAdapter(List<String> data, Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grad_item,parent,false);
        GradientViewHolder gvh= new GradientViewHolder(view);
        return gvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        final GradientViewHolder gradientViewHolder = (GradientViewHolder)holder;
        // Position indexes ImageResources.gradients directly, so it must stay below
        // getItemCount().
        b_2.d(context)
                .k(ImageResources.gradients[position])
                .e(k.a)
                .m(true)
                .t(gradientViewHolder.gradientImage);

    }

    @Override
    public int getItemCount() {
        return ImageResources.gradients.length;
    }
}
