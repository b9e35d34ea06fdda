/*
 * Feeds a DiscreteSeekBar's value to the alpha of the static filterImageView's background
 * drawable; the start and stop of a drag do nothing.
 */
package app.work;

import com.torroza.postermaker.Main_Working.Main_Work;

public class EffectAlphaSeekListener implements org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener {
    public final Main_Work work;

    public EffectAlphaSeekListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onStartTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }

    /**
     * A setProgress call counts as well, so progress 30 leaves the overlay alpha at 30 after a
     * grid tap started it at 120.
     */
    @Override
    public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // filterImageView must have a background, or getBackground returns null here. Drawable
        // alpha runs from 0 to 255.
        Main_Work.filterImageView.getBackground().setAlpha(value);
    }

    @Override
    public void onStopTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }
}
