/*
 * Checks how a launch settles the remote node, "VC" plus R.string.created, against the defaults.
 * An empty node is seeded with them. A stored Config wins and is copied into prefs() under other
 * keys. An oakwood below the roll clears the ad counts.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;

public class RemoteConfigTest extends AppTest {

    private Config stored() {
        // A one-slot array lets the anonymous listener hand the value out; idle() then runs the
        // callback posted to the main looper, and an empty node gives null.
        final Config[] read = new Config[1];
        remoteNode().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(Config.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return read[0];
    }

    @Test
    public void firstLaunchSeedsTheNodeWithTheDefaults() {
        launch();
        Config seeded = stored();
        assertEquals("admob", seeded.trees);
        assertEquals("interstitial-unit", seeded.shuddhashil);
        // The seeded oakwood is 30, the default, not a value that any test passes to remote().
        assertEquals(30, seeded.oakwood);
        assertEquals(5, seeded.handsome);
        assertEquals("15,40", seeded.anangaanang);
    }

    @Test
    public void storedConfigOverridesTheDefaults() {
        Config c = remote(100);
        c.trees = "facebook";
        c.shuddhashil = "remote-unit";
        c.crowne = 4;
        c.handsome = 7;
        c.hectares = 6;
        c.ghana = 9;
        c.joke = "AD";
        c.anangaanang = "20,50";
        remoteNode().setValue(c);
        launch();

        SharedPreferences p = prefs();
        // Each field lands under its own key, for example trees under "arthur" and anangaanang
        // under "allegra".
        assertEquals("facebook", p.getString("arthur", null));
        assertEquals("remote-unit", p.getString("winnipeg", null));
        assertEquals(100, p.getLong("cover", 0));
        assertEquals(4, p.getLong("maps", 0));
        assertEquals(7, p.getLong("sling", 0));
        assertEquals(6, p.getLong("deductible", 0));
        assertEquals(9, p.getLong("yashodhan", 0));
        assertEquals("AD", p.getString("clothing", null));
        assertEquals("20,50", p.getString("allegra", null));
        // The remote network's ad is loaded.
        assertTrue(instant.isInterstitialReady());
        // The launch leaves an already stored node as it was.
        assertEquals("remote-unit", stored().shuddhashil);
    }

    @Test
    public void rollAboveOakwoodClearsAds() {
        remoteNode().setValue(remote(0));
        launch();
        // The -1 default tells a stored 0 apart from a key that was never written.
        assertEquals(0, prefs().getLong("maps", -1));
        assertEquals(0, prefs().getLong("deductible", -1));
    }
}
