// Stand-in for the Mobile Ads SDK (an ad service, not rebuilt): the status of a finished start-up.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
