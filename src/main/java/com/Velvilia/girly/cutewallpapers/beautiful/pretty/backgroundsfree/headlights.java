package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Full-screen wait screen shown before an interstitial; finishes by itself after "delaymillis"
 * milliseconds.
 */
public class headlights extends Activity {
    Bundle extras;
    long waitTime;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        // With no extras the wait is 0, so the timer finishes at once.
        if (this.extras == null) {
            this.waitTime = 0L;
        } else {
            this.waitTime = this.extras.getLong("delaymillis");
        }
        // Feature 1 is FEATURE_NO_TITLE; it must be requested before setContentView.
        requestWindowFeature(1);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        RelativeLayout view = new RelativeLayout(this);
        TextView textView = new TextView(this);
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        textView.setText("Please wait, ad is loading...");
        textView.setTextSize(2, 20.0f);
        textView.setTextColor(-1);
        RelativeLayout.LayoutParams txtParms = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT; -1 marks it as true.
        txtParms.addRule(13, -1);
        view.addView(textView, txtParms);
        setContentView(view);
        // Finish with RESULT_OK once the wait time has elapsed
        new CountDownTimer(this.waitTime, this.waitTime) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "");
                // -1 is RESULT_OK, which instant.onActivityResult requires, along with request code 789,
                // before it shows the ad.
                headlights.this.setResult(-1, returnIntent);
                headlights.this.finish();
            }
        }.start();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }
}
