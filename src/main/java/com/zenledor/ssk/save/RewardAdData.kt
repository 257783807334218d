/*
 * Keeps one rewarded ad ready. Loading starts on construction, a successful load stores the ad,
 * and dismissing the ad clears the field and requests the next one.
 */
package com.zenledor.ssk.save

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * adUnitId is a string resource id, resolved through getString each time a load starts.
 */
class RewardAdData(private val A: MainActivity,private val adRequest: AdRequest, private val adUnitId:Int) {
    /**
     * Null until a load succeeds, after a failed load, and from dismissal until the next load
     * completes.
     */
    var adRewardedAd: RewardedAd? = null

    init {
        rewardAdLoad()
    }

    fun rewardAdLoad(){
        val callBack = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // No retry follows a failure here; instead the rewardReload view is passed to
                // ViewQ and an error toast is shown.
                adRewardedAd = null

                ViewQ(A).view(R.id.rewardReload).exist(true)

                A.notification.showToast(A.getString(R.string.rewardReloadError))
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                adRewardedAd = rewardedAd
                adRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        adRewardedAd = null
                        // Reloading on dismissal means the next ad is already loading as soon as
                        // the shown one closes.
                        rewardAdLoad()
                    }
                }
            }
        }
        RewardedAd.load(A, A.getString(adUnitId), adRequest, callBack)
    }


}
