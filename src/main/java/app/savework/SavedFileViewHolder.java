/*
 * Holds one saved-file row and, when its image is tapped, opens After_Save for that file, marking
 * the launch as coming from the saved list.
 */
package app.savework;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppState;
import com.google.android.gms.ads.AdRequest;

import com.torroza.postermaker.R;
import com.torroza.postermaker.SavedWork.After_Save;
import com.torroza.postermaker.SavedWork.SaveWork;

public class SavedFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;
    public TextView fileNameView;

    public SavedFileViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        fileNameView = itemView.findViewById(R.id.fileName);
        // Only the image is clickable, so a tap on the file name does nothing.
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == imageView){
            AppState.openedFrom = "fromSaved";
            SaveWork.adMode="show";
            SaveWork.adMobInterstitial.loadAd(new AdRequest.Builder().build());

            view.getContext().startActivity(new Intent(view.getContext(), After_Save.class));
            // Stores the row's adapter position in a static field of SaveWork. This is the only
            // record of which file was chosen, because the Intent carries no extras.
            SaveWork.selectedPosition = getAdapterPosition();
            imageView.invalidate();
        }
    }
}
