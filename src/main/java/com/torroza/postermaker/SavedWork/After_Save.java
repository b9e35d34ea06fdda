/*
 * Picks the file to show from AppState.openedFrom: exactly "fromSaved" selects
 * SaveWork.files[SaveWork.selectedPosition], so SaveWork must have filled both first; any other
 * value, null included, selects SaveImageTask.outputFile.
 */
package com.torroza.postermaker.SavedWork;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.AppState;
import app.savework.AfterSaveAdCallback;
import app.savework.SaveImageTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torroza.postermaker.R;

import java.io.File;

/**
 * Shows one saved poster: the one just saved ("fromCreate") or the one tapped in SaveWork
 * ("fromSaved").
 */
public class After_Save extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public String countKey = "adCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_save);
        // Opens the private "after_save" preferences and one editor for them; writes through
        // editor take effect only after apply or commit.
        sharedPreferences = getSharedPreferences("after_save", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        File file = "fromSaved".equals(AppState.openedFrom) ? SaveWork.files[SaveWork.selectedPosition] : SaveImageTask.outputFile;
        ImageView preview = findViewById(R.id.image_preview);
        // decodeFile returns null for a file it cannot decode, leaving the preview empty.
        preview.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AfterSaveAdCallback(this));
        // The banner loads on every onCreate, with AfterSaveAdCallback reporting to this activity.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
