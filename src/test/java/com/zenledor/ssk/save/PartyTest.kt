/*
 * Tests of the party in MainActivity: hiring, the friend detail window and its buttons, moving a
 * friend to another field, equipping, medicines, levelling and dismissal. Most tests start from
 * `hire()`, which leaves the new friend selected in the FRIEND window. They then act either
 * through clicks or by writing friend and stock values directly and calling `setWindow(FRIEND)` to
 * redraw.
 */
package com.zenledor.ssk.save

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PartyTest : GameTest() {
    @Test
    fun employmentHiresWhileFewerThanClearedFields() {
        click(R.id.menuToEmployment)
        assertTrue(shown(R.id.employCant))
        assertFalse(shown(R.id.employmentYes))
        val f = hire()
        assertEquals(EnumWindow.FRIEND, a.windowState.selectedWindow)
        assertEquals(1, a.data.getEmployedUnitNum())
        // A new hire starts at full defense.
        assertEquals(f.getDefenseMax(), f.defenseNow)
        // After hiring, 1 friend against 1 cleared field (HOME) blocks hiring again.
        click(R.id.menuToEmployment)
        assertTrue(shown(R.id.employCant))
        assertFalse(shown(R.id.employmentYes))
    }

    @Test
    fun levelledFriendKeepsItsStatsWhenHiredAgain() {
        // Every friend is levelled, because which one gets hired is not fixed. The hired friend
        // must keep attack 7 instead of being reset.
        a.data.friendSet.forEach { it.levelNow = 2; it.attackNow = 7 }
        assertEquals(7, hire().attackNow)
    }

    @Test
    fun friendDetailShowsStatsEquipmentAndMedicines() {
        val f = hire()
        assertEquals(str(f.friend.nameStr), text(R.id.friendNameTxt))
        assertEquals(f.levelNow.toString(), text(R.id.friendLevelNow))
        assertEquals(f.getDefenseMax().toString(), text(R.id.friendDefecseMax))
        assertEquals(f.attackNow.toString(), text(R.id.friendAttackNow))
        // A fresh friend holds the leaf sword in the right hand and the leaf shield in the left.
        assertEquals(str(R.string.leaf_sword), text(R.id.friendRightTxt))
        assertEquals(str(R.string.leaf_shield), text(R.id.friendLeftTxt))
        assertEquals(str(R.string.home_field), text(R.id.friendFieldTxt))
        assertEquals(str(f.friend.weak.TypeName), text(R.id.friendWeakTxt))
        assertTrue(shown(R.id.friendField) && shown(R.id.friendDismissal))
        // Medicine buttons show only for medicines in stock, so none show with empty stock.
        assertTrue(EnumMedicine.values().none { shown(it.medicineFriendId) })
        medicine(EnumMedicine.ATTACK_RECOVERY100).num = 1
        medicine(EnumMedicine.EXP_ADD1000).num = 1
        a.windowState.setWindow(EnumWindow.FRIEND)
        assertTrue(shown(R.id.friendAttackRecovery100) && shown(R.id.friendExpAdd1000))
        // Attack above its maximum hides the attack medicine, while the experience medicine stays
        // offered.
        f.attackNow = f.getAttackMax() + 1
        f.defenseNow = 0
        a.windowState.setWindow(EnumWindow.FRIEND)
        assertFalse(shown(R.id.friendAttackRecovery100))
        assertTrue(shown(R.id.friendExpAdd1000))
        // At zero defense, the friend can be neither moved nor dismissed.
        assertFalse(shown(R.id.friendField) || shown(R.id.friendDismissal))
    }

    @Test
    fun friendMovesToAnUnlockedField() {
        val f = hire()
        click(R.id.friendField)
        assertEquals(EnumWindow.FRIEND_FIELD, a.windowState.selectedWindow)
        // HOME was cleared by `hire()`, so BACKYARD is unlocked; COAST is not yet.
        assertTrue(shown(R.id.activityFriendFields, R.id.fieldBackyard))
        assertFalse(shown(R.id.activityFriendFields, R.id.fieldCoast))
        click(R.id.activityFriendFields, R.id.fieldBackyard)
        assertEquals(EnumField.BACKYARD, f.field)
        assertEquals(str(R.string.backyard_field), text(R.id.friendFieldTxt))
    }

    @Test
    fun equippingSwapsWeaponsWithTheStock() {
        val f = hire()
        weapon(EnumWeapon.ROCK_SWORD).num = 1
        click(R.id.friendRight)
        assertEquals(EnumWindow.FRIEND_WEAPONS, a.windowState.selectedWindow)
        // The pick list shows only weapons in stock: the rock sword has one, the leaf ring none.
        assertTrue(shown(R.id.activityFriendWeapons, R.id.weaponsRockSword))
        assertFalse(shown(R.id.activityFriendWeapons, R.id.weaponsLeafRing))
        click(R.id.activityFriendWeapons, R.id.weaponsRockSword)
        assertEquals(EnumWeapon.ROCK_SWORD, f.right)
        // Equipping moves the chosen weapon out of stock and returns the old right-hand leaf sword
        // to stock (0 → 1).
        assertEquals(0, weapon(EnumWeapon.ROCK_SWORD).num)
        assertEquals(1, weapon(EnumWeapon.LEAF_SWORD).num)
        click(R.id.friendLeft)
        // A sword can go in the left hand too. Taking it from stock returns the leaf shield.
        click(R.id.activityFriendWeapons, R.id.weaponsLeafSword)
        assertEquals(EnumWeapon.LEAF_SWORD, f.left)
        assertEquals(0, weapon(EnumWeapon.LEAF_SWORD).num)
        assertEquals(1, weapon(EnumWeapon.LEAF_SHIELD).num)
        assertEquals(EnumWindow.FRIEND, a.windowState.selectedWindow)
    }

    @Test
    fun eachMedicineRaisesItsStatAndIsUsed() {
        val f = hire()
        // Each medicine paired with a getter for the stat it affects and the exact amount it must
        // add. For example, ATTACK_RECOVERY100 must raise attackNow by 100.
        val effects = mapOf<EnumMedicine, Pair<() -> Int, Int>>(
            EnumMedicine.ATTACK_RECOVERY100 to ({ f.attackNow } to 100), EnumMedicine.ATTACK_RECOVERY200 to ({ f.attackNow } to 200),
            EnumMedicine.DEFENSE_RECOVERY100 to ({ f.defenseNow } to 100), EnumMedicine.DEFENSE_RECOVERY200 to ({ f.defenseNow } to 200),
            EnumMedicine.SPEED_RECOVERY100 to ({ f.speedNow } to 100), EnumMedicine.SPEED_RECOVERY200 to ({ f.speedNow } to 200),
            EnumMedicine.EXP_ADD1000 to ({ f.expNow } to 1000)
        )
        for ((m, effect) in effects) {
            medicine(m).num = 1
            // The stat is read just before the tap, because earlier medicines in the loop have
            // already changed it.
            val before = effect.first()
            click(m.medicineFriendId)
            assertEquals(m.name, before + effect.second, effect.first())
            assertEquals(0, medicine(m).num)
        }
    }

    @Test
    fun expRaisesOneLevelPerTurnAndRecovers() {
        val f = hire()
        f.levelNow = 2
        f.expNow = 1_000
        f.defenseNow = 1
        // 1000 experience at level 2 yields exactly one level in one turn (2 → 3), and the
        // level-up restores defense to its maximum.
        turns(1)
        assertEquals(3, f.levelNow)
        assertEquals(f.getDefenseMax(), f.defenseNow)
        // 26 experience at level 3 must not be enough for another level.
        f.expNow = 26
        turns(1)
        assertEquals(3, f.levelNow)
    }

    @Test
    fun dismissalSendsTheFriendHome() {
        val f = hireTo(EnumField.BACKYARD)
        click(R.id.friendDismissal)
        assertTrue(shown(R.id.activityDismissal))
        // Dismissal withdraws the friend, sends it HOME and returns to the battle window.
        click(R.id.dismissalYes)
        assertFalse(f.available)
        assertEquals(EnumField.HOME, f.field)
        assertEquals(EnumWindow.BATTLE, a.windowState.selectedWindow)
    }
}
