/*
 * Ties a discrete seek bar to the alpha of the sticker selected in Main_Work's shared static
 * stickerView. Each progress change writes the value straight to that sticker's drawable and
 * redraws the view.
 */
package app.work;

import com.xiaopo.flying.logoSticker.DrawableSticker;

import com.torroza.postermaker.Main_Working.Main_Work;

public class StickerAlphaSeekListener implements org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener {
    public final Main_Work work;

    public StickerAlphaSeekListener(Main_Work work) {
        this.work = work;
    }

    /**
     * Touch start and stop need no handling. Every change applies at once, including changes made
     * in code, since fromUser is not checked.
     */
    @Override
    public void onStartTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Only DrawableSticker stickers respond to the slider; other selections and no selection are ignored.
        if (Main_Work.stickerView.getCurrentSticker() instanceof DrawableSticker) {

            ((DrawableSticker) Main_Work.stickerView.getCurrentSticker()).drawable.setAlpha(value);
            // Drawable alpha runs from 0 to 255, so a bar value of 128 gives about half opacity.
            // invalidate makes the view redraw with the new value.
            Main_Work.stickerView.invalidate();

        }
    }

    @Override
    public void onStopTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }
}
