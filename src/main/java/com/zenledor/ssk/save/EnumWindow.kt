/*
 * Lists every screen the app can switch between. Each screen carries the drawable icon and string
 * title shown for it, plus a Detail flag that only BATTLE sets to true.
 */
package com.zenledor.ssk.save

/**
 * Titles and icons are not unique. SHOPS, SHOP_MEDICINES, SHOP_WEAPONS, SHOP_WEAPON and
 * SHOP_MEDICINE share both, and FIELDS and FRIEND_FIELD share field_window, so only the constant
 * itself tells screens apart.
 */
enum class EnumWindow(val icon:Int, val wName:Int, val Detail:Boolean){
    TITLE(R.drawable.icon_home, R.string.home_window, false),
    FRIEND(R.drawable.icon_home, R.string.member_window, false),
    BATTLE(R.drawable.icon_battle, R.string.battle_window, true),
    MENU(R.drawable.icon_home, R.string.menu_window, false),
    FIELDS(R.drawable.icon_battle, R.string.field_window, false),
    FRIEND_FIELD(R.drawable.icon_home, R.string.field_window, false),
    FRIEND_WEAPONS(R.drawable.icon_home, R.string.weapon_window,false),
    EMPLOYMENT(R.drawable.icon_employment, R.string.employment_window, false),
    DISMISSAL(R.drawable.icon_employment, R.string.dismissal_window, false),
    SHOPS(R.drawable.icon_shop, R.string.shop_window, false),
    SHOP_MEDICINES(R.drawable.icon_shop, R.string.shop_window, false),
    SHOP_WEAPONS(R.drawable.icon_shop, R.string.shop_window, false),
    SHOP_WEAPON(R.drawable.icon_shop, R.string.shop_window, false),
    SHOP_MEDICINE(R.drawable.icon_shop, R.string.shop_window, false),
    SETTING(R.drawable.icon_setting, R.string.setting_window, false),
    ENEMY(R.drawable.icon_battle, R.string.enemy_window, false),
    HISTORY(R.drawable.icon_help, R.string.history_window, false),
    REWARD(R.drawable.icon_reward, R.string.Reward_window, false)
}
