/*
 * Holds the fixed weapon table: each constant carries three stat values, a string and a drawable
 * for its name and picture, two layout ids (weaponId and weaponIdTxt) unique to that constant, and
 * the EnumField stored in SaleField. The 48 constants form eight tiers of six, one tier per
 * EnumField from BACKYARD to VOLCANO. Every tier lists the same six shapes in the same order:
 * ring, shield, ax, sword, wand and spear. Stats rise in even steps from tier to tier, so a new
 * tier or shape has to follow the same arithmetic to keep the ladder consistent.
 */
package com.zenledor.ssk.save

// ---------------------------------------------------------
// Weapon Enum
// ---------------------------------------------------------
enum class EnumWeapon(val defense:Int, val attack:Int, val speed:Int, val weaponName:Int, val imgId:Int, val weaponId:Int, val weaponIdTxt:Int, val SaleField:EnumField){

    // 1.Backyard
    LEAF_RING(0, 0, 16, R.string.leaf_ring,R.drawable.leaf_ring, R.id.weaponsLeafRing, R.id.weaponsLeafRingTxt, EnumField.BACKYARD),
    /**
     * Constructor order is defense, attack, speed, so this row gives defense only, the ring above
     * gives speed only and the ax below gives attack only. In tier k (1 for BACKYARD through 8 for
     * VOLCANO) each single-stat item gets 32k minus 16: 16 here, 48 at COAST and 240 at VOLCANO.
     */
    LEAF_SHIELD(16, 0, 0, R.string.leaf_shield,R.drawable.leaf_shield, R.id.weaponsLeafShield, R.id.weaponsLeafShieldTxt, EnumField.BACKYARD),
    LEAF_AX(0, 16, 0, R.string.leaf_ax,R.drawable.leaf_ax, R.id.weaponsLeafAx, R.id.weaponsLeafAxTxt, EnumField.BACKYARD),
    /**
     * The sword, wand and spear each carry two stats at 16k apiece, so their total is 32k. That
     * beats the tier's single-stat value of 32k minus 16 by exactly 16. The sword pairs attack
     * with speed, the wand pairs defense with speed, and the spear pairs defense with attack.
     */
    LEAF_SWORD(0, 16, 16, R.string.leaf_sword,R.drawable.leaf_sword, R.id.weaponsLeafSword, R.id.weaponsLeafSwordTxt, EnumField.BACKYARD),
    LEAF_WAND(16, 0, 16, R.string.leaf_wand,R.drawable.leaf_wand, R.id.weaponsLeafWand, R.id.weaponsLeafWandTxt, EnumField.BACKYARD),
    LEAF_SPEAR(16, 16, 0, R.string.leaf_spear,R.drawable.leaf_spear, R.id.weaponsLeafSpear, R.id.weaponsLeafSpearTxt, EnumField.BACKYARD),

    // 2.Coast
    ROCK_RING(0, 0, 48, R.string.rock_ring,R.drawable.rock_ring, R.id.weaponsRockRing, R.id.weaponsRockRingTxt, EnumField.COAST),
    /**
     * COAST is tier k = 2. Single stats are 2×32−16 = 48 and pairs are 2×16 = 32 each, so the
     * totals are 48 against 64.
     */
    ROCK_SHIELD(48, 0, 0,  R.string.rock_shield,R.drawable.rock_shield, R.id.weaponsRockShield, R.id.weaponsRockShieldTxt, EnumField.COAST),
    ROCK_AX(0, 48, 0, R.string.rock_ax,R.drawable.rock_ax, R.id.weaponsRockAx, R.id.weaponsRockAxTxt, EnumField.COAST),
    /**
     * From COAST on, each stat of a pair item is lower than the single item's stat in the same
     * tier (32 against 48 here). The pair comes out ahead only on the combined total.
     */
    ROCK_SWORD(0, 32, 32, R.string.rock_sword,R.drawable.rock_sword, R.id.weaponsRockSword, R.id.weaponsRockSwordTxt, EnumField.COAST),
    ROCK_WAND(32, 0, 32, R.string.rock_wand,R.drawable.rock_wand, R.id.weaponsRockWand, R.id.weaponsRockWandTxt, EnumField.COAST),
    ROCK_SPEAR(32, 32, 0,  R.string.rock_spear,R.drawable.rock_spear, R.id.weaponsRockSpear, R.id.weaponsRockSpearTxt, EnumField.COAST),

