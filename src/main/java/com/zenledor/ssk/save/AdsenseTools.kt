/*
 * Sets up the ads SDK when the object is constructed. One AdRequest is reused by the banner and by
 * two RewardAdData holders, one for an ad-free period and one for an item. Each button handler
 * shows its loaded rewarded ad. The reward callback grants the reward, shows a toast and saves
 * data. The reload button only requests holders whose ad is currently null.
 */
package com.zenledor.ssk.save

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class AdsenseTools(private val activity: MainActivity) {

    private lateinit var adRequest: AdRequest

    lateinit var noAdRewardedAd : RewardAdData

    lateinit var itemRewardedAd : RewardAdData

    init {
        MobileAds.initialize(activity) {}
        adRequest = AdRequest.Builder().build()
        activity.findViewById<AdView>(R.id.adView).loadAd(adRequest)
        noAdRewardedAd = RewardAdData(activity, adRequest, R.string.rewardNoAdId)
        itemRewardedAd = RewardAdData(activity, adRequest, R.string.rewardItemId)
        // The reload button starts hidden and is hidden again on each click.
        ViewQ(activity).view(R.id.rewardReload).exist(false)
        setButton()
    }

    private fun setButton(){
        activity.findViewById<View>(R.id.rewardReload).setOnClickListener {
            ViewQ(activity).view(R.id.rewardReload).exist(false)
            // Holders that already have a loaded ad are left alone, so only empty slots are
            // requested again.
            if(noAdRewardedAd.adRewardedAd == null){
                noAdRewardedAd.rewardAdLoad()
            }
            if(itemRewardedAd.adRewardedAd == null){
                itemRewardedAd.rewardAdLoad()
            }
        }

        activity.findViewById<View>(R.id.rewardNoAd).setOnClickListener {
            if(noAdRewardedAd.adRewardedAd != null){
                noAdRewardedAd.adRewardedAd?.show(activity){
                    activity.notification.showToast(activity.getString(R.string.getReward))
                    // Rewards stack: if the ad-free time is still in the future, one day
                    // (86,400,000 ms) is added to it; otherwise it becomes now plus one day.
                    if( activity.data.noAdTime > System.currentTimeMillis()){
                        activity.data.noAdTime += (24 * 60 * 60 * 1000)
                    }else{
                        activity.data.noAdTime = System.currentTimeMillis() + (24 * 60 * 60 * 1000)
                    }
                    activity.data.saveData()
                }
            }
        }

        activity.findViewById<View>(R.id.rewardRockSword).setOnClickListener {
            if(itemRewardedAd.adRewardedAd != null){
                itemRewardedAd.adRewardedAd?.show(activity){
                    activity.notification.showToast(activity.getString(R.string.getReward))
                    // find returns the first ROCK_SWORD entry, and the !! requires one to exist in
                    // weaponSet.
                    val s = activity.data.weaponSet.find{it.weapon == EnumWeapon.ROCK_SWORD}
                    s!!.num ++
                    activity.data.saveData()
                }
            }

        }
    }


}
