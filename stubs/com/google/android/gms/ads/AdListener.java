// Stand-in for the ad SDK's AdListener. With no ad server here no ad loads, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
