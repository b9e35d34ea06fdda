/*
 * draw stretches the drawable over the sticker, then replays the layout updateText last built;
 * before the first updateText only the drawable shows, and setDrawable must run before any draw.
 */
package app.sticker.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.xiaopo.flying.logoSticker.Sticker;

/**
 * A sticker that draws text with textPaint over its drawable, laid out inside the drawable's bounds.
 * After text or textAlignment change, updateText lays the text out again.
 */
public class TextSticker extends Sticker {
    public Drawable drawable;
    public String text = "";
    public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public StaticLayout textLayout;

    public TextSticker(Context context) {
        textPaint.setColor(Color.BLACK);
        // Text size is 32 scaled by display density, e.g. 64 px at density 2.
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public void updateText() {
        // Lines wrap at getWidth(), so the layout must also be rebuilt after the width changes.
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth())
                .setAlignment(textAlignment)
                .build();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        if (textLayout != null) {
            // The clip keeps overflowing lines inside the sticker; save and restore stop the clip
            // and the shift from leaking into later drawing on the same canvas.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            // Height 200 with a layout of 80 shifts the text down 60; a taller layout gives a
            // negative shift and is clipped at top and bottom.
            canvas.translate(0, (getHeight() - textLayout.getHeight()) / 2f);
            textLayout.draw(canvas);
            canvas.restore();
        }
    }
}
