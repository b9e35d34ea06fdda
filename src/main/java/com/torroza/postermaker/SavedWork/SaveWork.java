/*
 * Scans the "Poster Maker" folder on external storage once per onCreate, shows the result in a
 * two-column grid and prepares ads; files and selectedPosition are static so After_Save can read
 * the tapped file. The banner loads at once, while both interstitials get unit ids and listeners
 * but are not loaded here.
 */
package com.torroza.postermaker.SavedWork;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.savework.SaveWorkAdCallback;
import app.savework.SaveWorkBannerAdCallback;
import app.savework.SaveWorkInterstitialListener;
import app.savework.SavedFilesAdapter;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torroza.postermaker.R;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the PNGs saved in the "Poster Maker" folder; a tap opens After_Save for that file.
 */
public class SaveWork extends AppCompatActivity {
    /** The listed files, in the order shown; selectedPosition indexes it. */
    public static File[] files;
    public static int selectedPosition;
    public static String adMode;
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd facebookInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_work);

        File folder = new File(Environment.getExternalStorageDirectory(), "Poster Maker");
        // The suffix test is case-sensitive, so a file ending in .PNG is left out.
        files = folder.listFiles((dir, name) -> name.endsWith(".png"));
        // listFiles gives null when the folder is missing or unreadable; an empty array keeps the
        // sort and adapter working with zero items.
        if (files == null) {
            files = new File[0];
        }
        // File compares by path string, so names sort character by character: "p10.png" comes
        // before "p2.png".
        Arrays.sort(files);
        RecyclerView recyclerView = findViewById(R.id.saved_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new SavedFilesAdapter(files, this));

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new SaveWorkBannerAdCallback(this));
        adView.loadAd(new AdRequest.Builder().build());
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.ins_Ad));
        adMobInterstitial.setAdListener(new SaveWorkAdCallback(this));
        facebookInterstitial = new InterstitialAd(this, getString(R.string.ins));
        facebookInterstitial.setAdListener(new SaveWorkInterstitialListener(this));
    }
}
