/*
 * Robolectric tests of the battle loop, driven through MainActivity. Each test hires friends and
 * places them with the GameTest helpers, then runs turns by moving `preTime` back and calling
 * `back.run()` once. They then read the save objects or the battle views. Some tests change save
 * data directly (defense, death flags, hierarchy). Those tests then call `setFieldEnemy()` or
 * `setWindow()` so that availability and views are worked out again from the new values.
 */
package com.zenledor.ssk.save

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BattleTest : GameTest() {
    /**
     * Goes through the menu so the fields panel is current. The field button is looked up inside
     * `activityFields` because the same field ids also exist in `activityFriendFields`.
     */
    private fun openBattle(f: EnumField) {
        click(R.id.menuToField)
        click(R.id.activityFields, f.fieldsId)
    }

    @Test
    fun fieldsOpenTheirBattleWithFriendsAndEnemies() {
        // Before anyone is hired, only HOME is offered.
        click(R.id.menuToField)
        assertTrue(shown(R.id.activityFields, R.id.fieldHome))
        assertFalse(shown(R.id.activityFields, R.id.fieldBackyard))
        val f = hireTo(EnumField.BACKYARD)
        // Reopens the fields list so it is redrawn with BACKYARD now unlocked.
        click(R.id.menuToField)
        assertTrue(shown(R.id.activityFields, R.id.fieldBackyard))
        assertFalse(shown(R.id.activityFields, R.id.fieldCoast))
        click(R.id.activityFields, R.id.fieldBackyard)
        assertEquals(EnumWindow.BATTLE, a.windowState.selectedWindow)
        // The top bar shows the field name followed by (current/last hierarchy). BACKYARD has a
        // single hierarchy, so it reads (1/1).
        assertEquals(str(R.string.backyard_field) + "(1/1)", text(R.id.topWindowTxt))
        assertTrue(shown(f.friend.battleId))
        assertEquals(f.defenseNow.toString(), text(f.friend.battleDefenseTxtId))
        assertTrue(shown(EnumEnemy.PLANT_BALL.battleId))
        assertFalse(shown(EnumEnemy.GREAT_SQUID.battleId))
        // Only friends placed on this field get a battle unit. Any other friend's unit stays
        // hidden.
        assertFalse(shown(EnumFriend.values().first { it != f.friend }.battleId))
    }

    @Test
    fun turnsFightOnTheField() {
        val f = hireTo(EnumField.BACKYARD)
        val e = enemy(EnumEnemy.PLANT_BALL)
        val before = e.defenseNow
        // 40 turns' worth of rewound time, so both sides get enough actions to gain experience and
        // deal damage.
        turns(40)
        assertTrue(f.expNow > 0)
        assertTrue(e.defenseNow < before)
        // After catching up, the leftover turn stock must stay inside 0..1000.
        assertTrue(a.data.turnStock in 0..1_000)
    }

    @Test
    fun defeatDropsCoinsAndClearsTheField() {
        val f = hireTo(EnumField.BACKYARD)
        val e = enemy(EnumEnemy.PLANT_BALL)
        // The enemy is one hit from death, and the large speed stock lets the friend act inside
        // the single turn.
        e.defenseNow = 1
        f.speedStock = 5_000
        turns(1)
        assertTrue(e.deathFlg)
        assertTrue(a.data.money >= 1)
        // The reward is reported through the queued toast texts, one of which must mention the
        // coins.
        assertTrue(a.notification.toastText.any { it.contains("コイン") })
        assertTrue(field(EnumField.BACKYARD).cleared)
    }

    @Test
    fun friendAtZeroDefenseGoesHomeAndHierarchyFallsBack() {
        val f = hireTo(EnumField.COAST)
        // Starts at hierarchy 3 to check that losing a friend drops the field all the way back to
        // 1.
        field(EnumField.COAST).hierarchy = 3
        f.defenseNow = 1
        // The squid gets the huge speed stock this time, so it strikes the friend down within one
        // turn.
        enemy(EnumEnemy.GREAT_SQUID).speedStock = 5_000
        turns(1)
        assertEquals(EnumField.HOME, f.field)
        assertEquals(1, field(EnumField.COAST).hierarchy)
    }

    @Test
    fun hierarchyBitsMakeEnemiesAvailable() {
        hireTo(EnumField.CAVE)
        // Each hierarchy value is a bit set over the cave's enemies: bit 1 is EGG, bit 2 is
        // PANDORAS, bit 4 is BLUE_BIRD. For example, h = 5 (binary 101) makes EGG and BLUE_BIRD
        // available but not PANDORAS.
        for (h in 1..7) {
            field(EnumField.CAVE).hierarchy = h
            a.back.setFieldEnemy()
            assertEquals(h and 1 != 0, enemy(EnumEnemy.EGG).available)
            assertEquals(h and 2 != 0, enemy(EnumEnemy.PANDORAS).available)
            assertEquals(h and 4 != 0, enemy(EnumEnemy.BLUE_BIRD).available)
        }
    }

    @Test
    fun fieldIsClearedOnlyAtItsLastHierarchyWithAllDown() {
        hireTo(EnumField.COAST)
        val coast = field(EnumField.COAST)
        enemy(EnumEnemy.AMMONITE).deathFlg = true
        // At hierarchy 2 only AMMONITE is present, and it is down. The field still isn't cleared
        // because 2 is not COAST's last hierarchy.
        coast.hierarchy = 2
        a.back.setFieldEnemy()
        assertFalse(coast.cleared)
        coast.hierarchy = 3
        // Hierarchy 3 also brings in GREAT_SQUID, which is still alive, so the field stays
        // uncleared until it too is down.
        a.back.setFieldEnemy()
        assertFalse(coast.cleared)
        enemy(EnumEnemy.GREAT_SQUID).deathFlg = true
        a.back.setFieldEnemy()
        assertTrue(coast.cleared)
    }

    @Test
    fun enemyDiesAtZeroAndRevivesOnlyWhenFull() {
        val e = enemy(EnumEnemy.EGG)
        e.defenseNow = 0
        e.updateDeathFlg()
        assertTrue(e.deathFlg)
        // Once dead, an enemy stays dead even at max − 1 defense. It revives only when defense is
        // back at its full maximum.
        e.defenseNow = e.getDefenseMax() - 1
        e.updateDeathFlg()
        assertTrue(e.deathFlg)
        e.defenseNow = e.getDefenseMax()
        e.updateDeathFlg()
        assertFalse(e.deathFlg)
    }

    @Test
    fun attackSlidesAndEffectFramesPlay() {
        val f = hireTo(EnumField.BACKYARD)
        val e = enemy(EnumEnemy.PLANT_BALL)
        openBattle(EnumField.BACKYARD)
        // Setting both attack flags starts the slide animation. With `effectAction` set, the
        // enemy's `damageNow` is shown as a "-15" label.
        f.attackAction = 1
        e.attackAction = 1
        e.effectAction = 1
        e.damageNow = 15
        // Each of the eight samples lets 50 ms pass, then records both units' translationX.
        val frames = (1..8).map {
            idle(50)
            if (it == 1) {
                assertTrue(shown(e.enemy.battleActionTxt))
                assertEquals("-15", text(e.enemy.battleActionTxt))
            }
            view(f.friend.battleId).translationX to view(e.enemy.battleId).translationX
        }
        // The friend steps 4 px per frame out to 16 and back to 0. The enemy mirrors it with
        // negative offsets.
        assertEquals(listOf(4f, 8f, 12f, 16f, 12f, 8f, 4f, 0f), frames.map { it.first })
        assertEquals(frames.map { -it.first }, frames.map { it.second })
        // One more frame after the eighth hides the damage label again.
        idle(50)
        assertFalse(shown(e.enemy.battleActionTxt))
    }

    @Test
    fun nextHierarchyRevivesTheEnemiesThere() {
        hireTo(EnumField.COAST)
        val squid = enemy(EnumEnemy.GREAT_SQUID)
        val ammonite = enemy(EnumEnemy.AMMONITE)
        // With the only hierarchy-1 enemy down, the next-hierarchy button appears.
        squid.defenseNow = 0
        squid.deathFlg = true
        openBattle(EnumField.COAST)
        assertTrue(shown(R.id.battleNext))
        click(R.id.battleNext)
        assertEquals(2, field(EnumField.COAST).hierarchy)
        // COAST has three hierarchies, so the title now reads (2/3).
        assertEquals(str(R.string.coast_field) + "(2/3)", text(R.id.topWindowTxt))
        // Moving on makes AMMONITE available and alive, and withdraws the squid.
        assertTrue(ammonite.available && !ammonite.deathFlg && !squid.available)
        assertTrue(shown(EnumEnemy.AMMONITE.battleId))
        assertFalse(shown(R.id.battleNext))
        ammonite.deathFlg = true
        // The death flag was set straight in data, so the window is set again to redraw the battle
        // panel.
        a.windowState.setWindow(EnumWindow.BATTLE)
        click(R.id.battleNext)
        assertEquals(3, field(EnumField.COAST).hierarchy)
        // At hierarchy 3 the squid comes back alive at full defense.
        assertTrue(squid.available && !squid.deathFlg && squid.defenseNow == squid.getDefenseMax())
        squid.deathFlg = true
        ammonite.deathFlg = true
        a.windowState.setWindow(EnumWindow.BATTLE)
        // At the last hierarchy there is no next one, so the button stays hidden even with every
        // enemy down.
        assertFalse(shown(R.id.battleNext))
    }

    @Test
    fun enemyUnitOpensItsDetail() {
        // One turn clears HOME so that BACKYARD can be opened.
        turns(1)
        openBattle(EnumField.BACKYARD)
        click(EnumEnemy.PLANT_BALL.battleId)
        assertEquals(EnumWindow.ENEMY, a.windowState.selectedWindow)
        assertEquals(str(R.string.plant_ball_enemy), text(R.id.enemyNameTxt))
        assertEquals("101", text(R.id.enemyDefenseMaxTxt))
        assertEquals(str(R.string.no_type), text(R.id.enemyTypeTxt))
    }

    @Test
    fun everyEnemysStatMaximaAddUpTo300() {
        // Filters rather than asserting per enemy, so a failure lists every enemy whose defense +
        // attack + speed maxima miss 300.
        assertEquals(emptyList<EnumEnemy>(), EnumEnemy.values().filter { it.defenseMax + it.attackMax + it.speedMax != 300 })
    }
}