    // 3.Cave
    ICE_RING(0, 0, 80,  R.string.ice_ring,R.drawable.ice_ring, R.id.weaponsIceRing, R.id.weaponsIceRingTxt, EnumField.CAVE),
    /**
     * CAVE is tier k = 3. Each single-stat item gets 80 and each pair item gets 48 per stat, so
     * the totals are 80 against 96.
     */
    ICE_SHIELD(80, 0, 0, R.string.ice_shield,R.drawable.ice_shield, R.id.weaponsIceShield, R.id.weaponsIceShieldTxt, EnumField.CAVE),
    ICE_AX(0, 80, 0, R.string.ice_ax,R.drawable.ice_ax, R.id.weaponsIceAx, R.id.weaponsIceAxTxt, EnumField.CAVE),
    ICE_SWORD(0, 48, 48, R.string.ice_sword,R.drawable.ice_sword, R.id.weaponsIceSword, R.id.weaponsIceSwordTxt, EnumField.CAVE),
    ICE_WAND(48, 0, 48, R.string.ice_wand,R.drawable.ice_wand, R.id.weaponsIceWand, R.id.weaponsIceWandTxt, EnumField.CAVE),
    ICE_SPEAR(48, 48, 0, R.string.ice_spear,R.drawable.ice_spear, R.id.weaponsIceSpear, R.id.weaponsIceSpearTxt, EnumField.CAVE),

    // 4.Remains
    FIRE_RING(0, 0, 112, R.string.fire_ring,R.drawable.fire_ring, R.id.weaponsFireRing, R.id.weaponsFireRingTxt, EnumField.REMAINS),
    /**
     * REMAINS is tier k = 4. Each single-stat item gets 112 and each pair item gets 64 per stat.
     */
    FIRE_SHIELD(112, 0, 0, R.string.fire_shield,R.drawable.fire_shield, R.id.weaponsFireShield, R.id.weaponsFireShieldTxt, EnumField.REMAINS),
    FIRE_AX(0, 112, 0, R.string.fire_ax,R.drawable.fire_ax, R.id.weaponsFireAx, R.id.weaponsFireAxTxt, EnumField.REMAINS),
    FIRE_SWORD(0, 64, 64, R.string.fire_sword,R.drawable.fire_sword, R.id.weaponsFireSword, R.id.weaponsFireSwordTxt, EnumField.REMAINS),
    FIRE_WAND(64, 0, 64, R.string.fire_wand,R.drawable.fire_wand, R.id.weaponsFireWand, R.id.weaponsFireWandTxt, EnumField.REMAINS),
    FIRE_SPEAR(64, 64, 0, R.string.fire_spear,R.drawable.fire_spear, R.id.weaponsFireSpear, R.id.weaponsFireSpearTxt, EnumField.REMAINS),

    // 5.Desert
    SMALL_RING(0, 0, 144, R.string.small_ring,R.drawable.small_ring, R.id.weaponsSmallRing, R.id.weaponsSmallRingTxt, EnumField.DESERT),
    /**
     * DESERT is tier k = 5. Each single-stat item gets 144 and each pair item gets 80 per stat.
     */
    SMALL_SHIELD(144, 0, 0, R.string.small_shield,R.drawable.small_shield, R.id.weaponsSmallShield, R.id.weaponsSmallShieldTxt, EnumField.DESERT),
    SMALL_AX(0, 144, 0, R.string.small_ax,R.drawable.small_ax, R.id.weaponsSmallAx, R.id.weaponsSmallAxTxt, EnumField.DESERT),
    SMALL_SWORD(0, 80, 80, R.string.small_sword,R.drawable.small_sword, R.id.weaponsSmallSword, R.id.weaponsSmallSwordTxt, EnumField.DESERT),
    SMALL_WAND(80, 0, 80, R.string.small_wand,R.drawable.small_wand, R.id.weaponsSmallWand, R.id.weaponsSmallWandTxt, EnumField.DESERT),
    SMALL_SPEAR(80, 80, 0, R.string.small_spear,R.drawable.small_spear, R.id.weaponsSmallSpear, R.id.weaponsSmallSpearTxt, EnumField.DESERT),

