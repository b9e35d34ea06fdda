package app.ui.gradient;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;
import app.sticker.text.TextSticker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

/**
 * Row showing one gradient; tapping it loads that gradient as a bitmap and tiles it as the text
 * shader of the selected TextSticker.
 */
public class GradientViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{

    public ImageView gradientImage;
    /** Held here because Picasso keeps only a weak reference to its target. */
    public Target target;
    public GradientViewHolder(View itemView)
    {
        super(itemView);
        gradientImage = itemView.findViewById(R.id.grad_item_img);
        gradientImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(view == gradientImage)
        {
            // Runs when the load finishes; if no TextSticker is selected by then, the bitmap is
            // dropped. Load errors are ignored.
            target = new Target()
            {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
                {
                    if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker)
                    {
                        Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
                        // REPEAT on both axes tiles the bitmap when the text is larger than it.
                        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
                        Main_Work.textSticker.textPaint.setShader(shader);
                        Main_Work.stickerView.invalidate();
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable)
                {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable)
                {

                }
            };
            Picasso.with(view.getContext()).load(ImageResources.gradients[getAdapterPosition()]).into(target);
        }
    }
}
