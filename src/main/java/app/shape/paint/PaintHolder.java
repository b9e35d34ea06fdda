/*
 * Each instance owns a fresh Paint with anti-aliasing already on.
 */
package app.shape.paint;

import android.graphics.Paint;

/**
 * One anti-aliased paint, as made by PaintFactory.
 */
public class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
