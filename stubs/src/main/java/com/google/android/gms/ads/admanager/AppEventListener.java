// Stand-in for Google Mobile Ads' AppEventListener (no event is sent by the stand-in).
package com.google.android.gms.ads.admanager;

/**
 * Declares no methods, unlike the SDK's listener, which has onAppEvent(name, data).
 */
public interface AppEventListener {
}
