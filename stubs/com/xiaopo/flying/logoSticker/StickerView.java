// Stand-in for the logo sticker-view library's StickerView, which no registry serves: holds the
// stickers, draws each where it stands with the current one's selection decoration, and selects
// the sticker under a touch.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Listener of the sticker events; none are reported yet. */
    public interface OnStickerOperationListener {
    }

    /** Draw the border of the current sticker. */
    public boolean showBorder = true;
    /** Draw the corner handles of the current sticker. */
    public boolean showIcons = true;
    public OnStickerOperationListener onStickerOperationListener;

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker current;
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setColor(Color.GRAY);
        selectionPaint.setStrokeWidth(3);
    }

    /** Adds the sticker centred on the canvas; it becomes the current sticker. */
    public void addSticker(Sticker sticker) {
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        select(sticker);
    }

    /** Puts the sticker in the current one's place. */
    public void replaceSticker(Sticker sticker) {
        if (current == null) {
            return;
        }
        sticker.matrix.set(current.matrix);
        stickers.set(stickers.indexOf(current), sticker);
        select(sticker);
    }

    /** Removes every sticker. */
    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    private void select(Sticker sticker) {
        current = sticker;
        showBorder = showIcons = sticker != null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (current == null) {
            return;
        }
        float w = current.getWidth(), h = current.getHeight();
        float[] corners = {0, 0, w, 0, w, h, 0, h};
        current.matrix.mapPoints(corners);
        for (int i = 0; i < 8; i += 2) {
            if (showBorder) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], selectionPaint);
            }
            // Plain grey dots stand in for the corner icons; the library draws icon bitmaps there
            // that delete, flip or zoom the sticker.
            if (showIcons) {
                canvas.drawCircle(corners[i], corners[i + 1], 10, selectionPaint);
            }
        }
    }

    /** A touch selects the topmost sticker under it; a touch beside every sticker passes on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only selection happens here; the library's view also drags, zooms and rotates the
        // current sticker, which this stub never moves.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return current != null;
        }
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(event.getX(), event.getY())) {
                select(stickers.get(i));
                return true;
            }
        }
        return false;
    }
}
