/*
 * Base class of the screen tests, holding the helpers they share. Robolectric does not run the
 * activities that the code under test starts. startNext therefore takes the next intent an
 * activity asked to start and builds that activity from create through resume. row forces a layout
 * so list rows exist before a test taps them, idle drains the main looper, and describe prints a
 * readable view tree. Glide is torn down after every test so its singleton does not carry into the
 * next one.
 */
package com.torroza.postermaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torroza.postermaker.Main_Working.Main_Work;

import org.junit.After;
import org.robolectric.Robolectric;

/** What the tests share: starting screens as Android does, tapping list rows, idling the looper. */
public abstract class Screens {

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    public static void idle() {
        // Runs every task on the main looper that is due now; delayed tasks wait until the clock
        // moves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked Android to start. */
    public static Activity startNext(Activity from) {
        // This call consumes the intent, so a second call gets the one after it; with none left it
        // returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Only explicit intents work here; an intent with no component throws
            // NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Replaces the Facebook interstitial's listener; the returned flag turns true when it is loaded. */
    public static boolean[] watchLoad(InterstitialAd ad) {
        // The flag is written only in onError; the other callbacks are left empty.
        boolean[] loaded = {false};
        ad.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) { }
            public void onInterstitialDismissed(Ad ad) { }
            public void onError(Ad ad, AdError adError) { loaded[0] = true; }
            public void onAdLoaded(Ad ad) { }
            public void onAdClicked(Ad ad) { }
            public void onLoggingImpression(Ad ad) { }
        });
        return loaded;
    }

    public static Main_Work openEditor() {
        // ratioMode is static; it is cleared so that a ratio chosen in an earlier test does not
        // shape this editor.
        MainActivity.ratioMode = false;
        return Robolectric.buildActivity(Main_Work.class).setup().get();
    }

    /** Lays the list out and returns the row view at position. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates rows only during layout, so the list is measured at exactly
        // 1080×1920 and laid out. A position whose row falls beyond that height has no view
        // holder, and the last line then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible views under root, one line each: class, id name and text. */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Only ids that have a resource name can be printed; an id made at run time would make
            // getResourceEntryName throw.
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent.
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
