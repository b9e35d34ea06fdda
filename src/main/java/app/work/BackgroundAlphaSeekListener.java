/*
 * Ties a DiscreteSeekBar to the static Main_Work.previewImage: every progress change updates the
 * image alpha, and releasing the bar touches only the background.
 */
package app.work;

import android.graphics.Color;

import com.torroza.postermaker.Main_Working.Main_Work;

public class BackgroundAlphaSeekListener implements org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener {
    public final Main_Work work;

    public BackgroundAlphaSeekListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void onStartTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
    }

    /**
     * fromUser is not checked, so a programmatic setProgress(70) also leaves getImageAlpha at 70,
     * as the editor test expects.
     */
    @Override
    public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The seek value goes straight to ImageView.setAlpha(int), which expects 0 to 255.
        Main_Work.previewImage.setAlpha(value);
    }

    @Override
    public void onStopTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
        // When tracking stops, the preview background is made fully transparent.
        Main_Work.previewImage.setBackgroundColor(Color.TRANSPARENT);
    }
}
