/*
 * Runs the poster editing screen. onCreate builds every tool panel, list and seek bar, then sends
 * taps on the bottom tab icons and their labels to one onClick, which shows one tab's panels and
 * highlights that tab. Pictures enter in two ways: the base image handed over from MainActivity,
 * or stickers made from a gallery pick in onActivityResult. All edits land on one StickerView.
 * Many views, adapters and the AdMob interstitial are public static fields assigned in onCreate,
 * and the click, result and preview-tap handlers read them, so onCreate must have run first.
 * Saving hands the saved layout to SaveImageTask and then empties the canvas; back opens an exit
 * dialog; the two static methods build colour picker dialogs.
 */
package com.torroza.postermaker.Main_Working;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.poster.editor.PermissionUtils;
import app.poster.editor.ResourceLists;
import app.savework.SaveImageTask;
import app.work.StickerAlphaSeekListener;
import app.work.StickerOpacitySeekListener;
import app.work.BackgroundAlphaSeekListener;
import app.work.ArtColorClickListener;
import app.work.WorkBackgroundColorListener;
import app.work.EffectAlphaSeekListener;
import app.work.WorkBannerAdListener;
import app.work.StickerColorCancelListener;
import app.work.BackgroundColorCancelListener;
import app.work.WorkClearAllClickListener;
import app.work.WorkColorChangeListener;
import app.work.StickerColorPickListener;
import app.work.WorkDismissClickListener;
import app.work.WorkInterstitialAdController;
import app.work.WorkInterstitialAdListener;
import app.work.BackgroundColorPickListener;
import app.work.StickerColorClickListener;
import app.work.WorkStickerListener;
import app.work.BackgroundColorClickListener;
import app.ui.stickerthumb.StickerThumbAdapter;
import app.ui.effect.EffectAdapter;
import app.sticker.StickerAdapter;
import app.sticker.ui.AddTextClick;
import app.sticker.ui.AlphaSeekListener;
import app.sticker.ui.ColorPickerClick;
import app.sticker.ui.ContextHolder;
import app.sticker.ui.DismissClick;
import app.sticker.ui.ShadowControls;
import app.sticker.ui.ShadowDxListener;
import app.sticker.ui.ShadowDyListener;
import app.sticker.ui.ShadowRadiusListener;
import app.sticker.ui.TextEditClick;
import app.ui.font.FontAdapter;
import app.ui.gradient.GradientAdapter;
import app.shape.builder.ColorPickerBuilder;
import app.shape.builder.ColorPickerOkListener;
import app.sticker.text.TextSticker;

import androidx.constraintlayout.widget.ConstraintSet;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.torroza.postermaker.MainActivity;
import com.torroza.postermaker.R;
import com.facebook.ads.InterstitialAd;
import com.flask.colorpicker.ColorPickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.StickerView;

import java.io.FileDescriptor;
import java.io.IOException;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The activity is its own View.OnClickListener, so all thirteen tab views share one onClick that
 * compares the tapped view by identity: seven icons, including save, and six labels.
 */
public class Main_Work extends AppCompatActivity implements View.OnClickListener {


    /**
     * The single canvas that gallery images, stickers and text are added to. It is static, so code
     * without an activity reference can reach it, and it is reassigned each time onCreate runs.
     */
    public static StickerView stickerView;
    /**
     * Created in onCreate with this activity as its context.
     */
    public static TextSticker textSticker;
    public static ImageView previewImage,filterImageView;
    /**
     * Set to true by the gallery tab just before the picker starts. onActivityResult acts on a
     * result only while this is true and the request code is 1.
     */
    public static boolean awaitingImagePick;
    /**
     * Uri of the last picked image, taken from the result intent's data.
     */
    public Uri selectedImageUri;
    /**
     * Bitmap decoded from the last gallery pick. It is set to null at the start of each handled
     * result, so it stays null when decoding fails or throws.
     */
    public static Bitmap pickedBitmap;
    /**
     * The ConstraintLayout whose constraint set fixes savedLayout's aspect ratio in ratio mode.
     * Its background resource is cleared after each save.
     */
    public ConstraintLayout saveLayout;
    /**
     * The layout passed to SaveImageTask on save. In ratio mode its dimension ratio comes from
     * MainActivity.ratioList.
     */
    public RelativeLayout savedLayout;

    /**
     * Tool panels. Each tab handler in onClick hides every panel except its own group, and so does
     * the preview tap. Sticker and art each show a work layout plus a setting layout, background
     * and effect show one layout each, and every tab handler hides textSettingLayout.
     */
    public static RelativeLayout stickerWorkLayout;
    public static RelativeLayout stickerSettingLayout;
    public static RelativeLayout artWorkLayout;
    public static RelativeLayout artSettingLayout;
    public static RelativeLayout backWorkLayout;
    public static RelativeLayout textSettingLayout;
    public static RelativeLayout effectWorkLayout;

