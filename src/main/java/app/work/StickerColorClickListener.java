/*
 * Each click passes the held screen to the static Main_Work.showStickerColorPicker; the listener
 * keeps no state beyond that reference.
 */
package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * A click opens the same sticker color picker as ArtColorClickListener.
 */
public class StickerColorClickListener implements View.OnClickListener {
    public final Main_Work work;

    public StickerColorClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.showStickerColorPicker(work);
    }
}
