/*
 * Receives the dialog too, so an implementation can dismiss or cancel it itself.
 */
package app.shape.builder;

import android.content.DialogInterface;

/**
 * Gets the colour chosen when the picker dialog's OK is pressed.
 */
public interface ColorSelectCallback {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
