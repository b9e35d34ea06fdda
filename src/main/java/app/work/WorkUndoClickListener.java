package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * Whatever the name says, a click opens the sticker color picker.
 */
public class WorkUndoClickListener implements View.OnClickListener {
    public final Main_Work work;

    public WorkUndoClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.showStickerColorPicker(work);
    }
}
