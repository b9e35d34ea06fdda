/*
 * Drives Main_Work under Robolectric through Screens' openEditor, clicking real views and reading
 * shadows to check which panels show, which drawables and alphas are set and what colour filters
 * the pickers apply. Helpers cover the shared checks: panel visibility against a fixed list, the
 * resource a background came from, touching the picker wheel, opening and pressing picker buttons,
 * and reading a sticker's colour matrix.
 */
package com.torroza.postermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.poster.TemplateResources.ImageResources;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import com.flask.colorpicker.ColorPickerView;
import com.torroza.postermaker.Main_Working.Main_Work;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's tool tabs, sticker, art, background and effect panels, pickers and ads. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest extends Screens {

    /**
     * Every panel a tab can open; assertPanelsShown checks all of them, so a panel missing here
     * goes unchecked.
     */
    private static final int[] PANELS = {R.id.sticker_work_layout, R.id.sticker_work_setting, R.id.art_work_layout,
            R.id.art_work_setting, R.id.back_work_layout, R.id.text_setting_layout, R.id.effect_work_layout};

    /**
     * Each panel must be visible exactly when it appears in shown; with no ids every panel must be
     * hidden, and a failure message names the panel by its resource entry name.
     */
    private static void assertPanelsShown(Main_Work work, int... shown) {
        for (int panel : PANELS) {
            boolean expected = false;
            for (int s : shown) {
                // Uses |= so repeated ids in shown do no harm.
                expected |= s == panel;
            }
            assertEquals(work.getResources().getResourceEntryName(panel), expected,
                    work.findViewById(panel).getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Returns the drawable resource id Robolectric recorded for the view's background, so tab
     * highlight states compare as ids.
     */
    private static int backgroundRes(Main_Work work, int id) {
        return shadowOf(work.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Touches the wheel of the open picker at x,y of a 600 px square and returns the picked colour. */
    private static int touchWheel(AlertDialog dialog, float x, float y) {
        ColorPickerView wheel = (ColorPickerView) shadowOf(dialog).getView();
        // Exact 600 px measure and layout give the wheel a real size for the touch to land on; its
        // centre is then 300,300, so 450,300 lies to the right of it.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 600, 600);
        // Only ACTION_DOWN is sent; the colour read back is whatever that single touch selected.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        return wheel.getSelectedColor();
    }

    private static AlertDialog openPicker(Main_Work work, int button) {
        work.findViewById(button).performClick();
        // Takes the most recent AlertDialog, so it must be the one the click just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Choose color", shadowOf(dialog).getTitle());
        assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        return dialog;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles after the click so work posted by the button's listener has run before the caller
        // asserts.
        idle();
    }

    private static float[] matrixOf(DrawableSticker sticker) {
        // The cast below assumes a ColorMatrixColorFilter, and a sticker with no filter fails
        // there. The returned array is 4 by 5 row-major: index 4 is the red offset, 14 the blue
        // offset and 18 the alpha scale.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) sticker.drawable.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void eachTabShowsItsPanelsAndMarksItself() {
        Main_Work work = openEditor();
        // Before any tab is used every panel is hidden.
        assertPanelsShown(work);
        work.findViewById(R.id.sticker).performClick();
        assertPanelsShown(work, R.id.sticker_work_layout, R.id.sticker_work_setting);
        assertEquals(R.drawable.sticker_selected, backgroundRes(work, R.id.sticker));
        assertEquals(work.getColor(R.color.lite_blue), ((TextView) work.findViewById(R.id.sticker_txt)).getCurrentTextColor());

        // Switching to art must also restore the sticker tab's plain background and black label,
        // not just mark art.
        work.findViewById(R.id.art_txt).performClick();
        assertPanelsShown(work, R.id.art_work_layout, R.id.art_work_setting);
        assertEquals(R.drawable.art_select, backgroundRes(work, R.id.art));
        assertEquals(R.drawable.sticker, backgroundRes(work, R.id.sticker));
        assertEquals(Color.BLACK, ((TextView) work.findViewById(R.id.sticker_txt)).getCurrentTextColor());

        work.findViewById(R.id.back).performClick();
        assertPanelsShown(work, R.id.back_work_layout);
        assertEquals(R.drawable.back_selected, backgroundRes(work, R.id.back));

        work.findViewById(R.id.effect).performClick();
        assertPanelsShown(work, R.id.effect_work_layout);
        assertEquals(R.drawable.effect_selected, backgroundRes(work, R.id.effect));
        assertEquals(R.drawable.back, backgroundRes(work, R.id.back));

        // Add text hides every panel, text_setting_layout included, and gives the effect tab its
        // plain background back.
        work.findViewById(R.id.add_text).performClick();
        assertPanelsShown(work);
        assertEquals(R.drawable.addtext_select, backgroundRes(work, R.id.add_text));
        assertEquals(R.drawable.effect, backgroundRes(work, R.id.effect));
    }

    @Test
    public void stickerGridAddsStickersAndBarAndPickerChangeTheCurrentOne() {
        Main_Work work = openEditor();
        work.findViewById(R.id.sticker).performClick();
        // Two taps add two stickers; the last one added becomes current.
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        row(work, R.id.sticker_RecyclerView, 1).performClick();
        assertEquals(2, Main_Work.stickerView.getStickers().size());
        DrawableSticker current = (DrawableSticker) Main_Work.stickerView.getCurrentSticker();
        assertSame(Main_Work.stickerView.getStickers().get(1), current);
        assertEquals(ImageResources.stickers[1], shadowOf(((BitmapDrawable) current.drawable).getBitmap()).getCreatedFromResId());
        // Adding a sticker closes the panels again.
        assertPanelsShown(work);

        ((DiscreteSeekBar) work.findViewById(R.id.sticker_opacity_seekbar)).setProgress(100);
        // The bar value is used as raw drawable alpha, so 100 means 100 of 255.
        assertEquals(100, current.drawable.getAlpha());

        AlertDialog dialog = openPicker(work, R.id.color_picker);
        int picked = touchWheel(dialog, 450, 300);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        float[] matrix = matrixOf((DrawableSticker) Main_Work.stickerView.getCurrentSticker());
        // The red offset may be off by one, blue must match exactly and the alpha scale stays 1.
        assertEquals(Color.red(picked), matrix[4], 1f);
        assertEquals(Color.blue(picked), matrix[14], 0f);
        assertEquals(1f, matrix[18], 0f);
    }

    @Test
    public void stickerPickerWithoutSelectionToastsAndCancelChangesNothing() {
        Main_Work work = openEditor();
        // OK with no sticker on the canvas only shows the toast.
        press(openPicker(work, R.id.color_picker), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());

        work.findViewById(R.id.sticker).performClick();
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        AlertDialog dialog = openPicker(work, R.id.color_picker);
        touchWheel(dialog, 500, 300);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancel after moving the wheel must leave no colour filter on the sticker.
        assertNull(((DrawableSticker) Main_Work.stickerView.getCurrentSticker()).drawable.getColorFilter());
    }

    @Test
    public void artGridAddsArtAndBarAndPickerChangeIt() {
        Main_Work work = openEditor();
        work.findViewById(R.id.art).performClick();
        // Art row 2 must add the bitmap from stickerThumbs[2].
        row(work, R.id.art_recyclerView, 2).performClick();
        DrawableSticker art = (DrawableSticker) Main_Work.stickerView.getCurrentSticker();
        assertEquals(ImageResources.stickerThumbs[2], shadowOf(((BitmapDrawable) art.drawable).getBitmap()).getCreatedFromResId());
        assertPanelsShown(work);

        ((DiscreteSeekBar) work.findViewById(R.id.art_opacity_seekbar)).setProgress(40);
        assertEquals(40, art.drawable.getAlpha());

        AlertDialog dialog = openPicker(work, R.id.art_color_picker);
        int picked = touchWheel(dialog, 300, 100);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.blue(picked), matrixOf(art)[14], 0f);
    }

    @Test
    public void backgroundGridBarAndPickerChangeThePreview() {
        Main_Work work = openEditor();
        work.findViewById(R.id.back).performClick();
        row(work, R.id.back_RecyclerView, 1).performClick();
        BitmapDrawable preview = (BitmapDrawable) Main_Work.previewImage.getDrawable();
        // Background row 1 is expected to load ImageResources.stickers[1], the same id as sticker
        // row 1.
        assertEquals(ImageResources.stickers[1], shadowOf(preview.getBitmap()).getCreatedFromResId());

        ((DiscreteSeekBar) work.findViewById(R.id.back_opacity_seekbar)).setProgress(70);
        assertEquals(70, Main_Work.previewImage.getImageAlpha());

        AlertDialog dialog = openPicker(work, R.id.back_color_picker);
        int live = touchWheel(dialog, 100, 300);
        // The wheel updates backgroundColor live, before OK is pressed.
        assertEquals(live, Main_Work.backgroundColor);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // After OK the preview still holds a BitmapDrawable, but with no bitmap, and its
        // background is the live colour.
        assertNull(((BitmapDrawable) Main_Work.previewImage.getDrawable()).getBitmap());
        assertEquals(live, ((ColorDrawable) Main_Work.previewImage.getBackground()).getColor());
    }

    @Test
    public void effectGridLaysAnOverlayWhoseBarSetsItsAlpha() {
        Main_Work work = openEditor();
        work.findViewById(R.id.effect).performClick();
        row(work, R.id.effect_RecyclerView, 3).performClick();
        // Row 3 lays effect4 as the overlay background, starting at alpha 120, and keeps the
        // effect panel open.
        assertEquals(R.drawable.effect4, shadowOf(Main_Work.filterImageView.getBackground()).getCreatedFromResId());
        assertEquals(120, Main_Work.filterImageView.getBackground().getAlpha());
        assertEquals(View.VISIBLE, Main_Work.effectWorkLayout.getVisibility());

        ((DiscreteSeekBar) work.findViewById(R.id.effect_Opacity_seekbar)).setProgress(30);
        assertEquals(30, Main_Work.filterImageView.getBackground().getAlpha());
    }

    @Test
    public void previewTapClosesEveryPanelAndClearsTheSelectionFlags() {
        Main_Work work = openEditor();
        work.findViewById(R.id.sticker).performClick();
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        // The second tab tap comes after the sticker was added; border and icons must both be on
        // by then.
        work.findViewById(R.id.sticker).performClick();
        assertTrue(Main_Work.stickerView.showBorder && Main_Work.stickerView.showIcons);

        // Tapping the preview must hide every panel and turn both flags off.
        Main_Work.previewImage.performClick();
        assertPanelsShown(work);
        assertFalse(Main_Work.stickerView.showBorder || Main_Work.stickerView.showIcons);
    }

    @Test
    public void failedAdMobAdsFallBackToFacebook() {
        Main_Work work = openEditor();
        // After idling, a single Facebook AdView is expected as the only child of the banner
        // container.
        idle();
        LinearLayout banners = work.findViewById(R.id.banner_container);
        assertEquals(1, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof com.facebook.ads.AdView);

        // Clicking the art tab is expected to load the Facebook interstitial, read through the
        // flag watchLoad returns.
        boolean[] facebookLoaded = watchLoad(work.facebookInterstitial);
        work.findViewById(R.id.art).performClick();
        idle();
        assertTrue(facebookLoaded[0]);
    }
}
