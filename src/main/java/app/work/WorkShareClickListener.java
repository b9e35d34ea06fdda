package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

/**
 * A click opens the same background color picker as WorkBackClickListener.
 */
public class WorkShareClickListener implements View.OnClickListener {
    public final Main_Work work;

    public WorkShareClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        Main_Work.showBackgroundColorPicker(work);
    }
}
