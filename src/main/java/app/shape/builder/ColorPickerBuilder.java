/*
 * Holds one ColorPickerView made at construction and a mutable Params bag; callers set the wheel
 * type and fill dialogBuilder.params, then call build to wrap the view in an AlertDialog. Since
 * build reads params at call time, anything set afterwards does not reach a dialog already built.
 */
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

    public static class Params {
        public CharSequence title, positiveButtonText, negativeButtonText;
        public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
    }

    public static class DialogBuilder {
        public final Params params = new Params();
    }

    public final DialogBuilder dialogBuilder = new DialogBuilder();
    /**
     * The same view instance backs every dialog built here, and ColorPickerOkListener reads its
     * selected colour from it.
     */
    public final ColorPickerView colorPickerView;
    public final Context context;

    public ColorPickerBuilder(Context context) {
        this.context = context;
        colorPickerView = new ColorPickerView(context);
    }

    /**
     * Returns this so calls can chain before build.
     */
    public ColorPickerBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        colorPickerView.setWheelType(type);
        return this;
    }

    public AlertDialog build() {
        Params params = dialogBuilder.params;
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setView(colorPickerView)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
