// Plain stand-in for the Google Mobile Ads SDK's InterstitialAd (not rebuilt; nothing is drawn): a load
// with an ad unit id delivers an ad on the main thread, and show reports it showed, then dismissed, or
// that it failed to show when the activity is not in the foreground.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Code 1 is the SDK's invalid-request error.
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID")));
        } else {
            handler.post(() -> callback.onAdLoaded(new InterstitialAd()));
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        // An ad shows only over an activity in the foreground.
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            handler.post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(3, "App not in foreground")));
            return;
        }
        handler.post(() -> fullScreenContentCallback.onAdShowedFullScreenContent());
        // Dismissal follows at once here; the SDK reports it only when the user closes the ad.
        handler.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }
}
