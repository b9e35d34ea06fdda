// Stand-in for the colour-picker library's ColorPickerView, which no registry serves: a wheel of
// `density` rings of colour dots (hue around, saturation outward); a touch picks the colour under it
// and tells the colour-changed listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.shape.ColorListener;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    /** FLOWER dots grow toward the rim, CIRCLE dots keep one size. */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public final List<ColorListener> colorChangedListeners = new ArrayList<>();
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private float ringStep() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private static int dotsInRing(int ring) {
        return Math.max(1, ring * 6);
    }

    private int colorOf(int ring, int dot) {
        float hue = 360f * dot / dotsInRing(ring);
        // Brightness is fixed at full here, unlike the library, whose lightness setting and slider
        // change it.
        return Color.HSVToColor(new float[]{hue, ring / (float) (density - 1), 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = ringStep();
        for (int ring = 0; ring < density; ring++) {
            float dotRadius = step * (wheelType == WHEEL_TYPE.FLOWER ? 0.2f + 0.3f * ring / density : 0.4f);
            for (int dot = 0; dot < dotsInRing(ring); dot++) {
                double angle = 2 * Math.PI * dot / dotsInRing(ring);
                paint.setColor(colorOf(ring, dot));
                canvas.drawCircle(cx + (float) (ring * step * Math.cos(angle)), cy + (float) (ring * step * Math.sin(angle)), dotRadius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringStep()));
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        int dot = (int) Math.round(angle / (2 * Math.PI) * dotsInRing(ring)) % dotsInRing(ring);
        selectedColor = colorOf(ring, dot);
        for (ColorListener listener : colorChangedListeners) {
            listener.onColorChanged(selectedColor);
        }
        return true;
    }
}
