/*
 * Sets up the launcher and hands state to later screens through static fields. onCreate wires the
 * horizontal ratio row to CreateItemAdapter, which reads ratioList, and the three-column template
 * grid to a TemplateAdapter over backUrls; the same backUrls list is then passed to
 * TemplateLoadTask, so both work on one list instance. The AdMob interstitial is created with its
 * unit id but not loaded here.
 */
package com.torroza.postermaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.poster.editor.PermissionUtils;
import app.template.TemplateAdapter;
import app.template.TemplateLoadTask;
import app.ui.holder.CreateItemAdapter;

import com.google.android.gms.ads.InterstitialAd;
import com.torroza.postermaker.SavedWork.SaveWork;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: a row of canvas ratios, the saved-works button and the template grid. A
 * template tap opens the editor on that template, a ratio tap on an empty canvas of that ratio.
 */
public class MainActivity extends AppCompatActivity {
    /** ConstraintLayout dimension ratios of the empty canvases. */
    public static String[] ratioList = {"1:1", "4:5", "3:4", "16:9", "9:16"};
    /** The template the editor shows when ratioMode is false. */
    public static Bitmap selectedImage;
    /** The ratioList entry the editor uses when ratioMode is true. */
    public static int ratioIndex;
    /**
     * Chooses between selectedImage and ratioIndex when the editor opens.
     */
    public static boolean ratioMode;
    public static String workMode;
    public static InterstitialAd adMobInterstitial;
    public static View loadingView;
    /**
     * Static so code outside this activity can reach the template grid's adapter; it is replaced
     * each time onCreate runs.
     */
    public static RecyclerView.Adapter backAdapter;
    /**
     * Created once per process, not per onCreate, so a recreated activity hands the same list to
     * its new adapter and task.
     */
    public static List<String> backUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView ratioRecyclerView = findViewById(R.id.ratio_recyclerView);
        ratioRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ratioRecyclerView.setAdapter(new CreateItemAdapter());

        RecyclerView templateRecyclerView = findViewById(R.id.template_recyclerView);
        templateRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        backAdapter = new TemplateAdapter(backUrls, this);
        templateRecyclerView.setAdapter(backAdapter);

        findViewById(R.id.saved_works).setOnClickListener(v -> startActivity(new Intent(this, SaveWork.class)));

        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.ins_Ad));

        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Asks for both storage permissions together, with request code 1, when either is missing;
        // if both are granted nothing is requested.
        if (!PermissionUtils.hasPermission(this, storage[0]) || !PermissionUtils.hasPermission(this, storage[1])) {
            ActivityCompat.requestPermissions(this, storage, 1);
        }

        // Set before the task starts, so it is in place by the time the task runs.
        loadingView = findViewById(R.id.loading);
        new TemplateLoadTask(this, backUrls).execute();
    }
}
