/*
 * Holds one create-option tile, an image and a title set in the arcon.ttf asset font. Tapping the
 * image records the tile's adapter position as MainActivity.ratioIndex, sets the static mode
 * fields and opens Main_Work.
 */
package app.ui.holder;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.torroza.postermaker.MainActivity;
import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class CreateItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView thumbnail;
    public TextView title;

    public CreateItemHolder(View itemView) {
        super(itemView);
        this.thumbnail = itemView.findViewById(R.id.create_item_img);
        this.thumbnail.setOnClickListener(this);
        this.title = itemView.findViewById(R.id.create_item_txt);
        // The typeface is built from assets once per holder, so every newly created row reads the
        // font file again.
        this.title.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "arcon.ttf"));
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition() is stored in Main_Work.currentTab before the thumbnail check, so every click updates
        // it.
        int position = Main_Work.currentTab = getAdapterPosition();
        if (v == this.thumbnail) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) for a row being removed,
            // and that value would be stored here. No bitmap is set on this path: the editor
            // receives only the position, with ratioMode true.
            MainActivity.ratioIndex = position;
            MainActivity.ratioMode = true;
            MainActivity.workMode = "crate";
            MainActivity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
            v.getContext().startActivity(new Intent(v.getContext(), Main_Work.class));
        }
    }
}
