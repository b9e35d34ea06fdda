/*
 * Holds its screen and on click hands it to the static Main_Work.showStickerColorPicker, so art
 * and stickers share one picker flow.
 */
package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * A click opens the sticker color picker for the given screen.
 */
public class ArtColorClickListener implements View.OnClickListener {
    public final Main_Work work;

    public ArtColorClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.showStickerColorPicker(work);
    }
}
