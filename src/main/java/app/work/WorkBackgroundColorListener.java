package app.work;

import app.shape.ColorListener;

import com.torroza.postermaker.Main_Working.Main_Work;

public class WorkBackgroundColorListener implements ColorListener {
    public final Main_Work work;

    public WorkBackgroundColorListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onColorChanged(int color) {
        // Stored for BackgroundColorPickListener, which applies it as the preview background.
        Main_Work.backgroundColor = color;
    }
}
