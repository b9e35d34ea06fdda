/*
 * Feeds a RecyclerView grid of effect drawables: each row inflates the shared sticker_item layout,
 * and binding paints the drawable at the row's position as the image's background. The static
 * effectIds array is the one list that both this adapter and EffectViewHolder index, so row
 * position and array index always match, and the holder applies the chosen drawable when tapped.
 */
package app.ui.effect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.R;

public class EffectAdapter extends RecyclerView.Adapter
{
    /**
     * Forty-four drawable ids in display order; public and static so EffectViewHolder can map its
     * adapter position back to the same id. Adding or removing an entry changes the item count
     * with no other edit.
     */
    public static int[] effectIds ={
            R.drawable.effect1,
            R.drawable.effect2,
            R.drawable.effect3,
            R.drawable.effect4,
            R.drawable.effect5,
            R.drawable.effect6,
            R.drawable.effect7,
            R.drawable.effect8,
            R.drawable.effect9,
            R.drawable.effect10,
            R.drawable.effect11,
            R.drawable.effect12,
            R.drawable.effect13,
            R.drawable.effect14,
            R.drawable.effect15,
            R.drawable.effect16,
            R.drawable.effect17,
            R.drawable.effect18,
            R.drawable.effect19,
            R.drawable.effect20,
            R.drawable.effect21,
            R.drawable.effect22,
            R.drawable.effect23,
            R.drawable.effect24,
            R.drawable.effect25,
            R.drawable.effect26,
            R.drawable.effect27,
            R.drawable.effect28,
            R.drawable.effect29,
            R.drawable.effect30,
            R.drawable.effect31,
            R.drawable.effect32,
            R.drawable.effect33,
            R.drawable.effect34,
            R.drawable.effect35,
            R.drawable.effect36,
            R.drawable.effect37,
            R.drawable.effect38,
            R.drawable.effect39,
            R.drawable.effect40,
            R.drawable.effect41,
            R.drawable.effect42,
            R.drawable.effect43,
            R.drawable.effect44
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item,parent,false);
        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        final EffectViewHolder effectViewHolder = (EffectViewHolder)holder;
        // Set as a background rather than an image source, so the drawable is stretched to the
        // view's bounds.
        effectViewHolder.effectImage.setBackgroundResource(effectIds[position]);
    }

    @Override
    public int getItemCount() {
        return effectIds.length;
    }
}
