/*
 * Saves a rendered view as a PNG and then moves to After_Save. The constructor snapshots the
 * view's drawing cache, onPreExecute shows a progress dialog, and doInBackground writes the file
 * to a "Poster Maker" folder in external storage. onPostExecute reports the returned status and
 * triggers a media scan. Only on success does it clear the shared sticker view and finish the
 * current activity.
 */
package app.savework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.AppState;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.SavedWork.After_Save;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the view's rendered bitmap to a PNG in the "Poster Maker" folder. It then opens
 * After_Save and finishes the current activity once the file is written.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {

    public Bitmap bitmap = null;
    /**
     * Static, so every instance shares the last file written, and onPostExecute scans that file.
     */
    public static File outputFile;

    public ProgressDialog progressDialog = null;
    public Context context;
    public View view;


    public SaveImageTask(View view, Context context) {
        this.context = context;
        this.view = view;
        this.view.setDrawingCacheEnabled(true);
        this.view.buildDrawingCache();
        // The bitmap is taken here on the calling thread, so doInBackground only has to compress
        // an existing snapshot.
        this.bitmap = view.getDrawingCache();

    }
    @Override
    public String doInBackground(Void... params) {

        String state;
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Poster Maker");

        if (!folder.exists()) {
            folder.mkdir();
        }
        // Named by the current time in milliseconds, so saves made in different milliseconds get
        // distinct names.
        outputFile = new File(folder, System.currentTimeMillis() + ".png");

            try {
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                state = "Successfully Saved Work";
            } catch (IOException e) {
                // The exception message becomes the toast text, and it also fails the success
                // check in onPostExecute.
                state = e.getMessage();
            }

        return state;
    }
    @Override
    public void onPostExecute(String s) {

        progressDialog.dismiss();
        Toast.makeText(view.getContext(),s,Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        // The media-scan broadcast also runs when saving failed; a failed save leaves the editor
        // open, and only a saved work is handed to After_Save.
        view.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",Uri.fromFile(outputFile)));
        // Turned off only after the background write, because the saved bitmap came from this
        // cache.
        view.setDrawingCacheEnabled(false);
        // Compares against the exact text set in doInBackground, so the two strings must stay
        // identical.
        if (!"Successfully Saved Work".equals(s)) {
            return;
        }

        Main_Work.stickerView.removeAllStickers();
        Main_Work.stickerView.removeAllViews();
        Main_Work.stickerView.removeAllViewsInLayout();
        Main_Work.stickerView.invalidate();

        AppState.openedFrom = "fromCreate";

        // Starts After_Save and then finishes the caller, and the cast on the next line requires
        // the caller to be an Activity.
        context.startActivity(new Intent(context, After_Save.class));
        ((Activity)context).finish();
    }

    @Override
    public void onPreExecute() {

        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

}
