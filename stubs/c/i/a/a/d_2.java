// Stand-in for the logo sticker-view library's drawable sticker, which no registry serves: draws its
// drawable j, with the drawable's own alpha and colour filter.
package c.i.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.logoSticker.Sticker;

public class d_2 extends Sticker {
    public Drawable j;

    public d_2(Drawable drawable) {
        j = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return j;
    }

    @Override
    public d_2 setDrawable(Drawable drawable) {
        j = drawable;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        j.setBounds(0, 0, getWidth(), getHeight());
        j.draw(canvas);
    }
}
