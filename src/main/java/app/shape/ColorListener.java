/*
 * A single-method callback, so a lambda can implement it.
 */
package app.shape;

/**
 * Told of each colour the picker wheel is set to while the picker is open.
 */
public interface ColorListener {
    void onColorChanged(int color);
}
