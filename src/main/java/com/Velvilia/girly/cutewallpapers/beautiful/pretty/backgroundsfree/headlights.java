/*
 * Shows a full-screen page with a centered white "Please wait, ad is loading..." message, waits
 * for the number of milliseconds in the delaymillis extra, then finishes with RESULT_OK.
 * instant.showAfterWait starts it for a result with request code 789. The ad follows only if that
 * result is handed on to instant.onActivityResult.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class headlights extends Activity {
    Bundle extras;
    long waitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        if (this.extras == null) {
            this.waitTime = 0L;
        } else {
            // Bundle.getLong returns 0 when delaymillis is absent, so extras without that key also
            // mean no wait.
            this.waitTime = this.extras.getLong("delaymillis");
        }
        // The title feature must be dropped before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout view = new RelativeLayout(this);
        TextView textView = new TextView(this);
        // The root fills the window, so the text centered by the rule below sits in the middle of
        // the whole screen.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textView.setText("Please wait, ad is loading...");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams txtParms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtParms.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.addView(textView, txtParms);
        setContentView(view);
        // Finish with RESULT_OK once the wait time has elapsed
        new CountDownTimer(this.waitTime, this.waitTime) {
            // Empty because the tick interval equals the total time, so only onFinish matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent returnIntent = new Intent();
                // The result string is empty because instant.onActivityResult looks only at the
                // request and result codes.
                returnIntent.putExtra("result", "");
                // instant.onActivityResult shows the ad only for RESULT_OK on request code 789.
                headlights.this.setResult(RESULT_OK, returnIntent);
                // Finishing returns control to the starting activity, which then receives the
                // result set above.
                headlights.this.finish();
            }
        }.start();
    }

    /**
     * onDestroy and onResume only call through to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
