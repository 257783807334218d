/* Stand-in for Google Mobile Ads (not served by any registry here): only what the game calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /**
     * The listener runs inside this call, while the SDK calls it later, once initialization
     * completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
