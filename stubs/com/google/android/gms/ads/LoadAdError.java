/* Stand-in for Google Mobile Ads (not served by any registry here): only what the game calls. */
package com.google.android.gms.ads;

public class LoadAdError {
}
