/*
 * Row holder for the effect grid; a tap on its image copies the matching effectIds drawable onto
 * Main_Work's filter view and shows the effect controls.
 */
package app.ui.effect;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class EffectViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{

    public ImageView effectImage;
    public EffectViewHolder(View itemView)
    {
        super(itemView);
        effectImage = itemView.findViewById(R.id.sticker_item_img);
        effectImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(view == effectImage)
        {
            Main_Work.filterImageView.setBackgroundResource(EffectAdapter.effectIds[getAdapterPosition()]);
            // mutate() gives this view its own drawable state, so an alpha of 120 out of 255
            // (about 47% opaque) does not spread to other uses of the same resource.
            Main_Work.filterImageView.getBackground().mutate().setAlpha(120);
            Main_Work.effectWorkLayout.setVisibility(View.VISIBLE);
        }
    }
}
