/*
 * Holds one template thumbnail. When it is tapped, the holder decodes the matching resource into
 * MainActivity.selectedImage, sets the editor's static mode fields and starts Main_Work.
 */
package app.template;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;

import com.google.android.gms.ads.AdRequest;

import com.torroza.postermaker.MainActivity;
import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

public class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView thumbnail;

    public TemplateViewHolder(View itemView) {
        super(itemView);
        this.thumbnail = itemView.findViewById(R.id.imageView);
        // The holder is its own listener, so onClick checks which view fired.
        this.thumbnail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == this.thumbnail) {
            // The bitmap is decoded on the UI thread before the editor starts. The getAdapterPosition() index must
            // lie within ImageResources.images.
            MainActivity.selectedImage = BitmapFactory.decodeResource(v.getResources(), ImageResources.images[getAdapterPosition()]);
            // ratioMode false with selectedImage set is what separates this path from
            // CreateItemHolder, which sets ratioIndex and sets ratioMode to true instead.
            MainActivity.ratioMode = false;

            MainActivity.workMode = "crate";

            // The interstitial load is requested just before the editor starts.
            MainActivity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
            v.getContext().startActivity(new Intent(v.getContext(), Main_Work.class));
        }
    }
}
