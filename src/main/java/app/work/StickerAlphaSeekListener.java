package app.work;

import c.i.a.a.d_2;

import com.torroza.postermaker.Main_Working.Main_Work;

public class StickerAlphaSeekListener implements org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener {
    public final Main_Work work;

    public StickerAlphaSeekListener(Main_Work work) {
        this.work = work;
    }

    @Override
    public void a(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Only d_2 stickers respond to the slider; other selections and no selection are ignored.
        if (Main_Work.stickerView.getCurrentSticker() instanceof d_2) {

            ((d_2) Main_Work.stickerView.getCurrentSticker()).j.setAlpha(value);
            // Redraws the view so the new alpha, 0 to 255 on the drawable, shows at once.
            Main_Work.stickerView.invalidate();

        }
    }

    @Override
    public void c(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {

    }
}
