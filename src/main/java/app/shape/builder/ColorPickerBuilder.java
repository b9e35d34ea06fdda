package app.shape.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

/**
 * Builds the colour picker dialog: a ColorPickerView with a title and two buttons taken from
 * dialogBuilder.params.
 */
public class ColorPickerBuilder {

    /** f: title, h and i: positive button text and listener, j and k: negative ones. */
    public static class Params {
        public CharSequence f, h, j;
        public DialogInterface.OnClickListener i, k;
    }

    public static class DialogBuilder {
        public final Params params = new Params();
    }

    public final DialogBuilder dialogBuilder = new DialogBuilder();
    public final ColorPickerView colorPickerView;
    public final Context context;

    public ColorPickerBuilder(Context context) {
        this.context = context;
        colorPickerView = new ColorPickerView(context);
    }

    public ColorPickerBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        colorPickerView.setWheelType(type);
        return this;
    }

    public AlertDialog build() {
        Params params = dialogBuilder.params;
        return new AlertDialog.Builder(context)
                .setTitle(params.f)
                .setView(colorPickerView)
                .setPositiveButton(params.h, params.i)
                .setNegativeButton(params.j, params.k)
                .create();
    }
}
