/*
 * Tests of the reward window and banner, with the rewarded-ad stub whose `failLoads` switch makes
 * loads fail. They cover the stacking ad-free day, the rock sword reward, reloading only the
 * missing ad, and hiding the banner during ad-free time. The second class flips the switch in
 * `beforeStart()`, so the activity's first loads already fail.
 */
package com.zenledor.ssk.save

import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RewardTest : GameTest() {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Reads the raw value stored in the "Save" preferences, to check that a reward is persisted.
     */
    private fun saved(key: String) = a.getSharedPreferences("Save", 0).all[key]

    @Test
    fun noAdRewardGrantsADayThatStacks() {
        click(R.id.menuToReward)
        assertTrue(shown(R.id.rewardNoAd))
        val now = System.currentTimeMillis()
        click(R.id.rewardNoAd)
        assertTrue(ShadowToast.showedToast(str(R.string.getReward)))
        val first = a.data.noAdTime
        // The first reward ends about a day from now; one second of slack covers the click's own
        // time.
        assertTrue(first - now in day..day + 1_000)
        assertEquals(first, saved("noAdTime"))
        idle()
        assertTrue(shown(R.id.rewardNoAd))
        click(R.id.rewardNoAd)
        // A second reward adds a day to the existing end, not to now.
        assertEquals(first + day, a.data.noAdTime)
    }

    @Test
    fun rockSwordRewardAddsOne() {
        click(R.id.menuToReward)
        assertTrue(shown(R.id.rewardRockSword))
        click(R.id.rewardRockSword)
        assertEquals(1, weapon(EnumWeapon.ROCK_SWORD).num)
        assertEquals(1, saved("ROCK_SWORDnum"))
        idle()
        // After idling, a new item ad has been loaded to replace the used one.
        assertNotNull(a.adsense.itemRewardedAd.adRewardedAd)
    }

    @Test
    fun reloadLoadsOnlyTheMissingAd() {
        val noAd = a.adsense.noAdRewardedAd.adRewardedAd
        a.adsense.itemRewardedAd.adRewardedAd = null
        click(R.id.menuToReward)
        assertTrue(shown(R.id.rewardNoAd))
        assertFalse(shown(R.id.rewardRockSword))
        click(R.id.rewardReload)
        idle()
        // The still-loaded no-ad instance must be kept, not reloaded.
        assertSame(noAd, a.adsense.noAdRewardedAd.adRewardedAd)
        assertNotNull(a.adsense.itemRewardedAd.adRewardedAd)
    }

    @Test
    fun bannerHidesWhileAdFreeTimeLasts() {
        idle()
        assertTrue(shown(R.id.adView))
        a.data.noAdTime = System.currentTimeMillis() + 60_000
        idle()
        assertFalse(shown(R.id.adView))
    }
}

class RewardLoadFailureTest : GameTest() {
    override fun beforeStart() {
        // Runs before `start()`, so both initial ad loads fail.
        RewardedAd.failLoads = true
    }

    @Test
    fun failedLoadShowsReloadThatReloads() {
        assertTrue(shown(R.id.rewardReload))
        assertTrue(ShadowToast.showedToast(str(R.string.rewardReloadError)))
        click(R.id.menuToReward)
        assertFalse(shown(R.id.rewardNoAd) || shown(R.id.rewardRockSword))
        RewardedAd.failLoads = false
        click(R.id.rewardReload)
        // Clicking reload hides its button at once; idling then lets the loads finish and the
        // reward buttons appear.
        assertFalse(shown(R.id.rewardReload))
        idle()
        assertTrue(shown(R.id.rewardNoAd) && shown(R.id.rewardRockSword))
    }
}
