// Stand-in for the IronSource SDK (no ad server here): an error that listeners are told about.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
