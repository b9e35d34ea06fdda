/*
 * Builds one row per entry of fontPaths, binding each row's label to the file name without folder
 * or extension and its typeface to that same asset.
 */
package app.ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.R;

/**
 * Lists the fonts in assets, each row showing its name in that font.
 */
public class FontAdapter extends RecyclerView.Adapter {
    /** Asset paths; a row's position indexes this array, here and in FontViewHolder. */
    public static String[] fontPaths = {"fonts/mono_oblique.ttf", "fonts/serif_condensed_bold.ttf"};
    /**
     * Kept for its AssetManager, which every bind uses to load the row's font.
     */
    public Context context;

    public FontAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        String path = fontPaths[position];
        // Takes the text between the last '/' and the last '.', so "fonts/mono_oblique.ttf" shows
        // as mono_oblique; each path needs a '.' after its last '/'.
        fontViewHolder.fontText.setText(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
        // A new Typeface is loaded from assets on every bind, including rebinds of recycled rows.
        fontViewHolder.fontText.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
    }

    @Override
    public int getItemCount() {
        return fontPaths.length;
    }
}
