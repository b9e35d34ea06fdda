/*
 * Robolectric tests of the main screen, of TemplateLoadTask's background list, and of
 * CircleBorderDrawable and ViewIds. Before each test the static MainActivity.loadingView and
 * backAdapter are replaced by fresh ones, and the adapter gets an observer that sets refreshed, so
 * the task tests can see what the task did to them. The list tests start BackgroundListServer on a
 * temporary folder at a free port and route the JVM's HTTP through it with proxyTo. They then run
 * the task to the end and idle the looper before asserting, and dropProxy undoes the routing after
 * every test.
 */
package com.torroza.postermaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.shape.CircleBorderDrawable;
import app.shape.ViewIds;
import app.template.TemplateLoadTask;
import backserver.BackgroundListServer;

import com.sun.net.httpserver.HttpServer;
import com.torroza.postermaker.Main_Working.Main_Work;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen, its background list and the two library pieces. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Screens {

    /**
     * A new empty folder for each test, removed afterwards; it is the folder the local server
     * lists, so a test that creates no files gets the server's answer for no images.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * An array so the anonymous observer can write to it; JUnit makes a new instance for each
     * test, so it starts false every time.
     */
    private final boolean[] refreshed = {false};

    /** A loading view and a template grid for the task to update. */
    @Before
    public void watchGrid() {
        MainActivity.loadingView = new View(RuntimeEnvironment.getApplication());
        MainActivity.backAdapter = new app.template.TemplateAdapter(null, null);
        // The observer overrides only onChanged, which RecyclerView calls for
        // notifyDataSetChanged; item-range notifications go to other callbacks and leave the flag
        // false.
        MainActivity.backAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0] = true;
            }
        });
    }

    @After
    public void dropProxy() {
        // System properties outlive a test; if left set, later HTTP requests in the same JVM would
        // still go to a server that has been stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Points the task's fixed URL at port on this machine, as the README says. */
    private static void proxyTo(int port) {
        // These standard properties send plain http: requests to this port instead of to their
        // host, and the local server answers every path the same way; they have no effect on
        // https: URLs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static void run(TemplateLoadTask task) throws Exception {
        // get() only waits for the background work; idle() then runs what the task posted to the
        // main looper, so the visibility and refresh checks see its final step.
        task.execute().get();
        idle();
    }

    @Test
    public void mainScreenAsksForStorageAndStartsTheBackgroundList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both storage permissions must be asked for in one request, in this order; the assertSame
        // checks show that onCreate replaces the @Before view and adapter with its own.
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertSame(main.findViewById(R.id.loading), MainActivity.loadingView);
        assertSame(((RecyclerView) main.findViewById(R.id.template_recyclerView)).getAdapter(), MainActivity.backAdapter);
    }

    @Test
    public void backgroundListHoldsOneEntryForEachImageOfTheServer() throws Exception {
        // Only the two images match the server's filter, so notes.txt checks that other files are
        // left out; the server sorts the files, which puts b1 before b2.
        new File(folder.getRoot(), "b1.png").createNewFile();
        new File(folder.getRoot(), "b2.jpg").createNewFile();
        new File(folder.getRoot(), "notes.txt").createNewFile();
        // Port 0 lets the system pick a free port; the real one is read back from the server's
        // address.
        HttpServer server = BackgroundListServer.start(folder.getRoot(), 0);
        try {
            proxyTo(server.getAddress().getPort());
            List<String> backs = new ArrayList<>();
            run(new TemplateLoadTask(null, backs));
            assertEquals(Arrays.asList("b1.png", "b2.jpg"), backs);
            assertEquals(View.GONE, MainActivity.loadingView.getVisibility());
            assertTrue(refreshed[0]);
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound for later
            // tests.
            server.stop(0);
        }
    }

    @Test
    public void serverWithoutImagesEmptiesTheList() throws Exception {
        // The folder is empty, so the server answers with success 0; the list starts with old.png
        // to prove that the task clears it rather than leaving it.
        HttpServer server = BackgroundListServer.start(folder.getRoot(), 0);
        try {
            proxyTo(server.getAddress().getPort());
            List<String> backs = new ArrayList<>(Arrays.asList("old.png"));
            run(new TemplateLoadTask(null, backs));
            assertTrue(backs.isEmpty());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serverDownHidesTheLoadingViewAndRefreshesTheGrid() throws Exception {
        // Starting the server and stopping it at once yields a port with nothing listening, so the
        // request fails; the task must still hide the loading view and refresh the grid, and must
        // keep the old list.
        HttpServer server = BackgroundListServer.start(folder.getRoot(), 0);
        int port = server.getAddress().getPort();
        server.stop(0);
        proxyTo(port);
        List<String> backs = new ArrayList<>(Arrays.asList("old.png"));
        run(new TemplateLoadTask(null, backs));
        assertEquals(View.GONE, MainActivity.loadingView.getVisibility());
        assertTrue(refreshed[0]);
        assertEquals(Arrays.asList("old.png"), backs);
    }

    @Test
    public void ratioTapOpensAnEmptyCanvasOfThatRatio() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // row lays the ratio list out first; tapping the image of row 3 must set the static ratio
        // mode and index before the editor starts.
        row(main, R.id.ratio_recyclerView, 3).findViewById(R.id.create_item_img).performClick();
        assertTrue(MainActivity.ratioMode);
        assertEquals(3, MainActivity.ratioIndex);
        Main_Work work = (Main_Work) startNext(main);
        // The editor reads the chosen ratio from ratioList[3] and applies it as the dimension
        // ratio of savedLayout.
        assertEquals(MainActivity.ratioList[3], ((ConstraintLayout.LayoutParams) work.savedLayout.getLayoutParams()).dimensionRatio);
    }

    @Test
    public void circleBorderDrawsCheckerColourAndRingAndRedrawsOnNewColour() {
        CircleBorderDrawable drawable = new CircleBorderDrawable(0xFF112233);
        Canvas canvas = new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // Exactly three circles, drawn in this order: one filled with a shader, one in the given
        // colour, then a grey ring of radius 35 and stroke width 5.
        assertEquals(3, shadow.getCirclePaintHistoryCount());
        assertNotNull(shadow.getDrawnCircle(0).paint.getShader());
        assertEquals(0xFF112233, shadow.getDrawnCircle(1).paint.getColor());
        assertEquals(0xFF9E9E9E, shadow.getDrawnCircle(2).paint.getColor());
        assertEquals(35f, shadow.getDrawnCircle(2).radius, 0f);
        assertEquals(5f, shadow.getDrawnCircle(2).paint.getStrokeWidth(), 0f);

        boolean[] redrawn = {false};
        // setColor must invalidate the drawable; invalidateSelf only reaches a callback that has
        // been set, so without this one there would be nothing to observe.
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { redrawn[0] = true; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        drawable.setColor(0xFF445566);
        assertTrue(redrawn[0]);
    }

    @Test
    public void everyViewIdEqualsTheResourceIdOfItsName() throws Exception {
        Field[] ids = ViewIds.class.getFields();
        // getFields lists only public fields; the fixed count makes any id added to or removed
        // from ViewIds fail here until the count is changed.
        assertEquals(146, ids.length);
        for (Field id : ids) {
            // R.id.class.getField throws NoSuchFieldException for a name that R.id lacks, which
            // fails the test; getInt(null) reads the static values, and the field name serves as
            // the failure message.
            assertEquals(id.getName(), R.id.class.getField(id.getName()).getInt(null), id.getInt(null));
        }
    }
}
