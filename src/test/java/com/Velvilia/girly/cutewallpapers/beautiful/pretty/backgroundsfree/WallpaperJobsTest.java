/*
 * Checks the jobs behind the wallpaper screen's buttons. chocolate hands the selected wallpaper to
 * WallpaperManager, strategy saves it to Downloads once WRITE_EXTERNAL_STORAGE is held, and arshad
 * shares a cached copy; a set and a successful download each store a message under "cain" and open
 * yadunandan. It also checks the result screen: its ashutosh button, the rating prompt that
 * replaces lingere, and closing when the user returns. Images are compared by the pixel at (1, 1)
 * after near().
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

public class WallpaperJobsTest extends AppTest {
    /**
     * These are the colours at (1, 1) of the gallery's first two wallpapers: rose at position 0
     * and sky at position 1.
     */
    static final int ROSE = 0xFFF48FB1, SKY = 0xFF4FC3F7;

    /**
     * For "wallpaper_rose" this is R.string.last, an underscore and "wallpaper_rose.jpg", inside
     * the public Downloads folder.
     */
    private File download(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                app.getString(R.string.last) + "_" + name + ".jpg");
    }

    private static int near(int colour) {
        // The mask keeps alpha and the top four bits of each channel, so ROSE, 0xFFF48FB1,
        // compares as 0xFFF080B0.
        return colour & 0xFFF0F0F0; // JPEG may shift a channel by a step or two
    }

    @Test
    public void browsingShowsTheSelectedWallpaper() {
        pins a = launch();
        ImageView classy = a.findViewById(R.id.classy);
        // There are three items, and the first, rose, is shown at launch before any selection.
        assertEquals(3, ((Gallery) a.findViewById(R.id.regs)).getAdapter().getCount());
        assertEquals(near(ROSE), near(pixel(classy)));

        select(a, 1);
        assertEquals(near(SKY), near(pixel(classy)));
    }

    @Test
    public void settingGivesTheWallpaperToTheSystemAndOpensTheResult() {
        pins a = launch();
        select(a, 1);
        a.findViewById(R.id.chocolate).performClick();

        // Robolectric's WallpaperManager keeps the bitmap it was given for each flag, so the
        // system bitmap must be sky.
        Bitmap set = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(near(SKY), near(set.getPixel(1, 1)));
        // "cain" holds the message that the result screen shows, and "diaz" counts sets.
        assertEquals("Your wallpaper is set successfully.", prefs().getString("cain", null));
        assertEquals(1, prefs().getLong("diaz", 0));
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) openResult(a).findViewById(R.id.enhanced)).getText().toString());
    }

    @Test
    public void downloadAsksForPermissionAndSavesOnlyOnceGranted() throws Exception {
        pins a = launch();
        a.findViewById(R.id.strategy).performClick();
        // Without the permission, the click only asks for it, with request code 101.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Taking this start here means the later null check sees only what the denial starts.
        shadowOf(a).getNextStartedActivity(); // the host's permission dialog
        assertFalse(download("wallpaper_rose").exists());

        // A denial writes nothing and opens no result screen.
        a.onRequestPermissionsResult(101, asked.requestedPermissions, new int[] {
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(download("wallpaper_rose").exists());
        assertNull(shadowOf(a).getNextStartedActivity());

        // The grant goes to the shadow application first, so the app's own permission check passes
        // when the granted callback arrives.
        shadowOf((Application) app).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(101, asked.requestedPermissions, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertDownloaded(a, "wallpaper_rose", R.drawable.wallpaper_rose);
    }

    @Test
    public void downloadWithPermissionHeldSavesAtOnce() throws Exception {
        // With the permission held before launch there is no request, and the third wallpaper,
        // mint, is saved on the click.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pins a = launch();
        select(a, 2);
        a.findViewById(R.id.strategy).performClick();
        assertDownloaded(a, "wallpaper_mint", R.drawable.wallpaper_mint);
    }

    @Test
    public void downloadThatCannotBeWrittenIsNotReported() {
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A folder at the file's path makes the write fail.
        assertTrue(download("wallpaper_rose").mkdirs()); // a folder holds the file's name
        pins a = launch();
        a.findViewById(R.id.strategy).performClick();
        // A failed save leaves no message, no count under "hobbs" and no result screen.
        assertNull(prefs().getString("cain", null));
        assertEquals(0, prefs().getLong("hobbs", 0));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private void assertDownloaded(pins a, String name, int drawable) throws Exception {
        // The saved file must equal the raw drawable byte for byte, so the test expects the
        // resource to be copied unchanged, not re-encoded.
        ByteArrayOutputStream original = new ByteArrayOutputStream();
        try (InputStream in = app.getResources().openRawResource(drawable)) {
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buf)) > 0; ) original.write(buf, 0, n);
        }
        File file = download(name);
        assertArrayEquals(original.toByteArray(), Files.readAllBytes(file.toPath()));

        // Exactly one MediaStore row must be inserted, with its "_data" column holding the saved
        // file's absolute path.
        List<ShadowContentResolver.InsertStatement> rows = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(1, rows.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.get(0).getUri());
        assertEquals(file.getAbsolutePath(), rows.get(0).getContentValues().getAsString("_data"));
        assertEquals("Your wallpaper is downloaded as Download/" + app.getString(R.string.last) + "_" + name + ".jpg",
                prefs().getString("cain", null));
        // A successful download opens the result screen, as a set does.
        assertEquals(yadunandan.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersTheCachedImageThroughTheFileProvider() {
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pins a = launch();
        a.findViewById(R.id.arshad).performClick();

        // Sharing writes images/image.png under the cache folder before it starts the chooser.
        assertTrue(new File(app.getCacheDir(), "images/image.png").length() > 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI's authority is the package name, and the read grant lets the chosen app
        // open it.
        assertEquals(Uri.parse("content://" + app.getPackageName() + "/images/image.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void resultScreenAsksForARatingUntilTheStorePageOpens() {
        pins a = launch();
        a.findViewById(R.id.chocolate).performClick();
        yadunandan first = openResult(a);
        // Before any rating the star image shows this colour; once the store page has opened it
        // shows the grey checked further down.
        assertEquals(0xFFFFC107, pixel(first.findViewById(R.id.rate_5star_img)));
        // ashutosh opens this package's store page, stores 1 under "yudhisthir" and closes the
        // screen.
        first.findViewById(R.id.ashutosh).performClick();
        Intent store = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(1, prefs().getLong("yudhisthir", 0));
        assertTrue(first.isFinishing());

        // Rated: two sets this launch make "diaz" even, so "both" opens the developer page.
        a.findViewById(R.id.chocolate).performClick();
        yadunandan second = openResult(a);
        assertEquals(0xFF9E9E9E, pixel(second.findViewById(R.id.rate_5star_img)));
        second.findViewById(R.id.ashutosh).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=developer",
                shadowOf(second).getNextStartedActivity().getDataString());
        assertTrue(second.isFinishing());

        // An odd count opens the wallpapers again.
        a.findViewById(R.id.chocolate).performClick();
        yadunandan third = openResult(a);
        third.findViewById(R.id.ashutosh).performClick();
        // A third set makes the count odd, so ashutosh goes back to pins.
        assertEquals(pins.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void ratingPromptHidesLingereAndGardeningCloses() {
        pins a = launch();
        a.findViewById(R.id.chocolate).performClick();
        yadunandan plain = openResult(a);
        // On the first set, lingere shows, gardening is hidden and "wadee" stays 0.
        assertEquals(View.VISIBLE, plain.findViewById(R.id.lingere).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.gardening).getVisibility());
        assertEquals(0, prefs().getLong("wadee", 0));

        // More than ten sets and downloads in all, and more than one this launch, bring the prompt.
        for (int i = 0; i < 10; i++) {
            // Ten more sets make eleven in all, all within this launch.
            a.findViewById(R.id.chocolate).performClick();
        }
        yadunandan prompt = openResult(a);
        assertEquals(View.GONE, prompt.findViewById(R.id.lingere).getVisibility());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.gardening).getVisibility());
        // In the prompt, ashutosh loses its right alignment and is centred instead.
        int[] rules = ((RelativeLayout.LayoutParams) prompt.findViewById(R.id.ashutosh).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        // "wadee" records that the prompt was shown.
        assertEquals(1, prefs().getLong("wadee", 0));

        prompt.findViewById(R.id.gardening).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void resultScreenClosesWhenTheUserComesBack() {
        pins a = launch();
        a.findViewById(R.id.chocolate).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // setup takes the screen through create, start and resume, so it is open and not
        // finishing.
        ActivityController<yadunandan> screen = Robolectric.buildActivity(yadunandan.class, next).setup();
        assertFalse(screen.get().isFinishing());
        // Leaving and coming back through restart is what makes the screen finish.
        screen.pause().stop().restart().start().resume();
        assertTrue(screen.get().isFinishing());
    }
}
