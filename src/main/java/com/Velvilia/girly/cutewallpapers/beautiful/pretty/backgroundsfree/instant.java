/*
 * Keeps one interstitial ad at a time, in static fields shared by every caller, for the network
 * named by adType: admob, facebook or ironsource. Calls go in this order: setAdType, then
 * loadInterstitial with an id and the host activity, then isInterstitialReady, then showAfterWait
 * or showInterstitial. showAfterWait can go through the headlights wait screen, whose result must
 * reach onActivityResult before the ad shows. Each network's listener reloads an ad after one
 * closes. Admob and facebook clicks add one to a per-day counter in SharedPreferences, which
 * todayClickCount reads.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.sql.Date;

public class instant {
    /**
     * Set by loadInterstitial and used by showAfterWait to start the wait screen; the activity
     * from the latest load replaces any earlier one.
     */
    private static Activity activity;
    /**
     * The admob request, rebuilt for each reload after an ad closes.
     */
    private static AdRequest adRequest;
    private static String adType;
    /**
     * Same object as activity; used for the wait-screen intent, the error toast and the
     * click-counter preferences.
     */
    private static Context context;
    /**
     * Null until loadInterstitial runs the matching branch, and each load replaces the previous
     * object; the same holds for admobInterstitial.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Counts loadInterstitial calls since the last resetInitCount. A call with a null adType still
     * counts, because the increment comes before adType is read.
     */
    private static int initCount;
    private static InterstitialAd admobInterstitial;

    public static void setAdType(String type) {
        // Lower-cased so "AdMob" or "ADMOB" still match. This must run before loadInterstitial,
        // isInterstitialReady, showAfterWait or showInterstitial, or adType is null; a null type
        // throws here.
        adType = type.toLowerCase();
    }

    public static void resetInitCount() {
        // Resetting the count makes the next ironsource loadInterstitial call run IronSource.init
        // again, and makes isInterstitialReady return false until loadInterstitial runs.
        initCount = 0;
    }

    // Returns today's ad click count
    public static long todayClickCount(Activity hostActivity) {
        // java.sql.Date prints as yyyy-mm-dd in the default time zone, so dropping the dashes
        // gives a key of ivtools followed by eight digits. That makes one counter per calendar
        // day, and a day with no clicks reads 0.
        String today = "ivtools" + new Date(System.currentTimeMillis()).toString().replace("-", "");
        // The private preferences file "phone" holds the counters written by the admob and
        // facebook click callbacks.
        SharedPreferences sharedPref = hostActivity.getSharedPreferences("phone", Context.MODE_PRIVATE);
        return sharedPref.getLong(today, 0L);
    }

    /**
     * Creates and starts loading an interstitial for the network set by setAdType. Any exception,
     * including a null adType, is swallowed and only printed.
     */
    public static void loadInterstitial(String adId, Activity hostActivity) {
        try {
            // Kept for showAfterWait and showInterstitial, which run later without an activity
            // argument.
            activity = hostActivity;
            context = hostActivity;
            initCount++;
            // 65535, the largest char, matches no case and falls to default. Each branch confirms
            // with equals, so c becomes 0, 1 or 2 only when adType is exactly admob, facebook or
            // ironsource. For example, setAdType("AdMob") stores admob, which gives c = 0.
            char c = 65535;
            int hashCode = adType.hashCode();
            if (hashCode != -927389981) {
                if (hashCode != 92668925) {
                    if (hashCode == 497130182 && adType.equals("facebook")) {
                        c = 1;
                    }
                } else if (adType.equals("admob")) {
                    c = 0;
                }
            } else if (adType.equals("ironsource")) {
                c = 2;
            }
            switch (c) {
                case 0:
                    // A new admob object is made on each call, and the listener's reload uses
                    // whichever object is in the static field when it fires.
                    admobInterstitial = new InterstitialAd(hostActivity);
                    admobInterstitial.setAdUnitId(adId);
                    adRequest = new AdRequest.Builder().build();
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Counts a click as the user leaving the app from the ad, under the
                            // same daily key that todayClickCount reads.
                            String today = "ivtools" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            // Reads through the static context, so it uses the activity from the
                            // latest loadInterstitial call.
                            SharedPreferences sharedPref = instant.context.getSharedPreferences("phone", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putLong(today, sharedPref.getLong(today, 0L) + 1);
                            editor.apply();
                        }

                        @Override
                        public void onAdClosed() {
                            // A fresh request is built and the ad reloaded right after closing, so
                            // isInterstitialReady can return true again before the next show.
                            instant.adRequest = new AdRequest.Builder().build();
                            instant.admobInterstitial.loadAd(instant.adRequest);
                        }
                    });
                    admobInterstitial.loadAd(adRequest);
                    return;
                case 1:
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(hostActivity, adId);
                    facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Errors appear as a long toast on the stored context, and this
                            // callback does not retry.
                            Toast.makeText(instant.context, "latter: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Uses the same daily key and file as todayClickCount, but counts a
                            // click on the ad rather than the user leaving the app.
                            String today = "ivtools" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences sharedPref = instant.context.getSharedPreferences("phone", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putLong(today, sharedPref.getLong(today, 0L) + 1);
                            editor.apply();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Reloads the same facebook object after dismissal so another ad can
                            // be shown.
                            instant.facebookInterstitial.loadAd();
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });
                    facebookInterstitial.loadAd();
                    return;
                case 2:
                    // The SDK is initialized and the listener set only on the first call since
                    // resetInitCount; later calls just load again.
                    if (initCount == 1) {
                        // For ironsource, adId goes to IronSource.init rather than to an ad
                        // object.
                        IronSource.init(hostActivity, adId);
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {
                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                            }

                            @Override
                            public void onInterstitialAdOpened() {
                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                // Reloads after each close; this listener is only registered when
                                // setup ran at a count of 1.
                                IronSource.loadInterstitial();
                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {
                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                            }

                            @Override
                            public void onInterstitialAdClicked() {
                            }
                        });
                    }
                    // Runs on every ironsource call, including the first one, right after setup.
                    IronSource.loadInterstitial();
                    return;
                default:
                    // Reached when adType is set but matches none of the three names; nothing is
                    // loaded.
                    System.out.println("emission instant TYPE. CHECK IF instant TYPE IS SET BY setADType");
                    return;
            }
        } catch (Exception e) {
            // A null adType lands here after initCount has already gone up, and this print is the
            // only trace.
            System.out.println("thompson occurred");
        }
    }

    /**
     * Returns false before loadInterstitial has ever run or on any exception. Otherwise it reports
     * whether the current network has an ad ready.
     */
    public static boolean isInterstitialReady() {
        try {
            // Checked first, so before any load even a null adType returns false without reaching
            // hashCode.
            if (initCount != 0) {
                // Same name matching as in loadInterstitial.
                char c = 65535;
                int hashCode = adType.hashCode();
                if (hashCode != -927389981) {
                    if (hashCode != 92668925) {
                        if (hashCode == 497130182 && adType.equals("facebook")) {
                            c = 1;
                        }
                    } else if (adType.equals("admob")) {
                        c = 0;
                    }
                } else if (adType.equals("ironsource")) {
                    c = 2;
                }
                switch (c) {
                    case 0:
                        // If adType now names admob but only another network was loaded, this
                        // field is null; the exception is caught below and false is returned.
                        return admobInterstitial.isLoaded();
                    case 1:
                        return facebookInterstitial.isAdLoaded();
                    case 2:
                        // Readiness for ironsource comes from the SDK itself, not from a field
                        // here.
                        return IronSource.isInterstitialReady();
                    default:
                        System.out.println("emission instant TYPE. CHECK IF instant TYPE IS SET BY setADType");
                        return false;
                }
            }
            return false;
        } catch (Exception e) {
            System.out.println("thompson occurred");
            return false;
        }
    }

    // Shows a wait screen for the given time before the ad, or the ad at once if zero
    public static void showAfterWait(long duration) {
        // A non-zero duration shows the wait screen first. The ad follows only when
        // onActivityResult gets request 789 with RESULT_OK.
        try {
            // Duration is in milliseconds, so 3000 shows the wait screen for three seconds; any
            // non-zero value, negative included, takes this branch.
            if (duration != 0) {
                Intent i = new Intent(context, headlights.class);
                i.putExtra("delaymillis", duration);
                // activity and context come from the last loadInterstitial. If no load ran they
                // are null, and the exception is caught and printed.
                activity.startActivityForResult(i, 789);
            } else {
                showInterstitial();
            }
        } catch (Exception e) {
            System.out.println("thompson occurred");
        }
    }

    /**
     * A null adType does nothing here. Each network gets different handling: admob and ironsource are
     * left alone, and facebook is destroyed only if it was created.
     */
    public static void destroy() {
        if (adType != null) {
            // Same name matching as in loadInterstitial.
            char c = 65535;
            int hashCode = adType.hashCode();
            if (hashCode != -927389981) {
                if (hashCode != 92668925) {
                    if (hashCode == 497130182 && adType.equals("facebook")) {
                        c = 1;
                    }
                } else if (adType.equals("admob")) {
                    c = 0;
                }
            } else if (adType.equals("ironsource")) {
                c = 2;
            }
            switch (c) {
                case 0:
                    return;
                case 1:
                    // Checked because a facebook adType with no earlier facebook load leaves the
                    // field null.
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                        return;
                    }
                    return;
                case 2:
                    return;
                default:
                    // Reached for a non-null adType that names none of the three networks.
                    System.out.println("corvath instant TYPE. CHECK IF instant TYPE IS SET BY setADType");
                    return;
            }
        }
    }

    static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other cases show nothing, such as RESULT_CANCELED when the wait screen finishes without
        // setting a result.
        if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            showInterstitial();
        }
    }

    /**
     * Shows without checking readiness; use isInterstitialReady for that. Unlike the other
     * methods, a null adType is not caught here.
     */
    static void showInterstitial() {
        // Same name matching as in loadInterstitial.
        char c = 65535;
        int hashCode = adType.hashCode();
        if (hashCode != -927389981) {
            if (hashCode != 92668925) {
                if (hashCode == 497130182 && adType.equals("facebook")) {
                    c = 1;
                }
            } else if (adType.equals("admob")) {
                c = 0;
            }
        } else if (adType.equals("ironsource")) {
            c = 2;
        }
        switch (c) {
            case 0:
                // Null until loadInterstitial has run the admob branch; in that case nothing is
                // shown and nothing is printed.
                if (admobInterstitial != null) {
                    admobInterstitial.show();
                    return;
                }
                return;
            case 1:
                if (facebookInterstitial != null) {
                    facebookInterstitial.show();
                    return;
                }
                return;
            case 2:
                // No check is made here, so what happens with no ready ad is left to the SDK.
                IronSource.showInterstitial();
                return;
            default:
                System.out.println("emission instant TYPE. CHECK IF instant TYPE IS SET BY setADType");
                return;
        }
    }
}
