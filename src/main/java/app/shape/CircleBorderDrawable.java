/*
 * Draws its color as a circle layered over a shader-painted circle and outlined by a border ring.
 * The stroke width is recomputed on each draw from the canvas width. setColor invalidates the
 * drawable so the new fill appears.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import app.shape.paint.PaintHolder;
import lib.shared.util.paint.PaintFactory;

public class CircleBorderDrawable extends ColorDrawable {
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint shaderPaint;
    public float strokeWidth;


    public CircleBorderDrawable(int backgroundColor) {
        super(backgroundColor);

        PaintHolder borderHolder = PaintFactory.newPaintHolder();
        borderHolder.paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is still 0 at this point; draw sets the real width before the first circle
        // is drawn.
        borderHolder.paint.setStrokeWidth(strokeWidth);
        borderHolder.paint.setColor(-6381922);
        borderPaint = borderHolder.paint;
        PaintHolder fillHolder = PaintFactory.newPaintHolder();
        fillHolder.paint.setStyle(Paint.Style.FILL);
        fillHolder.paint.setColor(Color.TRANSPARENT);
        fillPaint = fillHolder.paint;
        PaintHolder shaderHolder = PaintFactory.newPaintHolder();
        shaderHolder.paint.setShader(PaintFactory.createShader(26));
        shaderPaint = shaderHolder.paint;
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.drawColor(Color.TRANSPARENT);
        float radius = (float) canvas.getWidth() / 2f;
        // For example, a canvas 64px wide gives radius 32 and stroke 4, so each circle has radius
        // 28 and is centered at (32, 32); the width is used for both axes.
        strokeWidth = radius / 8f;

        borderPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(getColor());

        canvas.drawCircle(radius, radius, radius - strokeWidth,shaderPaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, fillPaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, borderPaint);
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        invalidateSelf();
    }
}
