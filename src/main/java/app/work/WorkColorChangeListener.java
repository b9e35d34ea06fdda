/*
 * Receives color changes as a ColorListener and ignores them, since onColorChanged has an empty
 * body.
 */
package app.work;

import app.shape.ColorListener;

import com.torroza.postermaker.Main_Working.Main_Work;

public class WorkColorChangeListener implements ColorListener {
    public final Main_Work work;

    public WorkColorChangeListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onColorChanged(int color) {

    }
}
