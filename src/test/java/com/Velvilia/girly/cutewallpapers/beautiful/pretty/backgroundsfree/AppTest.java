package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: the remote node, launching the app and reading its state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Context app;

    @Before
    public void emptyDatabase() {
        app = RuntimeEnvironment.getApplication();
        // The wallpaper decode runs at once, so its result waits only for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The database lives as long as the process, which runs all tests.
        remoteNode().setValue(null);
    }

    DatabaseReference remoteNode() {
        return FirebaseDatabase.getInstance().getReference("VC" + app.getString(R.string.created));
    }

    /** A remote Config holding strings.xml's values but the given oakwood. */
    Config remote(long oakwood) {
        Config c = new Config();
        c.trees = "admob";
        c.shuddhashil = "interstitial-unit";
        c.oakwood = oakwood;
        c.crowne = 3;
        c.handsome = 5;
        c.hectares = 3;
        c.ghana = 2;
        c.joke = "RATE";
        c.clinically = "both";
        c.cocoa = "developer";
        c.anangaanang = "15,40";
        return c;
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.created), Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static pins launch() {
        pins a = Robolectric.buildActivity(pins.class).setup().get();
        idle();
        return a;
    }

    static void select(pins a, int position) {
        ((Gallery) a.findViewById(R.id.regs)).setSelection(position);
        idle();
    }

    static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** Opens the screen that the activity started last, as the host would. */
    static yadunandan openResult(pins a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(yadunandan.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(yadunandan.class, next).setup().get();
    }

    static List<String> adLog() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            shown.add(item.msg);
        }
        return shown;
    }
}
