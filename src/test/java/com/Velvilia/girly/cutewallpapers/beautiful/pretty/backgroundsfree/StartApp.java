/*
 * Prints the launcher screen's state instead of asserting anything. It asks the package manager
 * for the launch intent, loads the activity class that intent names and builds it through setup.
 * It then prints the class name, the gallery's size, the R.array.mont entry at the selected
 * position and the three buttons' labels.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app, not a test: the launcher activity that the manifest names, created under
 * Robolectric and resumed, then prints what its screen shows. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        Gallery gallery = activity.findViewById(R.id.regs);
        String[] wallpapers = activity.getResources().getStringArray(R.array.mont);
        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Gallery items: " + gallery.getAdapter().getCount());
        // The selected position indexes R.array.mont, so that array must hold an entry at that
        // position.
        System.out.println("Selected wallpaper: " + wallpapers[gallery.getSelectedItemPosition()]);
        for (int id : new int[] {R.id.chocolate, R.id.strategy, R.id.arshad}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
    }
}