    /**
     * Adapters for the sticker, art and background grids, kept static next to their RecyclerViews.
     */
    public static StickerAdapter stickerAdapter;
    public static StickerThumbAdapter artAdapter;
    /**
     * Fully qualified because a different class with the same short name,
     * app.sticker.StickerAdapter, is imported and used for stickerAdapter.
     */
    public static app.ui.sticker.StickerAdapter backAdapter;

    /**
     * The sticker, art, background and effect lists are three-column grids; colorRecyclerView is a
     * sideways strip of colour swatches.
     */
    public static RecyclerView stickerRecyclerView;
    public static RecyclerView artRecyclerView;
    public static RecyclerView backRecyclerView;
    public static RecyclerView effectRecyclerView;
    public static RecyclerView colorRecyclerView;

    //ImageView
    public ImageView galleryButton,stickerButton,artButton,backButton,effectButton,addTextButton,saveButton;
    //TextView
    public TextView galleryLabel,stickerLabel,artLabel,backLabel,effectLabel,addTextLabel;

    /**
     * Built once in onCreate; onBackPressed applies all of its settings again each time back is
     * pressed.
     */
    public NiftyDialogBuilder exitDialog;
        /**
         * The Facebook interstitial, created in onCreate with the placement id from R.string.ins.
         */
        public InterstitialAd facebookInterstitial;
        public static int currentTab,backgroundColor;

        //Admob
        public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    /**
     * The superclass is always called first. Only a result with request code 1, RESULT_OK,
     * non-null data and awaitingImagePick set goes further; any other result is left to the
     * superclass alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
                    if (awaitingImagePick && requestCode == 1 && resultCode == RESULT_OK && data != null) {
                    selectedImageUri = data.getData();
                    // Queries the media provider for the DATA column of the picked row and reads
                    // it from the first row. The image itself comes through a file descriptor
                    // opened on the same Uri below.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImageUri,
                    filePath, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePath[0]);
                    cursor.getString(columnIndex);
                    cursor.close();
                    // Cleared before decoding, so an IOException or an undecodable file leaves
                    // pickedBitmap null instead of still holding the previous pick.
                    pickedBitmap = null;
                    try {
                    // Opens the Uri read-only ("r") through the content resolver, which accepts
                    // content Uris as well as file Uris. The descriptor is closed as soon as
                    // decoding returns, because the Bitmap by then holds its own pixels.
                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedImageUri, "r");
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    // BitmapFactory returns null, without throwing, when the stream is not an
                    // image format it can decode.
                    Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    parcelFileDescriptor.close();
                    // A file that can't be decoded adds nothing.
                    if (image == null) {
                        return;
                    }
                    pickedBitmap = image;
                    // Wraps the bitmap with this activity's Resources, so the drawable takes the
                    // display density. It is then added as a DrawableSticker, and invalidate makes
                    // the canvas redraw with the new sticker on it.
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), pickedBitmap);
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    stickerView.addSticker(drawableSticker);
                    stickerView.invalidate();
                    } catch (IOException e) {
                    e.printStackTrace();
                    }
                    }

    }
    /**
     * Back never closes the screen here; the superclass is not called. Instead a confirm dialog is
     * shown: its first button (OK) goes to WorkClearAllClickListener and its second (Cancel) to
     * WorkDismissClickListener, each given this activity. The builder is the same instance on
     * every press, so each setting below is reapplied.
     */
    @Override
    public void onBackPressed() {
        exitDialog.withTitle("Sure You Exit");
        exitDialog.withTitleColor(getResources().getColor(R.color.lite_blue));
        exitDialog.withDividerColor(getResources().getColor(R.color.lite_blue));
        exitDialog.withMessage("Are You Sure You Want to Exit???");
        exitDialog.withMessageColor(getResources().getColor(R.color.lite_blue));
        int dialogColor = this.getResources().getColor(R.color.black);
        // The library's colour filter ignores the source colour: red, green and blue each become
        // their fixed offset, and only alpha is taken from the drawable. The background keeps its
        // shape but is filled with one flat colour.
        exitDialog.withDialogColor(dialogColor);
        // 700 is given to the builder as the duration of the Newspager show effect.
        exitDialog.withDuration(700);
        exitDialog.withButton1Text("OK");
        exitDialog.withEffect(Effectstype.Newspager);
        exitDialog.withButton2Text("Cancel");
        // Neither the back key nor a touch outside closes the dialog, so the user has to choose
        // one of its two buttons.
        exitDialog.isCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setButton1Click(new WorkClearAllClickListener(Main_Work.this));
        exitDialog.setButton2Click(new WorkDismissClickListener(Main_Work.this));
        exitDialog.show();

    }

