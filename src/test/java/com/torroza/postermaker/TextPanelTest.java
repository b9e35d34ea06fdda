/*
 * Robolectric tests of the editor's text tools: the add and edit text dialogs, and the panel that
 * styles the current sticker. type fills in whatever dialog was shown last and presses a button;
 * in these tests button2 confirms and button cancels. setBar sets a seek bar's value, and the
 * checks rely on that value reaching the panel as a drag would. Each panel control acts on the
 * current sticker, and when that is not a text sticker it must only show a toast.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import app.sticker.text.TextSticker;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import com.torroza.postermaker.Main_Working.Main_Work;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Adding and editing text, and the text panel. */
@RunWith(RobolectricTestRunner.class)
public class TextPanelTest extends Screens {

    /** Types text into the open text dialog and presses the given button. */
    private static Dialog type(String text, int button) {
        // The most recently shown dialog, so type must be called after the tap that opens one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private static TextSticker addText(Main_Work work, String text) {
        work.findViewById(R.id.add_text).performClick();
        type(text, R.id.button2);
        return (TextSticker) Main_Work.stickerView.getCurrentSticker();
    }

    private static void setBar(Main_Work work, int id, int value) {
        ((DiscreteSeekBar) work.findViewById(id)).setProgress(value);
    }

    @Test
    public void addTextPutsACentredTextStickerOnTheCanvas() {
        Main_Work work = openEditor();
        work.findViewById(R.id.add_text).performClick();
        Dialog dialog = type("Sale", R.id.button2);
        assertFalse(dialog.isShowing());
        TextSticker sticker = (TextSticker) Main_Work.stickerView.getCurrentSticker();
        assertEquals("Sale", sticker.text);
        assertEquals("Sale", sticker.textLayout.getText().toString());
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.textLayout.getAlignment());
        // The layout is as wide as the sticker, so centring places the text in the middle of it.
        assertEquals(sticker.getWidth(), sticker.textLayout.getWidth());
        // Adding text also shows the text settings panel.
        assertEquals(View.VISIBLE, Main_Work.textSettingLayout.getVisibility());
    }

    @Test
    public void addTextRejectsEmptyTextAndCancelAddsNothing() {
        Main_Work work = openEditor();
        work.findViewById(R.id.add_text).performClick();
        Dialog dialog = type("", R.id.button2);
        // Empty text is refused with a toast and the dialog stays open; cancel then closes it, and
        // no sticker is added.
        assertEquals("Please Type Some text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(Main_Work.stickerView.getCurrentSticker());
    }

    @Test
    public void textPanelStylesTheCurrentTextSticker() {
        Main_Work work = openEditor();
        TextSticker sticker = addText(work, "Sale");

        work.findViewById(R.id.text_color_picker).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed without choosing, so the picker's starting colour, opaque white, must be
        // applied with no shader left on the paint; idle runs what the click posted.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(sticker.textPaint.getShader());
        assertEquals(0xFFFFFFFF, sticker.textPaint.getColor());

        setBar(work, R.id.text_opacity_seekbar, 90);
        // The bar's value is used unchanged as the paint alpha: 90 gives 90.
        assertEquals(90, sticker.textPaint.getAlpha());

        Typeface before = sticker.textPaint.getTypeface();
        row(work, R.id.font_recyclerView, 1).performClick();
        assertNotNull(sticker.textPaint.getTypeface());
        // Row 1 must give a different Typeface instance than before.
        assertTrue(before != sticker.textPaint.getTypeface());

        row(work, R.id.gradient_recyclerView, 0).performClick();
        // The gradient arrives later, so the loop moves the looper clock by 50 ms and sleeps 20
        // ms, up to 100 times, until a shader is set; that shader must then be a BitmapShader.
        for (int i = 0; i < 100 && sticker.textPaint.getShader() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(sticker.textPaint.getShader() instanceof BitmapShader);

        setBar(work, R.id.blur_seekbar, 12);
        setBar(work, R.id.dx_seekbar, -7);
        setBar(work, R.id.dy_seekbar, 9);
        // Bar values are taken unchanged, so 12, -7 and 9 become the shadow radius, dx and dy, and
        // colour row 2 gives entry 2 of R.array.allcolors as the shadow colour.
        row(work, R.id.color_recyclerView, 2).performClick();
        ShadowPaint shadow = shadowOf(sticker.textPaint);
        assertEquals(12f, shadow.getShadowRadius(), 0f);
        assertEquals(-7f, shadow.getShadowDx(), 0f);
        assertEquals(9f, shadow.getShadowDy(), 0f);
        assertEquals(work.getResources().getIntArray(R.array.allcolors)[2], shadow.getShadowColor());
    }

    @Test
    public void editButtonReplacesTheTextUnlessEmptyOrCancelled() {
        Main_Work work = openEditor();
        TextSticker sticker = addText(work, "Sale");

        work.findViewById(R.id.editTextImageView).performClick();
        // The edit dialog opens filled with the sticker's current text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sale", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        type("", R.id.button2);
        assertEquals("Please Type Some text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cancelling the open dialog leaves the text as it was, even with new text typed.
        type("Big Sale", R.id.button);
        assertEquals("Sale", sticker.text);

        work.findViewById(R.id.editTextImageView).performClick();
        type("Big Sale", R.id.button2);
        assertEquals("Big Sale", sticker.text);
        // The edit changes the sticker in place: it is the same object, and there is still only
        // one sticker.
        assertSame(sticker, Main_Work.stickerView.getCurrentSticker());
        assertEquals(1, Main_Work.stickerView.getStickers().size());
    }

    @Test
    public void textToolsLeaveADrawableStickerAloneAndSaySo() {
        Main_Work work = openEditor();
        work.findViewById(R.id.sticker).performClick();
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        // A drawable sticker is current, so every text control below must only show a toast; each
        // control's exact wording is checked as it stands.
        DrawableSticker sticker = (DrawableSticker) Main_Work.stickerView.getCurrentSticker();

        int alpha = sticker.drawable.getAlpha();
        setBar(work, R.id.text_opacity_seekbar, 10);
        assertEquals("Text Not Selected", ShadowToast.getTextOfLatestToast());
        row(work, R.id.font_recyclerView, 0).performClick();
        assertEquals("text Not Selected", ShadowToast.getTextOfLatestToast());
        row(work, R.id.color_recyclerView, 0).performClick();
        assertEquals("Cant Apply shadow on Drawable", ShadowToast.getTextOfLatestToast());
        work.findViewById(R.id.text_color_picker).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Text Nothing Selected", ShadowToast.getTextOfLatestToast());
        work.findViewById(R.id.editTextImageView).performClick();
        assertEquals("Text Not Selected", ShadowToast.getTextOfLatestToast());

        // Nothing may change on the drawable: its alpha, its colour filter and the selection stay
        // as they were.
        assertEquals(alpha, sticker.drawable.getAlpha());
        assertNull(sticker.drawable.getColorFilter());
        assertSame(sticker, Main_Work.stickerView.getCurrentSticker());
    }
}
