/*
 * On click calls the static Main_Work.showBackgroundColorPicker with the screen held since
 * construction; the listener keeps no other state.
 */
package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * A click opens the background color picker.
 */
public class BackgroundColorClickListener implements View.OnClickListener {
    public final Main_Work work;

    public BackgroundColorClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.showBackgroundColorPicker(work);
    }
}
