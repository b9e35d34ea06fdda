/*
 * Bridges a dialog button click to ColorSelectCallback; the colour is read from the builder's
 * wheel at click time, not when the listener was made.
 */
package app.shape.builder;

import android.content.DialogInterface;

/**
 * The picker dialog's OK button: hands the wheel's selected colour to the callback.
 */
public class ColorPickerOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerBuilder builder;
    public final ColorSelectCallback callback;

    public ColorPickerOkListener(ColorPickerBuilder builder, ColorSelectCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.colorPickerView.getSelectedColor();
        // allColors carries just the one selected colour.
        callback.onColorSelected(dialog, color, new Integer[]{color});
    }
}
