/*
 * Wraps ContextCompat.getDrawable so callers get a drawable by resource id from any context.
 */
package app.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
