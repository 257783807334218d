/*
 * Tests of the weapon and medicine shops: buying, selling, and the limits set by money and stock.
 * Each test opens the list through the shops window, then a detail window whose buy or sell button
 * changes stock and money. Stock and money are often set directly first. Worked numbers in the
 * checks follow from the costs the lists show: 256 for the leaf ring and 100 for the attack
 * medicine.
 */
package com.zenledor.ssk.save

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopTest : GameTest() {
    /**
     * Getters that look the item up again on each use, so they always read the current save entry.
     */
    private val ring get() = weapon(EnumWeapon.LEAF_RING)
    private val attack100 get() = medicine(EnumMedicine.ATTACK_RECOVERY100)

    @Test
    fun buyingTakesTheCostAndAddsOne() {
        // Clearing BACKYARD unlocks the leaf ring for sale.
        field(EnumField.BACKYARD).cleared = true
        a.data.money = 600
        click(R.id.menuToShops)
        click(R.id.shopWeaponBuy)
        val row = (view(R.id.activityShopWeapons, R.id.weaponsLeafRingTxt) as TextView).text.toString()
        // A list row shows the name, "x" and the stock, then the cost label and the price.
        assertTrue(row, row.startsWith(str(R.string.leaf_ring) + "x0 " + str(R.string.cost) + "256"))
        click(R.id.activityShopWeapons, R.id.weaponsLeafRing)
        assertEquals(EnumWindow.SHOP_WEAPON, a.windowState.selectedWindow)
        assertTrue(shown(R.id.weaponBuy))
        assertFalse(shown(R.id.weaponSell))
        click(R.id.weaponBuy)
        assertEquals(1, ring.num)
        // 600 − 256 = 344. Enough remains for another ring, so the detail window stays open.
        assertEquals(344, a.data.money)
        assertEquals(EnumWindow.SHOP_WEAPON, a.windowState.selectedWindow)
        click(R.id.bottomToShops)
        click(R.id.shopMedicinesBuy)
        // Every medicine is on sale from the start.
        assertTrue(EnumMedicine.values().all { shown(R.id.activityShopMedicines, it.medicineId) })
        click(R.id.activityShopMedicines, R.id.medicinesAttackRecovery100)
        assertEquals(EnumWindow.SHOP_MEDICINE, a.windowState.selectedWindow)
        click(R.id.medicineBuy)
        assertEquals(1, attack100.num)
        // 344 − 100 = 244.
        assertEquals(244, a.data.money)
    }

    @Test
    fun sellingGivesTheCostBack() {
        ring.num = 2
        attack100.num = 2
        click(R.id.menuToShops)
        click(R.id.shopWeaponSell)
        // The sell list shows only items in stock: the ring (2) but not the shield (0).
        assertTrue(shown(R.id.activityShopWeapons, R.id.weaponsLeafRing))
        assertFalse(shown(R.id.activityShopWeapons, R.id.weaponsLeafShield))
        click(R.id.activityShopWeapons, R.id.weaponsLeafRing)
        assertTrue(shown(R.id.weaponSell))
        assertFalse(shown(R.id.weaponBuy))
        click(R.id.weaponSell)
        assertEquals(1, ring.num)
        // Selling returns the full cost: 0 + 256.
        assertEquals(256, a.data.money)
        click(R.id.bottomToShops)
        click(R.id.shopMedicinesSell)
        assertTrue(shown(R.id.activityShopMedicines, R.id.medicinesAttackRecovery100))
        assertFalse(shown(R.id.activityShopMedicines, R.id.medicinesExpAdd1000))
        click(R.id.activityShopMedicines, R.id.medicinesAttackRecovery100)
        click(R.id.medicineSell)
        assertEquals(1, attack100.num)
        // 256 + 100 = 356.
        assertEquals(356, a.data.money)
    }

    @Test
    fun moneyAndStockRules() {
        // a weapon is sold once its sale field is cleared
        click(R.id.menuToShops)
        click(R.id.shopWeaponBuy)
        // BACKYARD isn't cleared here, so the ring isn't offered.
        assertFalse(shown(R.id.activityShopWeapons, R.id.weaponsLeafRing))
        // buying leaves the detail once another can't be afforded; a tap without the money does nothing
        a.data.money = 300
        click(R.id.activityShopWeapons, R.id.weaponsLeafRing)
        click(R.id.weaponBuy)
        // 300 − 256 = 44, which can't pay for another ring, so the shop returns to the list.
        assertEquals(EnumWindow.SHOP_WEAPONS, a.windowState.selectedWindow)
        click(R.id.activityShopWeapons, R.id.weaponsLeafRing)
        assertFalse(shown(R.id.weaponBuy))
        // `performClick` fires even on a hidden button, so this checks that the buy handler itself
        // refuses without the money.
        click(R.id.weaponBuy)
        assertEquals(1, ring.num)
        assertEquals(44, a.data.money)
        click(R.id.bottomToShops)
        click(R.id.shopMedicinesBuy)
        click(R.id.activityShopMedicines, R.id.medicinesAttackRecovery100)
        // 44 is below the medicine's 100, so its buy button is hidden and the forced tap buys
        // nothing.
        assertFalse(shown(R.id.medicineBuy))
        click(R.id.medicineBuy)
        assertEquals(0, attack100.num)
        // selling the last one goes back to the list; with none left a tap does nothing
        click(R.id.bottomToShops)
        click(R.id.shopWeaponSell)
        click(R.id.activityShopWeapons, R.id.weaponsLeafRing)
        click(R.id.weaponSell)
        // Selling the last ring returns to the list. The second tap finds none to sell, and money
        // ends at 44 + 256 = 300.
        assertEquals(EnumWindow.SHOP_WEAPONS, a.windowState.selectedWindow)
        click(R.id.weaponSell)
        assertEquals(0, ring.num)
        assertEquals(300, a.data.money)
        attack100.num = 1
        click(R.id.bottomToShops)
        click(R.id.shopMedicinesSell)
        click(R.id.activityShopMedicines, R.id.medicinesAttackRecovery100)
        click(R.id.medicineSell)
        assertEquals(EnumWindow.SHOP_MEDICINES, a.windowState.selectedWindow)
        click(R.id.medicineSell)
        assertEquals(0, attack100.num)
        // 300 + 100 for the one medicine; the extra tap after returning to the list sells nothing.
        assertEquals(400, a.data.money)
    }
}
