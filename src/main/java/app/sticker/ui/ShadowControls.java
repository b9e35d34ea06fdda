/*
 * Holds the views and shared state of the text styling panel. The static shadow fields keep the
 * last colour, x offset, y offset and radius. This lets each shadow control rebuild the whole
 * shadow layer while it changes only one of them. Listeners read the context through an instance
 * of this class.
 */
package app.sticker.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.sticker.text.TextSticker;
import app.ui.gradient.GradientAdapter;

public class ShadowControls {

   // shadow settings shared by the seek bars and the colour swatches
   public static int shadowColor = Color.BLACK;
   /**
    * These start at 0 and hold whole seek bar values once a bar has moved.
    */
   public static int shadowDx;
   public static int shadowDy;
   public static int shadowRadius;
   public static TextSticker stickerHelper;
   public static GradientAdapter gradientAdapter;
   public Context context;
   public RecyclerView gradientsRecycler;
   public RecyclerView colorsRecycler;
   public DiscreteSeekBar alphaSeekBar;
   public ImageView alphaIcon;
   public ImageView shadowIcon;
   public ImageView colorPickerButton;
   public ImageView editTextButton;
   public DiscreteSeekBar opacitySeekBar;
   public RecyclerView fontRecyclerView;
   public RecyclerView gradientRecyclerView;

   public ShadowControls(Context context) {
      this.context = context;
   }


}
