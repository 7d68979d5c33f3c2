/*
 * Shows an exit or rating screen whose layout and actions are driven by counters and settings read
 * in onCreate from a private SharedPreferences file named by R.string.created. Some values go into
 * a Config object and others into long fields, and onCreate uses them to pick the star image,
 * decide whether to collapse the layout to one centered button, and decide whether to load an
 * interstitial through instant. The ashutosh button opens the app's store listing, the developer
 * page, or pins. The lingere button may show the loaded interstitial or simply finish. Counters
 * are written back with apply and mirrored in the fields so that later checks in the same activity
 * see the new values.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class yadunandan extends Activity {
    Config config;
    private InterstitialAd interstitialAd;
    public Activity hostActivity;
    /**
     * Counts onResume calls since onCreate reset it. onResume uses it together with allegraValue
     * to decide when to finish.
     */
    long resumeCount;
    /**
     * Stays 0 until a lingere click parses it from "allegra", so before that click the second
     * resume finishes the activity.
     */
    long allegraValue;
    String temporaryText;
    String indiaText;
            long bethlehem;
            long cabinet;
    long rupak;
    long catalyst;
    long diaz;
    long hobbs;
    long correlated;
    long simulated;
    long womens;

    long yudhisthir;
    long wadee;


    Button ashutosh;
    Button lingere;
    SharedPreferences prefsX;
    SharedPreferences.Editor ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;
        config = new Config();

        prefsX = getSharedPreferences(
                getString(R.string.created), Context.MODE_PRIVATE);
        // Later checks call equals on shuddhashil and joke, and toLowerCase on clinically, so the
        // code requires these keys to be stored.
        config.trees = prefsX.getString("arthur", null);
        config.shuddhashil = prefsX.getString("winnipeg", null);
        config.oakwood = (prefsX.getLong("cover", 0));
        config.crowne = (prefsX.getLong("maps", 0));
        config.handsome = (prefsX.getLong("sling", 0));
        config.hectares = prefsX.getLong("deductible", 0);
        config.ghana = (prefsX.getLong("yashodhan", 0));
        config.joke = prefsX.getString("clothing", null);
        config.clinically = prefsX.getString("panmoli", null);
        config.cocoa = prefsX.getString("mandate", null);

        // Missing keys read as 0, so a fresh install starts with every counter at zero.
        bethlehem = (prefsX.getLong("bethlehem", 0));
        cabinet = (prefsX.getLong("cabinet", 0));
        rupak = (prefsX.getLong("rupak", 0));
        catalyst = (prefsX.getLong("catalyst", 0));
        diaz = (prefsX.getLong("diaz", 0));
        hobbs = (prefsX.getLong("hobbs", 0));
        correlated = (prefsX.getLong("correlated", 0));
        simulated = (prefsX.getLong("simulated", 0));
        womens = (prefsX.getLong("womens", 0));
        yudhisthir = (prefsX.getLong("yudhisthir", 0));
        wadee = (prefsX.getLong("wadee", 0));

        setContentView(R.layout.manpower);
        ashutosh = findViewById(R.id.ashutosh);
        lingere = findViewById(R.id.lingere);
        ashutosh.setOnClickListener(new ashutoshListener(this));
        lingere.setOnClickListener(new lingereListener(this));
        //-- stars
        ImageView stars = findViewById(R.id.rate_5star_img);
        Button gardening = findViewById(R.id.gardening);
        gardening.setVisibility(View.GONE);
        gardening.setOnClickListener(new gardeningListener(this));

        // Rating prompt is shown only while the app has not been rated yet
        if ((bethlehem + cabinet) == 0 && yudhisthir < 1 && wadee < 3) {
            stars.setImageResource(R.drawable.outside);
            // Because && binds tighter than ||, the second group alone is enough. For example,
            // correlated 6 and simulated 5 (sum 11) with diaz 1 and hobbs 1 (sum 2) collapses the
            // layout whatever Config holds.
            if ((config.crowne == 0 || config.shuddhashil.equals(""))
                    && (diaz > config.ghana && config.joke.equals("RATE"))
            || ((correlated + simulated) > 10 && (diaz + hobbs) > 1)) {
                lingere.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ashutosh.getLayoutParams();
                // Passing 0 removes the right alignment so the centering rule can take effect.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                ashutosh.setLayoutParams(layoutParams);
                gardening.setVisibility(View.VISIBLE);
                //- we need to register this event
                ed = prefsX.edit();
                // wadee goes up each time the collapsed layout is shown. Once it reaches 3, the
                // outer check fails, so this layout appears at most three times. The field is
                // updated too because the ad check below reads it.
                ed.putLong("wadee", (prefsX.getLong("wadee", 0) + 1));
                ed.apply();
                wadee = wadee + 1;
            }
        }
        else {
            stars.setImageResource(R.drawable.limo);
        }

        TextView news = findViewById(R.id.enhanced);
        news.setText(prefsX.getString("cain", null));

        if ( !config.shuddhashil.equals("") && config.hectares != 0 ) {
            // Groups as (crowne == 0 and diaz > ghana and joke is AD) or crowne > 0 or wadee > 0.
            if ((config.crowne == 0) && (diaz > config.ghana && config.joke.equals("AD"))
            || ((config.crowne > 0) || (wadee > 0 )) ) {
                // The ad type is set before loading so the load uses it.
                instant.setAdType(config.trees);
                instant.loadInterstitial(config.shuddhashil, this);
            }
        }
    }




    /**
     * The gardening button is only visible in the collapsed layout, and it just closes the screen.
     */
    class gardeningListener implements View.OnClickListener {
        //Member variable for the listener class:
        final yadunandan activity;
        gardeningListener(yadunandan a) {
            activity = a;
        }
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    class ashutoshListener implements View.OnClickListener {
        //Member variable for the listener class:
        final yadunandan activity;
        ashutoshListener(yadunandan a) {
            activity = a;
        }
        @Override
        public void onClick(View v) {
            // This is the same test as in onCreate, but it is evaluated on the current fields.
            // After the store page has been opened once, yudhisthir is at least 1, so later
            // launches take one of the other branches.
            if ((bethlehem + cabinet) == 0 && yudhisthir < 1 && wadee < 3 ) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(rateIntent);
                    ed = prefsX.edit();
                    // The counter is only recorded when startActivity did not throw.
                    ed.putLong("yudhisthir", (prefsX.getLong("yudhisthir", 0) + 1));
                    ed.apply();
                    yudhisthir = yudhisthir + 1;
                } catch (ActivityNotFoundException e) {
                    activity.finish();
                }
            }
            else  if (((diaz + hobbs) % 2) == 0 && activity.config.clinically.toLowerCase().equals("both") ||
                    activity.config.clinically.toLowerCase().equals("publisher")) {
                // The developer id is read straight from "mandate", the same key that was loaded
                // into config.cocoa.
                Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.prefsX.getString("mandate",null)));
                t.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                t.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                t.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(t);
                } catch (ActivityNotFoundException e) {
                    activity.finish();
                }
            }
            else {
                Intent t = new Intent(activity, pins.class);
                activity.startActivity(t);
            }
            // The activity finishes after every branch, including after the catch blocks have
            // already finished it.
            activity.finish();
        }
    }

    class lingereListener implements View.OnClickListener {
        //Member variable for the listener class:
        final yadunandan activity;
        lingereListener(yadunandan a) {
            activity = a;
        }
        @Override
        public void onClick(View v) {
            // cabinet counts interstitials shown from this button, so deductible caps them. For
            // example, deductible 2 and cabinet 2 fails the test and the activity finishes.
            if (prefsX.getLong("deductible",0) > prefsX.getLong("cabinet",0) &&
                    ( (activity.config.crowne == 0 && activity.diaz > activity.config.ghana && activity.config.joke.equals("AD") ) ||  prefsX.getLong("maps",0)>0 || wadee > 0 ))
            {
                // The activity finishes without going further once todayClickCount reports 3 or
                // more, or once the rating page has been opened.
                if (instant.todayClickCount(activity) >= 3 || prefsX.getLong("yudhisthir",0)>=1 ) {
                    activity.finish();
                }
                else if (instant.isInterstitialReady() && instant.todayClickCount(activity) < 3) {
                    ed = prefsX.edit();
                    // cabinet is incremented before the ad is shown, so the cap in the outer test
                    // counts this showing.
                    ed.putLong("cabinet", (prefsX.getLong("cabinet", 0) + 1));
                    ed.putLong("catalyst", (prefsX.getLong("catalyst", 0) + 1));
                    ed.apply();
                    cabinet = cabinet + 1;
                    catalyst = catalyst + 1;
                    // "allegra" is split on commas and its second field is parsed as the wait, so
                    // the stored value needs at least two fields with a number second. For
                    // example, a,1500 gives 1500.
                    String[] parts = prefsX.getString("allegra","").split(",");
                    allegraValue = Long.parseLong(parts[1]);
                    // The activity is not finished here. With allegraValue now nonzero, onResume
                    // allows one more resume before finishing.
                    instant.showAfterWait(allegraValue);
                }
                else {
                    activity.finish();
                }
            }
            else {
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // instant is torn down before the activity's own destruction.
        instant.destroy();
        super.onDestroy();
    }
    @Override
    protected void  onResume() {
        super.onResume();
        resumeCount++;
        // For example, with allegraValue 0 the first resume (count 1) keeps the screen and the
        // second finishes it. With a nonzero value, the third resume finishes it.
        if(allegraValue == 0) {
            if(resumeCount > 1) {
                finish();
            }
        }
        else{
            if(resumeCount > 2) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to instant only and are not passed to the superclass.
        instant.onActivityResult(requestCode,resultCode,data);
    }
}
