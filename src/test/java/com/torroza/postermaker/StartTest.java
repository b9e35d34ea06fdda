/*
 * Launches the main screen, waits for the background list, and prints the list and both screens'
 * view trees to standard output for reading. It then checks the template and ratio lists and the
 * editor that the first template opens.
 */
package com.torroza.postermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.Main_Working.Main_Work;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app as Android does, taps the first template and prints what each of
 * the two screens shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {

    @Test
    public void launchAndOpenFirstTemplate() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stops as soon as the loading view is hidden or the list has entries, or after 100 rounds
        // of 20 ms; which of these happened is not checked.
        for (int i = 0; i < 100 && MainActivity.loadingView.isShown() && MainActivity.backUrls.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        System.out.println("== background list " + MainActivity.backUrls);
        System.out.println("== MainActivity\n" + describe(main.getWindow().getDecorView()));
        RecyclerView templates = main.findViewById(R.id.template_recyclerView);
        RecyclerView ratios = main.findViewById(R.id.ratio_recyclerView);
        // Three templates are expected, and one ratio row for each entry of ratioList.
        assertEquals(3, templates.getAdapter().getItemCount());
        assertEquals(MainActivity.ratioList.length, ratios.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.saved_works).isShown());

        row(main, R.id.template_recyclerView, 0).performClick();
        Main_Work editor = (Main_Work) startNext(main);
        System.out.println("== Main_Work\n" + describe(editor.getWindow().getDecorView()));
        assertFalse(MainActivity.ratioMode);
        ImageView preview = editor.findViewById(R.id.imageView);
        // assertSame: the preview must show the very Bitmap instance stored in
        // MainActivity.selectedImage.
        assertSame(MainActivity.selectedImage, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }
}
