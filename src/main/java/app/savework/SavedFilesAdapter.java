/*
 * Binds an array of saved image files to rows of the save_item layout, loading each file's image
 * with Glide and showing its name.
 */
package app.savework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.torroza.postermaker.R;

import java.io.File;

public class SavedFilesAdapter extends RecyclerView.Adapter {
    /**
     * The row count and each row's content come straight from this array, so its order is the
     * display order.
     */
    public File[] files;
    public Context context;

    public SavedFilesAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;

    }

    @NonNull
    @Override
    public SavedFileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_item, viewGroup, false);
        return new SavedFileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder savedFileViewHolder, int i) {
        SavedFileViewHolder viewHolder = (SavedFileViewHolder)savedFileViewHolder;
        // Glide loads the file asynchronously into the row's image view, replacing whatever a
        // recycled holder showed before.
        Glide.with(context).load(files[i]).into(viewHolder.imageView);
        viewHolder.fileNameView.setText(files[i].getName());
    }
}
