// Stand-in for the Audience Network SDK (no ad server here): an ad that listeners are told about.
package com.facebook.ads;

public interface Ad {
}
