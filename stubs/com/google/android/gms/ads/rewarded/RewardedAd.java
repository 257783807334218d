/* Stand-in for Google Mobile Ads (not served by any registry here): only what the game calls. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** An ad network that always fills, unless a test sets {@link #failLoads}. */
public class RewardedAd {
    /** Set only by tests: loads then answer onAdFailedToLoad. */
    public static boolean failLoads = false;

    private FullScreenContentCallback fullScreenContentCallback;

    /** Answers later on the main looper, never inside the call. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The ad unit ID and request are ignored here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) callback.onAdFailedToLoad(new LoadAdError());
            else callback.onAdLoaded(new RewardedAd());
        });
    }

    /** Shows nothing: the reward is earned, then the ad is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The activity is ignored here, while the SDK shows the ad full screen over it.
        listener.onUserEarnedReward(new RewardItem());
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }
}
