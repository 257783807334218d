/*
 * Tests of window switching in MainActivity. Each EnumWindow must show its own panel and hide
 * every other one. Buttons, the top bar and the back key must lead to the expected windows. The
 * menu hint must follow the player's progress, and the help overlay must stay dismissed across a
 * restart. The `panels` map is the reference for which root view belongs to which window.
 */
package com.zenledor.ssk.save

import android.content.Intent
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : GameTest() {
    /**
     * Maps each window to its root panel. The checks below use it to ensure exactly one panel is
     * visible.
     */
    private val panels = mapOf(
        EnumWindow.TITLE to R.id.title, EnumWindow.FRIEND to R.id.activityFriend, EnumWindow.BATTLE to R.id.activityBattle,
        EnumWindow.MENU to R.id.activityMenu, EnumWindow.FIELDS to R.id.activityFields,
        EnumWindow.FRIEND_FIELD to R.id.activityFriendFields, EnumWindow.FRIEND_WEAPONS to R.id.activityFriendWeapons,
        EnumWindow.EMPLOYMENT to R.id.activityEmployment, EnumWindow.DISMISSAL to R.id.activityDismissal,
        EnumWindow.SHOPS to R.id.activityShops, EnumWindow.SHOP_MEDICINES to R.id.activityShopMedicines,
        EnumWindow.SHOP_WEAPONS to R.id.activityShopWeapons, EnumWindow.SHOP_WEAPON to R.id.activityWeapon,
        EnumWindow.SHOP_MEDICINE to R.id.activityMedicine, EnumWindow.SETTING to R.id.activitySetting,
        EnumWindow.ENEMY to R.id.activityEnemy, EnumWindow.HISTORY to R.id.activityHistory, EnumWindow.REWARD to R.id.activityReward
    )

    @Test
    fun startShowsTitle() {
        // Builds with `setup()` instead of GameTest's `start()`, so the battle timer is cancelled
        // only after the activity is already set up.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        a.back.cancel()
        assertTrue(view(R.id.title).isShown)
        assertEquals(str(R.string.home_window), text(R.id.topWindowTxt))
        assertEquals("0", text(R.id.topMoneyTxt))
    }

    @Test
    fun everyWindowShowsItsPanelAlone() {
        for (w in EnumWindow.values()) {
            a.windowState.setWindow(w)
            // The message names both windows, so a failure shows which panel leaked into which
            // window.
            for ((other, panel) in panels) assertEquals("$w: $other", other == w, shown(panel))
            // Windows flagged `Detail` show the home field title with its (1/1) count in the top
            // bar. All other windows show their `wName` string.
            assertEquals(str(w.wName).takeIf { !w.Detail } ?: "ホーム(1/1)", text(R.id.topWindowTxt))
        }
    }

    @Test
    fun titleMenuAndBottomBarNavigate() {
        click(R.id.title)
        assertEquals(EnumWindow.MENU, a.windowState.selectedWindow)
        // Menu buttons, bottom-bar buttons and the top bar, each paired with the window it must
        // open. They are clicked in sequence from wherever the previous click left off.
        val targets = mapOf(
            R.id.menuToField to EnumWindow.FIELDS, R.id.menuToEmployment to EnumWindow.EMPLOYMENT,
            R.id.menuToShops to EnumWindow.SHOPS, R.id.menuToSetting to EnumWindow.SETTING, R.id.menuToReward to EnumWindow.REWARD,
            R.id.bottomToHome to EnumWindow.MENU, R.id.bottomToFields to EnumWindow.FIELDS,
            R.id.bottomToEmployment to EnumWindow.EMPLOYMENT, R.id.bottomToShops to EnumWindow.SHOPS,
            R.id.bottomToSetting to EnumWindow.SETTING, R.id.bottomToReward to EnumWindow.REWARD, R.id.top to EnumWindow.HISTORY
        )
        for ((button, w) in targets) {
            click(button)
            assertEquals(w, a.windowState.selectedWindow)
            assertTrue(shown(panels.getValue(w)))
        }
        // Help and privacy-policy buttons don't change the window. Each starts an external
        // ACTION_VIEW intent with an https address.
        for (button in listOf(R.id.menuToHelp, R.id.bottomToHelp, R.id.historyPrivacyPolicy)) {
            click(button)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https", intent.data!!.scheme)
        }
    }

    @Test
    fun backKeyGoesToEachParentAndTitleCloses() {
        // The back-key tree: each window with its parent. TITLE has none and closes the activity
        // instead.
        val parents = mapOf(
            EnumWindow.MENU to EnumWindow.TITLE, EnumWindow.FIELDS to EnumWindow.MENU, EnumWindow.EMPLOYMENT to EnumWindow.MENU,
            EnumWindow.HISTORY to EnumWindow.MENU, EnumWindow.SETTING to EnumWindow.MENU, EnumWindow.SHOPS to EnumWindow.MENU,
            EnumWindow.REWARD to EnumWindow.MENU, EnumWindow.BATTLE to EnumWindow.FIELDS, EnumWindow.FRIEND to EnumWindow.BATTLE,
            EnumWindow.FRIEND_WEAPONS to EnumWindow.FRIEND, EnumWindow.FRIEND_FIELD to EnumWindow.FRIEND,
            EnumWindow.DISMISSAL to EnumWindow.FRIEND, EnumWindow.SHOP_MEDICINES to EnumWindow.SHOPS,
            EnumWindow.SHOP_WEAPONS to EnumWindow.SHOPS, EnumWindow.SHOP_MEDICINE to EnumWindow.SHOP_MEDICINES,
            EnumWindow.SHOP_WEAPON to EnumWindow.SHOP_WEAPONS, EnumWindow.ENEMY to EnumWindow.BATTLE
        )
        for ((w, parent) in parents) {
            a.windowState.setWindow(w)
            // Sends a full down/up pair, as a real key press would.
            a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertEquals(parent, a.windowState.selectedWindow)
            // Moving to a parent must never finish the activity.
            assertFalse(a.isFinishing)
        }
        a.windowState.setWindow(EnumWindow.TITLE)
        // At TITLE, the down event alone is enough to finish.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(a.isFinishing)
    }

    @Test
    fun menuHintFollowsProgress() {
        // Sets MENU again before reading, so the hint is recomputed from the current save data.
        fun hint() = a.windowState.setWindow(EnumWindow.MENU).let { text(R.id.menuHintTxt) }
        assertEquals(str(R.string.hint1), hint())
        // Progress order: nothing hired gives hint1, one hire gives hint2, a friend on BACKYARD
        // gives hint3, BACKYARD cleared gives hint4, a friend on COAST gives hint5, and COAST
        // cleared gives hint6.
        val f = hire()
        assertEquals(str(R.string.hint2), hint())
        f.field = EnumField.BACKYARD
        assertEquals(str(R.string.hint3), hint())
        field(EnumField.BACKYARD).cleared = true
        assertEquals(str(R.string.hint4), hint())
        f.field = EnumField.COAST
        assertEquals(str(R.string.hint5), hint())
        field(EnumField.COAST).cleared = true
        assertEquals(str(R.string.hint6), hint())
    }

    @Test
    fun helpOverlayStaysGoneOnceTapped() {
        assertTrue(shown(R.id.help))
        click(R.id.help)
        // Lets the main looper run so the tap's hiding work completes before visibility is
        // checked.
        idle()
        assertFalse(shown(R.id.help))
        // A full teardown and fresh start checks that the dismissal is remembered, not just held
        // in the view.
        controller.pause().stop().destroy()
        controller = start()
        assertFalse(shown(R.id.help))
    }
}
