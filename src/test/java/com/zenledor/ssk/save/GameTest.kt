package com.zenledor.ssk.save

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.rewarded.RewardedAd
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/** Starts MainActivity as its host does; the battle timer's task is cancelled so tests drive the turns. */
@RunWith(RobolectricTestRunner::class)
abstract class GameTest {
    /**
     * Reassigned by tests that restart the activity, so a always reads the current one.
     */
    lateinit var controller: ActivityController<MainActivity>
    val a: MainActivity get() = controller.get()

    @Before
    fun launch() {
        // Gives every sound empty media info so the shadow players can load the game's sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Every test starts with automatic time on; a test that needs it off calls autoTime("0")
        // itself.
        autoTime("1")
        // Runs before the activity is created, so a switch set here already applies to the first
        // ad load.
        beforeStart()
        controller = start()
    }

    @After
    fun clearStubSwitch() {
        // failLoads is static and would otherwise carry into the next test.
        RewardedAd.failLoads = false
    }

    open fun beforeStart() {}

    fun start(): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).create()
        // Cancelled between create and start, so no timer tick can run a turn the test didn't ask
        // for.
        c.get().back.cancel()
        return c.start().postCreate(null).resume().visible()
    }

    fun autoTime(v: String) =
        Settings.Global.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AUTO_TIME, v)

    fun view(id: Int): View = a.findViewById(id)
    fun view(parent: Int, id: Int): View = view(parent).findViewById(id)
    fun click(id: Int) = view(id).performClick()
    fun click(parent: Int, id: Int) = view(parent, id).performClick()
    fun shown(id: Int) = view(id).visibility == View.VISIBLE
    fun shown(parent: Int, id: Int) = view(parent, id).visibility == View.VISIBLE
    fun text(id: Int) = (view(id) as TextView).text.toString()
    fun str(id: Int): String = a.getString(id)

    /** Lets [ms] of the game's clock pass on the main looper: redraws and animation frames run. */
    fun idle(ms: Long = 1_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs [n] battle turns the way the game does: the last check lies n turns (and a bit) back. */
    fun turns(n: Int) {
        // Turns are counted from preTime in 1,000 ms steps; for example n = 5 moves it back 5,001
        // ms.
        a.data.preTime -= n * 1_000L + 1
        a.back.run()
    }

    fun friend(f: EnumFriend) = a.data.friendSet.first { it.friend == f }
    fun enemy(e: EnumEnemy) = a.data.enemySet.first { it.enemy == e }
    fun field(f: EnumField) = a.data.fieldSet.first { it.field == f }
    fun weapon(w: EnumWeapon) = a.data.weaponSet.first { it.weapon == w }
    fun medicine(m: EnumMedicine) = a.data.medicineSet.first { it.medicine == m }

    /** Clears HOME with one turn, then hires through EMPLOYMENT; the hired friend is selected. */
    fun hire(): SaveFriend {
        // Clearing HOME is what allows the first hire, since hiring needs fewer friends than
        // cleared fields.
        turns(1)
        click(R.id.menuToEmployment)
        click(R.id.employmentYes)
        return friend(a.windowState.selectedFriend)
    }

    /** Hires a friend and moves it to [to] through FRIEND_FIELD. */
    fun hireTo(to: EnumField): SaveFriend {
        val f = hire()
        click(R.id.friendField)
        click(R.id.activityFriendFields, to.fieldsId)
        return f
    }
}