    // 6.Grassland
    DARK_RING(0, 0, 176, R.string.dark_ring,R.drawable.dark_ring, R.id.weaponsDarkRing, R.id.weaponsDarkRingTxt, EnumField.GRASSLAND),
    /**
     * GRASSLAND is tier k = 6. Each single-stat item gets 176 and each pair item gets 96 per stat.
     */
    DARK_SHIELD(176, 0, 0, R.string.dark_shield,R.drawable.dark_shield, R.id.weaponsDarkShield, R.id.weaponsDarkShieldTxt, EnumField.GRASSLAND),
    DARK_AX(0, 176, 0, R.string.dark_ax,R.drawable.dark_ax, R.id.weaponsDarkAx, R.id.weaponsDarkAxTxt, EnumField.GRASSLAND),
    DARK_SWORD(0, 96, 96, R.string.dark_sword,R.drawable.dark_sword, R.id.weaponsDarkSword, R.id.weaponsDarkSwordTxt, EnumField.GRASSLAND),
    DARK_WAND(96, 0, 96, R.string.dark_wand,R.drawable.dark_wand, R.id.weaponsDarkWand, R.id.weaponsDarkWandTxt, EnumField.GRASSLAND),
    DARK_SPEAR(96, 96, 0, R.string.dark_spear,R.drawable.dark_spear, R.id.weaponsDarkSpear, R.id.weaponsDarkSpearTxt, EnumField.GRASSLAND),

    // 7.Cemetery
    WING_RING(0, 0, 208, R.string.wing_ring,R.drawable.wing_ring, R.id.weaponsWingRing, R.id.weaponsWingRingTxt, EnumField.CEMETERY),
    /**
     * CEMETERY is tier k = 7. Each single-stat item gets 208 and each pair item gets 112 per stat.
     */
    WING_SHIELD(208, 0, 0, R.string.wing_shield,R.drawable.wing_shield, R.id.weaponsWingShield, R.id.weaponsWingShieldTxt, EnumField.CEMETERY),
    WING_AX(0, 208, 0, R.string.wing_ax,R.drawable.wing_ax, R.id.weaponsWingAx, R.id.weaponsWingAxTxt, EnumField.CEMETERY),
    WING_SWORD(0, 112, 112, R.string.wing_sword,R.drawable.wing_sword, R.id.weaponsWingSword, R.id.weaponsWingSwordTxt, EnumField.CEMETERY),
    WING_WAND(112, 0, 112, R.string.wing_wand,R.drawable.wing_wand, R.id.weaponsWingWand, R.id.weaponsWingWandTxt, EnumField.CEMETERY),
    WING_SPEAR(112, 112, 0, R.string.wing_spear,R.drawable.wing_spear, R.id.weaponsWingSpear, R.id.weaponsWingSpearTxt, EnumField.CEMETERY),

    // 8.Volcano
    RUSTY_RING(0, 0, 240, R.string.rusty_ring,R.drawable.rusty_ring, R.id.weaponsRustyRing, R.id.weaponsRustyRingTxt, EnumField.VOLCANO),
    /**
     * VOLCANO is tier k = 8 and holds the highest values in the table: 240 for a single stat and
     * 128 per stat for pairs.
     */
    RUSTY_SHIELD(240, 0, 0, R.string.rusty_shield,R.drawable.rusty_shield, R.id.weaponsRustyShield, R.id.weaponsRustyShieldTxt, EnumField.VOLCANO),
    RUSTY_AX(0, 240, 0, R.string.rusty_ax,R.drawable.rusty_ax, R.id.weaponsRustyAx, R.id.weaponsRustyAxTxt, EnumField.VOLCANO),
    RUSTY_SWORD(0, 128, 128, R.string.rusty_sword,R.drawable.rusty_sword, R.id.weaponsRustySword, R.id.weaponsRustySwordTxt, EnumField.VOLCANO),
    RUSTY_WAND(128, 0, 128, R.string.rusty_wand,R.drawable.rusty_wand, R.id.weaponsRustyWand, R.id.weaponsRustyWandTxt, EnumField.VOLCANO),
    /**
     * The semicolon closes the constant list, so any property or function added to this enum must
     * come after it.
     */
    RUSTY_SPEAR(128, 128, 0, R.string.rusty_spear,R.drawable.rusty_spear, R.id.weaponsRustySpear, R.id.weaponsRustySpearTxt, EnumField.VOLCANO);

}
