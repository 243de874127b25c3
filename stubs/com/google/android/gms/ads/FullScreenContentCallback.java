// Plain stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not rebuilt): what a shown
// ad reports; each method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