    /**
     * Branches are exclusive, and an icon and its label lead to the same branch. Each of the six
     * tab branches hides every panel outside its own group, gives its own icon the selected
     * drawable and a lite_blue label, and resets the other five tabs to their plain drawables and
     * black labels. For example, tapping artLabel shows artWorkLayout and artSettingLayout, sets
     * art_select and turns artLabel lite_blue, while the gallery, sticker, back, effect and add
     * text labels turn black.
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onClick(View v) {

        if (v == galleryButton || v == galleryLabel) {
            // Without both storage permissions the tap does nothing: no panel changes and no
            // picker opens. The permission names are passed to PermissionUtils as plain strings.
            if (PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                textSettingLayout.setVisibility(View.GONE);
                stickerWorkLayout.setVisibility(View.GONE);
                stickerSettingLayout.setVisibility(View.GONE);
                artWorkLayout.setVisibility(View.GONE);
                artSettingLayout.setVisibility(View.GONE);
                backWorkLayout.setVisibility(View.GONE);
                effectWorkLayout.setVisibility(View.GONE);
                // ACTION_PICK on the external images collection opens a gallery chooser. Its
                // result returns to onActivityResult under request code 1, which that method
                // checks together with awaitingImagePick, so the flag has to be set by the time
                // the result arrives.
                Intent pickIntent = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The "return-data" extra is sent with the intent, but onActivityResult reads the
                // picked image through the Uri in data.getData().
                pickIntent.putExtra("return-data", true);
                awaitingImagePick = true;
                startActivityForResult(pickIntent, 1);
                int color = this.getResources().getColor(R.color.lite_blue);
                galleryLabel.setTextColor(color);
                galleryButton.setBackgroundResource(R.drawable.gallery_select);
                stickerButton.setBackgroundResource(R.drawable.sticker);
                artButton.setBackgroundResource(R.drawable.art);
                backButton.setBackgroundResource(R.drawable.back);
                effectButton.setBackgroundResource(R.drawable.effect);
                int effectColor = this.getResources().getColor(R.color.black);
                effectLabel.setTextColor(effectColor);
                int addTextColor = this.getResources().getColor(R.color.black);
                addTextLabel.setTextColor(addTextColor);
                addTextButton.setBackgroundResource(R.drawable.addtext);
                int backColor = this.getResources().getColor(R.color.black);
                backLabel.setTextColor(backColor);
                int artColor = this.getResources().getColor(R.color.black);
                artLabel.setTextColor(artColor);
                int stickerColor = this.getResources().getColor(R.color.black);
                stickerLabel.setTextColor(stickerColor);
            }
        } else if (v == stickerButton || v == stickerLabel) {
            // Shows both sticker panels. Unlike the art, background and effect tabs, this tab
            // requests no interstitial ad.
            textSettingLayout.setVisibility(View.GONE);
            stickerWorkLayout.setVisibility(View.VISIBLE);
            stickerSettingLayout.setVisibility(View.VISIBLE);
            artWorkLayout.setVisibility(View.GONE);
            artSettingLayout.setVisibility(View.GONE);
            backWorkLayout.setVisibility(View.GONE);
            effectWorkLayout.setVisibility(View.GONE);
            int color = this.getResources().getColor(R.color.black);
            galleryLabel.setTextColor(color);
            galleryButton.setBackgroundResource(R.drawable.gallery);
            stickerButton.setBackgroundResource(R.drawable.sticker_selected);
            int stickerColor = this.getResources().getColor(R.color.lite_blue);
            stickerLabel.setTextColor(stickerColor);
            int artColor = this.getResources().getColor(R.color.black);
            artLabel.setTextColor(artColor);
            artButton.setBackgroundResource(R.drawable.art);
            int backColor = this.getResources().getColor(R.color.black);
            backLabel.setTextColor(backColor);
            backButton.setBackgroundResource(R.drawable.back);
            int effectColor = this.getResources().getColor(R.color.black);
            effectLabel.setTextColor(effectColor);
            effectButton.setBackgroundResource(R.drawable.effect);
            int addTextColor = this.getResources().getColor(R.color.black);
            addTextLabel.setTextColor(addTextColor);
            addTextButton.setBackgroundResource(R.drawable.addtext);
        } else if (v == artButton || v == artLabel) {
            // A fresh interstitial ad request is made each time the art tab is opened; the outcome
            // goes to the WorkInterstitialAdController set in onCreate.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            textSettingLayout.setVisibility(View.GONE);
            stickerWorkLayout.setVisibility(View.GONE);
            stickerSettingLayout.setVisibility(View.GONE);
            artWorkLayout.setVisibility(View.VISIBLE);
            artSettingLayout.setVisibility(View.VISIBLE);
            backWorkLayout.setVisibility(View.GONE);
            effectWorkLayout.setVisibility(View.GONE);
            int color = this.getResources().getColor(R.color.black);
            galleryLabel.setTextColor(color);
            galleryButton.setBackgroundResource(R.drawable.gallery);
            stickerButton.setBackgroundResource(R.drawable.sticker);
            int stickerColor = this.getResources().getColor(R.color.black);
            stickerLabel.setTextColor(stickerColor);
            int artColor = this.getResources().getColor(R.color.lite_blue);
            artLabel.setTextColor(artColor);
            artButton.setBackgroundResource(R.drawable.art_select);
            int backColor = this.getResources().getColor(R.color.black);
            backLabel.setTextColor(backColor);
            backButton.setBackgroundResource(R.drawable.back);
            int effectColor = this.getResources().getColor(R.color.black);
            effectLabel.setTextColor(effectColor);
            effectButton.setBackgroundResource(R.drawable.effect);
            int addTextColor = this.getResources().getColor(R.color.black);
            addTextLabel.setTextColor(addTextColor);
            addTextButton.setBackgroundResource(R.drawable.addtext);
        } else if (v == backButton || v == backLabel) {
            // Only backWorkLayout is shown; the background tab has no separate setting layout
            // among the panel fields.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            textSettingLayout.setVisibility(View.GONE);
            stickerWorkLayout.setVisibility(View.GONE);
            stickerSettingLayout.setVisibility(View.GONE);
            artWorkLayout.setVisibility(View.GONE);
            artSettingLayout.setVisibility(View.GONE);
            backWorkLayout.setVisibility(View.VISIBLE);
            effectWorkLayout.setVisibility(View.GONE);
            int color = this.getResources().getColor(R.color.black);
            galleryLabel.setTextColor(color);
            galleryButton.setBackgroundResource(R.drawable.gallery);
            stickerButton.setBackgroundResource(R.drawable.sticker);
            int stickerColor = this.getResources().getColor(R.color.black);
            stickerLabel.setTextColor(stickerColor);
            int artColor = this.getResources().getColor(R.color.black);
            artLabel.setTextColor(artColor);
            artButton.setBackgroundResource(R.drawable.art);
            int backColor = this.getResources().getColor(R.color.lite_blue);
            backLabel.setTextColor(backColor);
            backButton.setBackgroundResource(R.drawable.back_selected);
            int effectColor = this.getResources().getColor(R.color.black);
            effectLabel.setTextColor(effectColor);
            effectButton.setBackgroundResource(R.drawable.effect);
            int addTextColor = this.getResources().getColor(R.color.black);
            addTextLabel.setTextColor(addTextColor);
            addTextButton.setBackgroundResource(R.drawable.addtext);
        }else if (v == effectButton || v == effectLabel) {
            // Makes the same ad request as the art and background tabs, then shows only
            // effectWorkLayout.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            textSettingLayout.setVisibility(View.GONE);
            stickerWorkLayout.setVisibility(View.GONE);
            stickerSettingLayout.setVisibility(View.GONE);
            artWorkLayout.setVisibility(View.GONE);
            artSettingLayout.setVisibility(View.GONE);
            backWorkLayout.setVisibility(View.GONE);
            effectWorkLayout.setVisibility(View.VISIBLE);
            int color = this.getResources().getColor(R.color.black);
            galleryLabel.setTextColor(color);
            galleryButton.setBackgroundResource(R.drawable.gallery);
            stickerButton.setBackgroundResource(R.drawable.sticker);
            int stickerColor = this.getResources().getColor(R.color.black);
            stickerLabel.setTextColor(stickerColor);
            int artColor = this.getResources().getColor(R.color.black);
            artLabel.setTextColor(artColor);
            artButton.setBackgroundResource(R.drawable.art);
            int backColor = this.getResources().getColor(R.color.black);
            backLabel.setTextColor(backColor);
            backButton.setBackgroundResource(R.drawable.back);
            int effectColor = this.getResources().getColor(R.color.lite_blue);
            effectLabel.setTextColor(effectColor);
            effectButton.setBackgroundResource(R.drawable.effect_selected);
            int addTextColor = this.getResources().getColor(R.color.black);
            addTextLabel.setTextColor(addTextColor);
            addTextButton.setBackgroundResource(R.drawable.addtext);
        }
        else if (v == addTextButton || v == addTextLabel) {

            // The text settings panel is hidden first. Then a translucent dialog with no title bar
            // asks for the text. AddTextClick gets the EditText and the dialog for the OK button
            // (button2); DismissClick gets the dialog for the Cancel button (button).
            textSettingLayout.setVisibility(View.GONE);
            // ContextHolder wraps this activity. The dialog is built from its context, and both
            // button listeners receive the same holder.
            ContextHolder contextHolder = new ContextHolder(this);
            final Dialog dialog = new Dialog(contextHolder.context,android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog);
            final EditText editText = dialog.findViewById(R.id.editText);
            Button okButton = dialog.findViewById(R.id.button2);
            Button cancelButton = dialog.findViewById(R.id.button);
            okButton.setOnClickListener(new AddTextClick(contextHolder,editText,dialog));
            cancelButton.setOnClickListener(new DismissClick(contextHolder,dialog));
            // Taps outside the dialog do not close it, so it ends through its buttons or the back
            // key.
            dialog.setCanceledOnTouchOutside(false);
            // ALWAYS_HIDDEN keeps the soft keyboard closed when the dialog window gains focus.
            // MATCH_PARENT by WRAP_CONTENT makes the window span the full width but only the
            // content's height.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A fully transparent window background, so only the dialog layout's
            // own backgrounds show over the editor.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The other panels are hidden and the tab is highlighted after show(), so these
            // changes happen behind the open dialog.
            stickerWorkLayout.setVisibility(View.GONE);
            stickerSettingLayout.setVisibility(View.GONE);
            artWorkLayout.setVisibility(View.GONE);
            artSettingLayout.setVisibility(View.GONE);
            backWorkLayout.setVisibility(View.GONE);
            effectWorkLayout.setVisibility(View.GONE);
            int color = this.getResources().getColor(R.color.black);
            galleryLabel.setTextColor(color);
            galleryButton.setBackgroundResource(R.drawable.gallery);
            stickerButton.setBackgroundResource(R.drawable.sticker);
            int stickerColor = this.getResources().getColor(R.color.black);
            stickerLabel.setTextColor(stickerColor);
            int artColor = this.getResources().getColor(R.color.black);
            artLabel.setTextColor(artColor);
            artButton.setBackgroundResource(R.drawable.art);
            int backColor = this.getResources().getColor(R.color.black);
            backLabel.setTextColor(backColor);
            backButton.setBackgroundResource(R.drawable.back);
            int effectColor = this.getResources().getColor(R.color.black);
            effectLabel.setTextColor(effectColor);
            effectButton.setBackgroundResource(R.drawable.effect);
            int addTextColor = this.getResources().getColor(R.color.lite_blue);
            addTextLabel.setTextColor(addTextColor);
            addTextButton.setBackgroundResource(R.drawable.addtext_select);
        } else if (v == saveButton) {

            // Saving also needs both storage permissions; without them the tap is ignored and the
            // canvas keeps its contents.
            if (PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {

                // Turns off showIcons and showBorder before the save task is built; the preview
                // tap in onCreate clears the same two flags.
                stickerView.showIcons = false;
                stickerView.showBorder = false;
                //Save
                new SaveImageTask(savedLayout,this).execute();
                //Reset
                previewImage.setImageBitmap(null);
                // The reset runs as soon as execute() returns. The preview bitmap is cleared,
                // saveLayout's background resource is set to 0, meaning none, every sticker and
                // child view is removed from the canvas, and invalidate redraws it empty.
                saveLayout.setBackgroundResource(0);
                stickerView.removeAllStickers();
                stickerView.removeAllViews();
                stickerView.removeAllViewsInLayout();
                stickerView.invalidate();
                // After the reset every tool panel is hidden, then another interstitial ad is
                // requested.
                textSettingLayout.setVisibility(View.GONE);
                stickerWorkLayout.setVisibility(View.GONE);
                stickerSettingLayout.setVisibility(View.GONE);
                artWorkLayout.setVisibility(View.GONE);
                artSettingLayout.setVisibility(View.GONE);
                backWorkLayout.setVisibility(View.GONE);
                effectWorkLayout.setVisibility(View.GONE);
                //Ads
                adMobInterstitial.loadAd(new AdRequest.Builder().build());

            }
        }
    }
    /**
     * Order matters here. setContentView must come before any findViewById, and the static fields
     * that onClick, onActivityResult and the preview tap read are all assigned in this method. Tab
     * icons and labels get this activity as their listener. Each list gets an adapter and each
     * seek bar a listener object, built with this activity or a ShadowControls holder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen window flag, so the status bar is hidden while the editor is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main__work);

        previewImage = findViewById(R.id.imageView);
        savedLayout = findViewById(R.id.newSavedLayout);
        filterImageView = findViewById(R.id.filter_imageView);
        //Exit Dialog
        exitDialog = new NiftyDialogBuilder(this,com.gitonway.lee.niftymodaldialogeffects.lib.R.style.dialog_untran);
        // Tapping the base image closes every tool panel, hides the sticker icons and border, and
        // redraws the canvas.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerWorkLayout.setVisibility(View.GONE);
                stickerSettingLayout.setVisibility(View.GONE);
                artWorkLayout.setVisibility(View.GONE);
                artSettingLayout.setVisibility(View.GONE);
                backWorkLayout.setVisibility(View.GONE);
                textSettingLayout.setVisibility(View.GONE);
                effectWorkLayout.setVisibility(View.GONE);
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
            }
        });
        stickerView = findViewById(R.id.sticker_view);
        textSticker = new TextSticker(this);

        // Sticker operation events on the canvas go to WorkStickerListener, which is given this
        // activity.
        stickerView.onStickerOperationListener = new WorkStickerListener(Main_Work.this);
        galleryButton = findViewById(R.id.gallery);
        stickerButton = findViewById(R.id.sticker);
        artButton = findViewById(R.id.art);
        backButton = findViewById(R.id.back);
        effectButton = findViewById(R.id.effect);
        addTextButton = findViewById(R.id.add_text);
        saveButton = findViewById(R.id.save);
        galleryLabel = findViewById(R.id.gallery_txt);
        stickerLabel = findViewById(R.id.sticker_txt);
        artLabel = findViewById(R.id.art_txt);
        backLabel = findViewById(R.id.back_txt);
        effectLabel = findViewById(R.id.effect_txt);
        addTextLabel = findViewById(R.id.add_text_txt);
        galleryButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        artButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        galleryLabel.setOnClickListener(this);
        stickerLabel.setOnClickListener(this);
        artLabel.setOnClickListener(this);
        backLabel.setOnClickListener(this);
        effectLabel.setOnClickListener(this);
        addTextLabel.setOnClickListener(this);
        colorRecyclerView = findViewById(R.id.color_recyclerView);
        // Created VERTICAL and then switched to HORIZONTAL, so the swatch strip ends up scrolling
        // sideways; false keeps items in normal, unreversed order.
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Fully qualified: this swatch adapter is the app.sticker.ui.gradient GradientAdapter, fed
        // the R.array.allcolors int array. The imported app.ui.gradient GradientAdapter is the one
        // used for text gradients further down.
        app.sticker.ui.gradient.GradientAdapter colorAdapter = new app.sticker.ui.gradient.GradientAdapter(this, getResources().getIntArray(R.array.allcolors));
        colorRecyclerView.setLayoutManager(colorLayoutManager);
        colorRecyclerView.setAdapter(colorAdapter);
        //Stickers
        stickerRecyclerView = findViewById(R.id.sticker_RecyclerView);
        // Three stickers per row, fed from ResourceLists.stickers.
        GridLayoutManager stickerLayoutManager = new GridLayoutManager(this, 3);
        stickerAdapter = new StickerAdapter(ResourceLists.stickers,this);
        stickerRecyclerView.setLayoutManager(stickerLayoutManager);
        stickerRecyclerView.setAdapter(stickerAdapter);
        DiscreteSeekBar discreteSeekBar = findViewById(R.id.sticker_opacity_seekbar);
        // The range tops out at 255, the top of an 8-bit alpha value, and the bar starts at that
        // maximum. StickerAlphaSeekListener receives each change.
        discreteSeekBar.setMax(255);discreteSeekBar.setProgress(discreteSeekBar.getMax());
        discreteSeekBar.setOnProgressChangeListener(new StickerAlphaSeekListener(Main_Work.this));
        ImageView stickerPicker = findViewById(R.id.color_picker);
        stickerPicker.setOnClickListener(new StickerColorClickListener(Main_Work.this));
        // Panel fields are looked up here. onClick and the preview tap use them, and taps arrive
        // only after onCreate has returned.
        stickerWorkLayout = findViewById(R.id.sticker_work_layout);
        stickerSettingLayout = findViewById(R.id.sticker_work_setting);
        artWorkLayout = findViewById(R.id.art_work_layout);
        artSettingLayout = findViewById(R.id.art_work_setting);
        backWorkLayout = findViewById(R.id.back_work_layout);
        textSettingLayout = findViewById(R.id.text_setting_layout);
        effectWorkLayout = findViewById(R.id.effect_work_layout);
        saveLayout = findViewById(R.id.saveLay);
        // In ratio mode the saved layout's shape comes from the chosen ratio. saveLayout's
        // constraints are cloned, savedLayout's dimensionRatio is replaced with
        // MainActivity.ratioList[MainActivity.ratioIndex], and the set is applied back. A ratio
        // string such as "4:5" gives a layout 4 units wide for every 5 high, where its constraints
        // let the ratio apply. Outside ratio mode the picture chosen in MainActivity is shown in
        // previewImage instead.
        if (MainActivity.ratioMode) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(saveLayout);
            constraintSet.getConstraint(savedLayout.getId()).layout.dimensionRatio = MainActivity.ratioList[MainActivity.ratioIndex];
            constraintSet.applyTo(saveLayout);
        } else {
            previewImage.setImageBitmap(MainActivity.selectedImage);
        }
        //Arts
        artRecyclerView = findViewById(R.id.art_recyclerView);
        GridLayoutManager artLayoutManager = new GridLayoutManager(this, 3);
        // Art thumbnails use StickerThumbAdapter over ResourceLists.arts. The art opacity bar
        // below uses the same 0 to 255 range, starting at 255.
        artAdapter = new StickerThumbAdapter(ResourceLists.arts,this);
        artRecyclerView.setLayoutManager(artLayoutManager);
        artRecyclerView.setAdapter(artAdapter);
        DiscreteSeekBar artSeekbar = findViewById(R.id.art_opacity_seekbar);
        artSeekbar.setMax(255);artSeekbar.setProgress(artSeekbar.getMax());
        artSeekbar.setOnProgressChangeListener(new StickerOpacitySeekListener(Main_Work.this));
        ImageView artPicker = findViewById(R.id.art_color_picker);
        artPicker.setOnClickListener(new ArtColorClickListener(Main_Work.this));
        //Back
        DiscreteSeekBar backSeekbar = findViewById(R.id.back_opacity_seekbar);
        // The background opacity bar also runs to 255 and starts at its maximum; its changes go to
        // BackgroundAlphaSeekListener.
        backSeekbar.setMax(255);backSeekbar.setProgress(backSeekbar.getMax());
        backSeekbar.setOnProgressChangeListener(new BackgroundAlphaSeekListener(Main_Work.this));
        ImageView backPicker = findViewById(R.id.back_color_picker);
        backPicker.setOnClickListener(new BackgroundColorClickListener(Main_Work.this));
        backRecyclerView = findViewById(R.id.back_RecyclerView);
        GridLayoutManager backLayoutManager = new GridLayoutManager(this, 3);

        // The background grid is fed from ResourceLists.backgrounds through the fully qualified
        // app.ui.sticker.StickerAdapter.
        backAdapter = new app.ui.sticker.StickerAdapter(ResourceLists.backgrounds,this);
        backRecyclerView.setLayoutManager(backLayoutManager);
        backRecyclerView.setAdapter(backAdapter);
        //Edit Mode
        ShadowControls textControls = new ShadowControls(this);
        textControls.colorPickerButton = ((Activity) textControls.context).findViewById(R.id.text_color_picker);
        textControls.colorPickerButton.setOnClickListener(new ColorPickerClick(textControls));
        textControls.opacitySeekBar = ((Activity) textControls.context).findViewById(R.id.text_opacity_seekbar);
        textControls.opacitySeekBar.setMax(255);
        textControls.opacitySeekBar.setProgress(textControls.opacitySeekBar.getMax());
        // The text opacity bar, like the others, runs to 255 and starts fully to the right.
        textControls.opacitySeekBar.setOnProgressChangeListener(new AlphaSeekListener(textControls));
        textControls.fontRecyclerView = ((Activity) textControls.context).findViewById(R.id.font_recyclerView);
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(textControls.context);
        fontLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        FontAdapter fontAdapter = new FontAdapter(textControls.context);
        textControls.fontRecyclerView.setLayoutManager(fontLayoutManager);
        textControls.fontRecyclerView.setAdapter(fontAdapter);
        textControls.gradientRecyclerView = ((Activity) textControls.context).findViewById(R.id.gradient_recyclerView);
        LinearLayoutManager gradientLayoutManager = new LinearLayoutManager(textControls.context);
        gradientLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // gradientAdapter is a static field of ShadowControls, assigned here from
        // ResourceLists.gradients before it is attached to the list.
        ShadowControls.gradientAdapter = new GradientAdapter(ResourceLists.gradients, textControls.context);
        textControls.gradientRecyclerView.setLayoutManager(gradientLayoutManager);
        textControls.gradientRecyclerView.setAdapter(ShadowControls.gradientAdapter);
        DiscreteSeekBar dxSeekbar = ((Activity) textControls.context).findViewById(R.id.dx_seekbar);
        DiscreteSeekBar dySeekbar = ((Activity) textControls.context).findViewById(R.id.dy_seekbar);
        DiscreteSeekBar blurSeekbar = ((Activity) textControls.context).findViewById(R.id.blur_seekbar);
        // Shadow offsets run from -50 to 50 on each axis, so the centre of each bar is 0. Moving
        // dx to -10 hands -10 to ShadowDxListener. The blur bar sets only a maximum of 50.
        dxSeekbar.setMax(50);dxSeekbar.setMin(-50);
        dxSeekbar.setOnProgressChangeListener(new ShadowDxListener(textControls));
        dySeekbar.setMax(50);dySeekbar.setMin(-50);
        dySeekbar.setOnProgressChangeListener(new ShadowDyListener(textControls));
        blurSeekbar.setMax(50);
        blurSeekbar.setOnProgressChangeListener(new ShadowRadiusListener(textControls));
        // The edit text button's taps go to TextEditClick, which shares the same holder.
        textControls.editTextButton = ((Activity) textControls.context).findViewById(R.id.editTextImageView);
        textControls.editTextButton.setOnClickListener(new TextEditClick(textControls));
        //Effects
        effectRecyclerView = findViewById(R.id.effect_RecyclerView);
        GridLayoutManager effectLayoutManager = new GridLayoutManager(this, 3);
        // The effect grid's adapter is built without arguments and uses the same three-column
        // layout as the other grids.
        EffectAdapter effectAdapter = new EffectAdapter();
        effectRecyclerView.setLayoutManager(effectLayoutManager);
        effectRecyclerView.setAdapter(effectAdapter);
        DiscreteSeekBar effectSeekbar = findViewById(R.id.effect_Opacity_seekbar);
        // Effect opacity tops out at 120 rather than 255, and the bar starts at 120.
        effectSeekbar.setMax(120);effectSeekbar.setProgress(effectSeekbar.getMax());
        effectSeekbar.setOnProgressChangeListener(new EffectAlphaSeekListener(Main_Work.this));
        //Ads
        AdView adView = findViewById(R.id.adView);
        // The banner ad is requested as the screen opens, and WorkBannerAdListener is attached to
        // it right after.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new WorkBannerAdListener(Main_Work.this));
        // The AdMob interstitial gets its unit id from R.string.ins_Ad and
        // WorkInterstitialAdController as its listener. The art, background and effect tabs and
        // each save request it again.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(Main_Work.this);
        adMobInterstitial.setAdUnitId(getString(R.string.ins_Ad));
        adMobInterstitial.setAdListener(new WorkInterstitialAdController(Main_Work.this));
        // The Facebook interstitial takes its placement id from R.string.ins and gets
        // WorkInterstitialAdListener as its listener.
        facebookInterstitial = new InterstitialAd(this, getString(R.string.ins));
        facebookInterstitial.setAdListener(new WorkInterstitialAdListener(Main_Work.this));
    }

    /**
     * The two picker builders differ only in their listeners and must stay in step otherwise. This
     * one sends live wheel changes to WorkColorChangeListener, OK to StickerColorPickListener and Cancel to
     * StickerColorCancelListener. The wheel is FLOWER with density 12.
     */
    public static void showStickerColorPicker(Main_Work activity) {
        // A new builder is made on every call, so each listener is attached to a new
        // ColorPickerView rather than added to an earlier one.
        ColorPickerBuilder colorPicker = new ColorPickerBuilder(activity);
        colorPicker.dialogBuilder.params.title = "Choose color";
        colorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorPicker.colorPickerView.setDensity(12);
        colorPicker.colorPickerView.colorChangedListeners.add(new WorkColorChangeListener(activity));
        colorPicker.dialogBuilder.params.positiveButtonText = "ok";
        // ColorPickerOkListener holds both this builder and StickerColorPickListener, tying the OK
        // button to this picker instance.
        colorPicker.dialogBuilder.params.positiveButtonListener = new ColorPickerOkListener(colorPicker, new StickerColorPickListener(activity));
        colorPicker.dialogBuilder.params.negativeButtonText = "cancel";
        colorPicker.dialogBuilder.params.negativeButtonListener = new StickerColorCancelListener(activity);
        // build() creates the dialog from the params set above, so every param must be assigned
        // before this call.
        colorPicker.build().show();
    }

    /**
     * Same picker setup as showStickerColorPicker. Here live changes go to
     * WorkBackgroundColorListener, OK to BackgroundColorPickListener and Cancel to
     * BackgroundColorCancelListener.
     */
    public static void showBackgroundColorPicker(Main_Work activity) {
        // Reads no state from the activity itself; everything the dialog does goes through the
        // three listeners, each given the activity.
        ColorPickerBuilder colorPicker = new ColorPickerBuilder(activity);
        colorPicker.dialogBuilder.params.title = "Choose color";
        colorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorPicker.colorPickerView.setDensity(12);
        colorPicker.colorPickerView.colorChangedListeners.add(new WorkBackgroundColorListener(activity));
        colorPicker.dialogBuilder.params.positiveButtonText = "ok";
        colorPicker.dialogBuilder.params.positiveButtonListener = new ColorPickerOkListener(colorPicker, new BackgroundColorPickListener(activity));
        colorPicker.dialogBuilder.params.negativeButtonText = "cancel";
        colorPicker.dialogBuilder.params.negativeButtonListener = new BackgroundColorCancelListener(activity);
        colorPicker.build().show();
    }

}
