/*
 * Wraps a Context in a mutable field so that dialogs and click handlers can share one reference.
 */
package app.sticker.ui;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
