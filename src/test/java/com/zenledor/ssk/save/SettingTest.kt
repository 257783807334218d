/*
 * Tests of settings and app-wide services: volume steps, the toast switch and its queue, the
 * history panel, saving on pause and loading on start, the automatic-time check, and sound
 * playback. Sound checks read SaveSound's private MediaPlayer fields by reflection and inspect
 * them through Robolectric shadows.
 */
package com.zenledor.ssk.save

import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingTest : GameTest() {
    /**
     * Fetches a private MediaPlayer field of SaveSound by name, so the shadow's volume and playing
     * state can be checked.
     */
    private fun player(name: String) =
        SaveSound::class.java.getDeclaredField(name).apply { isAccessible = true }.get(a.sound) as MediaPlayer

    @Test
    fun volumeStepsHideTheirButtonAtEachEnd() {
        click(R.id.menuToSetting)
        assertEquals("5", text(R.id.settingBgmTxt))
        assertFalse(shown(R.id.settingBgmPlus))
        assertTrue(shown(R.id.settingBgmMinus))
        // BGM starts at 5, the top step. Five clicks reach 0. The sixth is on a hidden button and
        // must leave it at 0.
        repeat(6) { click(R.id.settingBgmMinus) }
        assertEquals("0", text(R.id.settingBgmTxt))
        assertFalse(shown(R.id.settingBgmMinus))
        assertTrue(shown(R.id.settingBgmPlus))
        assertEquals(0f, shadowOf(player("bgm")).leftVolume)
        click(R.id.settingSeMinus)
        click(R.id.settingSeMinus)
        click(R.id.settingSePlus)
        assertEquals("4", text(R.id.settingSeTxt))
        // SE goes 5 → 3 → 4, and the player volume is step / 5, so 4 gives 0.8.
        assertEquals(0.8f, shadowOf(player("seMoney")).leftVolume)
        assertTrue(shown(R.id.settingSePlus) && shown(R.id.settingSeMinus))
    }

    @Test
    fun toastSwitchGatesQueuedToasts() {
        click(R.id.menuToSetting)
        // Switching toasts off holds queued texts back instead of dropping them.
        click(R.id.settingToast)
        assertEquals(str(R.string.OFF), text(R.id.settingToastTxt))
        a.notification.readyToast("one")
        a.notification.readyToast("two")
        idle()
        assertNull(ShadowToast.getLatestToast())
        click(R.id.settingToast)
        assertEquals(str(R.string.ON), text(R.id.settingToastTxt))
        // Turning the switch on shows the first queued text at once. The second follows after the
        // looper idles, and then the queue is empty.
        assertEquals("one", ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals("two", ShadowToast.getTextOfLatestToast())
        assertTrue(a.notification.toastText.isEmpty())
    }

    @Test
    fun toastsWaitWhileNotVisible() {
        // While paused, queued toasts wait; they appear only after resume and an idle.
        controller.pause()
        a.notification.readyToast("later")
        idle()
        assertNull(ShadowToast.getLatestToast())
        controller.resume()
        idle()
        assertEquals("later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyShowsPlayAndStockRows() {
        hire()
        // Play time is shown in whole hours, so 3 h + 5 ms reads "3". Ad-free time left is shown
        // in whole seconds, so 10.5 s reads "10".
        a.data.startTime -= 3 * 3_600_000L + 5
        a.data.noAdTime = System.currentTimeMillis() + 10_500
        click(R.id.top)
        assertEquals("3", text(R.id.historyTimeTxt))
        assertEquals("1", text(R.id.historyMemberTxt))
        assertEquals("0", text(R.id.historyFieldTxt))
        assertEquals("13", text(R.id.historyVersionTxt))
        assertEquals("10", text(R.id.historyNoAdTimeTxt))
        assertTrue(shown(R.id.historyNoAdTime))
        assertFalse(shown(R.id.historyTimeStock) || shown(R.id.historyCalculationSpeed))
        // A large turn stock shows the stock and calculation-speed rows, plus the top-bar stock
        // marker, once the looper redraws.
        a.data.turnStock = 5_000
        idle()
        assertTrue(shown(R.id.historyTimeStock) && shown(R.id.historyCalculationSpeed))
        assertTrue(shown(R.id.topTurnStock))
        // An ended ad-free time hides its history row.
        a.data.noAdTime = 0
        idle()
        assertFalse(shown(R.id.historyNoAdTime))
    }

    @Test
    fun pauseSavesAndStartLoads() {
        val f = hire()
        f.expNow = 42
        a.data.money = 1234
        weapon(EnumWeapon.ICE_AX).num = 2
        medicine(EnumMedicine.EXP_ADD1000).num = 3
        enemy(EnumEnemy.EGG).deathFlg = true
        field(EnumField.CAVE).hierarchy = 2
        click(R.id.menuToSetting)
        click(R.id.settingBgmMinus)
        click(R.id.settingSeMinus)
        click(R.id.settingToast)
        // Pause, stop and destroy save everything. A fresh start must load each changed value
        // back, including the three settings.
        controller.pause().stop().destroy()
        controller = start()
        val g = friend(f.friend)
        assertTrue(g.available)
        assertEquals(42, g.expNow)
        assertEquals(1234, a.data.money)
        assertEquals(2, weapon(EnumWeapon.ICE_AX).num)
        assertEquals(3, medicine(EnumMedicine.EXP_ADD1000).num)
        assertTrue(enemy(EnumEnemy.EGG).deathFlg)
        assertEquals(2, field(EnumField.CAVE).hierarchy)
        assertEquals(4, a.sound.bgmVolume)
        assertEquals(4, a.sound.seVolume)
        assertFalse(a.notification.toastSwitch)
    }

    @Test
    fun resumeWarnsAndBattleHaltsWhileAutomaticTimeIsOff() {
        // With automatic time turned off, the next resume warns with a toast.
        autoTime("0")
        controller.pause().resume()
        assertTrue(ShadowToast.showedToast(str(R.string.timeChangeError)))
        val pre = a.data.preTime
        turns(5)
        // Turns are halted: `turns(5)` moved `preTime` back by 5 × 1000 + 1, and the run left it
        // there and counted no turn stock.
        assertEquals(pre - 5_001, a.data.preTime)
        assertEquals(0L, a.data.turnStock)
    }

    @Test
    fun bgmPlaysWhileResumedAndButtonsPlayTheirEffect() {
        assertTrue(player("bgm").isPlaying)
        controller.pause()
        assertFalse(player("bgm").isPlaying)
        controller.resume()
        assertTrue(player("bgm").isPlaying)
        // The title tap and a menu button each play their own sound effect.
        click(R.id.title)
        assertTrue(player("seTitle").isPlaying)
        click(R.id.menuToShops)
        assertTrue(player("seIgnition").isPlaying)
    }
}
