package app.ui.font;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.text.TextSticker;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

/**
 * Row showing one font name; tapping it sets that font on the selected sticker, only when that
 * sticker is a TextSticker.
 */
public class FontViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{

    public TextView fontText;

    public FontViewHolder(View itemView)
    {
        super(itemView);
        fontText = itemView.findViewById(R.id.font_text);
        fontText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(view == fontText)
        {
            if (Main_Work.stickerView.getCurrentSticker() instanceof TextSticker)
            {
                // Main_Work.textSticker keeps pointing at this sticker after the tap.
                Main_Work.textSticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
                Typeface tf =Typeface.createFromAsset(itemView.getContext().getAssets(),FontAdapter.fontPaths[getAdapterPosition()]);
                Main_Work.textSticker.textPaint.setTypeface(tf);
                // Redraw so the new typeface shows on the canvas.
                Main_Work.stickerView.invalidate();

            }
            else {
                Toast.makeText(view.getContext(), "text Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
