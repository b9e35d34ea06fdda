/*
 * Robolectric tests of the editor's gallery pick and save, the exit dialog, and the saved-works
 * list with its After_Save preview. Gallery is a content provider that answers every query and
 * open with one image file, which is set in its static field before the provider is registered.
 * png writes real PNG files, and worksFolder is the Poster Maker folder under external storage
 * where saves go. grantStorage gives the app both storage permissions, so tests that skip it run
 * with them denied. save taps the save button and polls the looper until the task's toast appears.
 */
package com.torroza.postermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.AppState;
import app.savework.SaveImageTask;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.SavedWork.After_Save;
import com.torroza.postermaker.SavedWork.SaveWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Gallery, save, the exit dialog, the saved works and After_Save. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndGalleryTest extends Screens {

    /** A gallery that holds one image file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; each test sets it before calling
         * setupContentProvider.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor.addRow needs exactly one value per column, so this works only when the
            // caller asks for a single column; the row holds the file's path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file for any URI, with the access mode parsed from the caller's mode
            // string such as r, so openInputStream on a content URI reads this file.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * The remaining operations are not used by the tests and return fixed values.
         */
        public String getType(Uri uri) { return "image/png"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static File png(File folder, String name) throws IOException {
        // mkdirs runs first so a nested folder such as the works folder exists; the bitmap is
        // 20×30, and PNG ignores the quality value of 100.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File worksFolder() {
        // The path where the save test expects the saved poster, and whose absence the
        // no-permission test checks.
        return new File(Environment.getExternalStorageDirectory(), "Poster Maker");
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static String previewPath(Activity afterSave) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) afterSave.findViewById(R.id.image_preview)).getDrawable();
        // Robolectric records the path a bitmap was decoded from, so this returns the file that
        // After_Save decoded, or null if the bitmap did not come from a file.
        return shadowOf(shown.getBitmap()).getCreatedFromPath();
    }

    @Test
    public void galleryPickAddsThePickedImageAsASticker() throws IOException {
        grantStorage();
        Gallery.image = png(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Main_Work work = openEditor();
        work.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(work).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A cancelled result and an OK result without data must both add no sticker.
        shadowOf(work).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, null);
        assertNull(Main_Work.stickerView.getCurrentSticker());
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        assertEquals(1, Main_Work.stickerView.getStickers().size());
        assertTrue(Main_Work.pickedBitmap != null);

        // The file is overwritten with bytes that are not an image. With invalid data no longer
        // allowed, Robolectric's BitmapFactory decodes it to null instead of a fake bitmap, and
        // the sticker count must stay at one.
        Files.write(Gallery.image.toPath(), "damaged".getBytes());
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        assertEquals(1, Main_Work.stickerView.getStickers().size());
    }

    @Test
    public void galleryWithoutPermissionsStartsNoPicker() {
        Main_Work work = openEditor();
        work.findViewById(R.id.gallery).performClick();
        assertNull(shadowOf(work).getNextStartedActivityForResult());
    }

    /** Taps save and waits for the task's toast. */
    private static void save(Main_Work work) throws InterruptedException {
        // Cleared first so a toast from an earlier save cannot end the wait at once.
        ShadowToast.reset();
        work.findViewById(R.id.save).performClick();
        // Polls up to 100 times, 20 ms apart, idling each time so that the task's main-thread
        // steps run; on timeout it returns quietly and the assertions that follow fail.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void saveWritesTheCanvasAndOpensAfterSave() throws Exception {
        grantStorage();
        Main_Work work = openEditor();
        // Puts a sticker on the canvas so the test can check that the current sticker is cleared
        // after the save.
        work.findViewById(R.id.sticker).performClick();
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        // A plain file named Poster Maker blocks the folder, so the first save must fail with a
        // toast containing Not a directory, start nothing and keep the editor open.
        worksFolder().createNewFile();
        save(work);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Not a directory"));
        assertNull(shadowOf(work).getNextStartedActivity());
        assertFalse(work.isFinishing());

        worksFolder().delete();
        // Saved files are named after a time in milliseconds, so the name parsed as a number must
        // be at least this value.
        long before = System.currentTimeMillis();
        save(work);
        assertEquals("Successfully Saved Work", ShadowToast.getTextOfLatestToast());
        // The task keeps the file it wrote in a static field.
        File saved = SaveImageTask.outputFile;
        assertEquals(worksFolder(), saved.getParentFile());
        assertTrue(Long.parseLong(saved.getName().replace(".png", "")) >= before);
        assertTrue(saved.length() > 0);
        assertEquals("fromCreate", AppState.openedFrom);
        assertNull(Main_Work.stickerView.getCurrentSticker());
        assertTrue(work.isFinishing());
        Activity afterSave = startNext(work);
        assertTrue(afterSave instanceof After_Save);
        assertEquals(saved.getPath(), previewPath(afterSave));
        // Idling lets the banner that After_Save loads be added to its container.
        idle();
        assertEquals(1, ((LinearLayout) afterSave.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void saveWithoutPermissionsDoesNothing() {
        Main_Work work = openEditor();
        work.findViewById(R.id.save).performClick();
        assertNull(shadowOf(work).getNextStartedActivity());
        assertFalse(work.isFinishing());
        assertFalse(worksFolder().exists());
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        Main_Work work = openEditor();
        work.findViewById(R.id.sticker).performClick();
        row(work, R.id.sticker_RecyclerView, 0).performClick();
        // Back does not leave at once; it shows a dialog that a tap outside cannot dismiss.
        work.onBackPressed();
        NiftyDialogBuilder dialog = work.exitDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Sure You Exit", ((TextView) dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.alertTitle)).getText().toString());
        assertEquals("Are You Sure You Want to Exit???", ((TextView) dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // button2 only closes the dialog; button1 finishes the editor and clears the current
        // sticker.
        dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(work.isFinishing());

        work.onBackPressed();
        dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1).performClick();
        assertTrue(work.isFinishing());
        assertNull(Main_Work.stickerView.getCurrentSticker());
    }

    @Test
    public void savedWorksListsThePostersAndOpensTheTappedOne() throws IOException {
        // Two posters are written; row 1 must show 200.png and, when tapped, must be the one that
        // After_Save previews.
        png(worksFolder(), "100.png");
        File second = png(worksFolder(), "200.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.saved_works).performClick();
        SaveWork saveWork = (SaveWork) startNext(main);
        RecyclerView list = saveWork.findViewById(R.id.saved_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("200.png", ((TextView) row(saveWork, R.id.saved_recyclerView, 1).findViewById(R.id.fileName)).getText());
        idle();
        assertEquals(1, ((LinearLayout) saveWork.findViewById(R.id.banner_container)).getChildCount());

        // watchLoad swaps the interstitial's listener, and its flag must be true after the tap and
        // an idle, so the tap must start a request on the Facebook interstitial whose callback
        // sets the flag.
        boolean[] facebookLoaded = watchLoad(saveWork.facebookInterstitial);
        row(saveWork, R.id.saved_recyclerView, 1).findViewById(R.id.image).performClick();
        idle();
        assertTrue(facebookLoaded[0]);
        // The tap records where After_Save was opened from, and which row, before After_Save
        // starts.
        assertEquals("fromSaved", AppState.openedFrom);
        assertEquals(1, SaveWork.selectedPosition);
        assertEquals(second.getPath(), previewPath(startNext(saveWork)));
    }

    @Test
    public void savedWorksWithoutFolderIsEmpty() {
        // This test writes no posters, and the list must have no rows.
        SaveWork saveWork = Robolectric.buildActivity(SaveWork.class).setup().get();
        assertEquals(0, ((RecyclerView) saveWork.findViewById(R.id.saved_recyclerView)).getAdapter().getItemCount());
    }
}
