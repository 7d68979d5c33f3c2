// Stand-in for Google Play Services, a part of the device: the status code it reports.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
