/*
 * Keeps the game's progress in memory and copies it to and from the private SharedPreferences file
 * named "Save". The plain fields are stored under keys that match their own names. The activity's
 * sound and notification objects, and every entry in the friend, enemy, field, weapon and medicine
 * sets, read from the same preferences object in loadData and write into the same editor in
 * saveData. That editor's changes are committed together by one apply call. getEmployedUnitNum
 * answers from the friend entries after they have been loaded.
 */
package com.zenledor.ssk.save

import android.content.Context

/**
 * The activity supplies the preferences file, the string resources and the sound and notification
 * objects, so those must exist before loadData or saveData runs.
 */
class Data(private val activity: MainActivity) {
    /**
     * The time taken at construction is kept only when no stored value exists, because loadData
     * passes the current field as its default.
     */
    var startTime : Long = Common().getTime() //店開始時の時間
    var preTime : Long = Common().getTime() //前にタイムチェックを行った時間
    var turnStock : Long = 0 //未分配時間
    /**
     * It is stored with putInt and getInt under "money", and it stays 0 on a first launch that has
     * no saved key.
     */
    var money : Int = 0
    var helpFlg : Boolean = true //ヘルプ確認済フラグ
    var noAdTime : Long = Common().getTime() //広告なし開始日時

    /**
     * There is one entry per listed friend constant, and these entries keep their state between
     * saves. Each entry loads and saves its own values, so a constant that is left out here is
     * neither restored nor written.
     */
    var friendSet = setOf(
        SaveFriend(EnumFriend.COMET),
        SaveFriend(EnumFriend.ALDEBARAN),
        SaveFriend(EnumFriend.MERAK),
        SaveFriend(EnumFriend.SHAULA),
        SaveFriend(EnumFriend.MIRFAK),
        SaveFriend(EnumFriend.ENIF),
        SaveFriend(EnumFriend.MAIA),
        SaveFriend(EnumFriend.WEZEN),
        SaveFriend(EnumFriend.CAPH),
        SaveFriend(EnumFriend.SHART),
        SaveFriend(EnumFriend.BECRUX),
        SaveFriend(EnumFriend.POLLUX),
        SaveFriend(EnumFriend.PROCYON),
        SaveFriend(EnumFriend.ISCAR),
        SaveFriend(EnumFriend.CASTOR),
        SaveFriend(EnumFriend.GEMMA),
        SaveFriend(EnumFriend.AVIOR),
        SaveFriend(EnumFriend.CANOPUS),
        SaveFriend(EnumFriend.VEGA),
        SaveFriend(EnumFriend.HADAR),
        SaveFriend(EnumFriend.REGULUS),
        SaveFriend(EnumFriend.MENKENT),
        SaveFriend(EnumFriend.SABIK),
        SaveFriend(EnumFriend.DUBHE),
        SaveFriend(EnumFriend.MIAPLA),
        SaveFriend(EnumFriend.SARGAS),
        SaveFriend(EnumFriend.KOOSHE)
    )

    /**
     * This follows the same pattern as friendSet, one SaveEnemy per listed constant, each handling
     * its own stored values.
     */
    var enemySet =  setOf(
        SaveEnemy(EnumEnemy.ONMYOJI_SPIRIT),
        SaveEnemy(EnumEnemy.TENGU),
        SaveEnemy(EnumEnemy.JACK),
        SaveEnemy(EnumEnemy.BARBARIAN_SWORD),
        SaveEnemy(EnumEnemy.SHELL_KNIGHT),
        SaveEnemy(EnumEnemy.RED_PIECE),
        SaveEnemy(EnumEnemy.DURAHAN),
        SaveEnemy(EnumEnemy.LIQUID_METAL),
        SaveEnemy(EnumEnemy.HARIMA),
        SaveEnemy(EnumEnemy.DRAGON),
        SaveEnemy(EnumEnemy.BLACK_DRAGON),
        SaveEnemy(EnumEnemy.YAMATANO_OROCHI),
        SaveEnemy(EnumEnemy.LINDWURM),
        SaveEnemy(EnumEnemy.FIRE_LIZARD),
        SaveEnemy(EnumEnemy.ICE_LIZARD),
        SaveEnemy(EnumEnemy.RADON),
        SaveEnemy(EnumEnemy.LIZARD),
        SaveEnemy(EnumEnemy.ANGEL),
        SaveEnemy(EnumEnemy.DRAGON_ZOMBIE),
        SaveEnemy(EnumEnemy.SENJU_KANNON),
        SaveEnemy(EnumEnemy.SPIRIT),
        SaveEnemy(EnumEnemy.SKELETON),
        SaveEnemy(EnumEnemy.MUMMY),
        SaveEnemy(EnumEnemy.NINE_TAILED_FOX),
        SaveEnemy(EnumEnemy.GRENDEL),
        SaveEnemy(EnumEnemy.MINOTAURUS),
        SaveEnemy(EnumEnemy.CENTAURUS),
        SaveEnemy(EnumEnemy.PEGASUS),
        SaveEnemy(EnumEnemy.CHIMAIRA),
        SaveEnemy(EnumEnemy.CERBERUS),
        SaveEnemy(EnumEnemy.YELLOW_SLIME),
        SaveEnemy(EnumEnemy.FIRE_SLIME),
        SaveEnemy(EnumEnemy.SILBER_SLIME),
        SaveEnemy(EnumEnemy.DARK_SLIME),
        SaveEnemy(EnumEnemy.GREEN_SLIME),
        SaveEnemy(EnumEnemy.NEW_GOLEM),
        SaveEnemy(EnumEnemy.ICE_GOLEM),
        SaveEnemy(EnumEnemy.SPHINX),
        SaveEnemy(EnumEnemy.OLD_GOLEM),
        SaveEnemy(EnumEnemy.BLUE_BIRD),
        SaveEnemy(EnumEnemy.PANDORAS),
        SaveEnemy(EnumEnemy.EGG),
        SaveEnemy(EnumEnemy.AMMONITE),
        SaveEnemy(EnumEnemy.GREAT_SQUID),
        SaveEnemy(EnumEnemy.PLANT_BALL)
    )
    /**
     * Each field constant gets one SaveField, and each one persists itself through the shared
     * preferences object and editor.
     */
    var fieldSet =  setOf(
        SaveField(EnumField.HOME),
        SaveField(EnumField.BACKYARD),
        SaveField(EnumField.COAST),
        SaveField(EnumField.CAVE),
        SaveField(EnumField.REMAINS),
        SaveField(EnumField.DESERT),
        SaveField(EnumField.GRASSLAND),
        SaveField(EnumField.CEMETERY),
        SaveField(EnumField.VOLCANO),
        SaveField(EnumField.CHURCH)
    )

    /**
     * The entries are grouped by material, with six kinds of equipment for each, and each one
     * persists itself like the other sets.
     */
    var weaponSet =  setOf(
        SaveWeapon(EnumWeapon.LEAF_RING),
        SaveWeapon(EnumWeapon.LEAF_SHIELD),
        SaveWeapon(EnumWeapon.LEAF_AX),
        SaveWeapon(EnumWeapon.LEAF_WAND),
        SaveWeapon(EnumWeapon.LEAF_SWORD),
        SaveWeapon(EnumWeapon.LEAF_SPEAR),

        SaveWeapon(EnumWeapon.ROCK_RING),
        SaveWeapon(EnumWeapon.ROCK_SHIELD),
        SaveWeapon(EnumWeapon.ROCK_AX),
        SaveWeapon(EnumWeapon.ROCK_WAND),
        SaveWeapon(EnumWeapon.ROCK_SWORD),
        SaveWeapon(EnumWeapon.ROCK_SPEAR),

        SaveWeapon(EnumWeapon.ICE_RING),
        SaveWeapon(EnumWeapon.ICE_SHIELD),
        SaveWeapon(EnumWeapon.ICE_AX),
        SaveWeapon(EnumWeapon.ICE_WAND),
        SaveWeapon(EnumWeapon.ICE_SWORD),
        SaveWeapon(EnumWeapon.ICE_SPEAR),

        SaveWeapon(EnumWeapon.FIRE_RING),
        SaveWeapon(EnumWeapon.FIRE_SHIELD),
        SaveWeapon(EnumWeapon.FIRE_AX),
        SaveWeapon(EnumWeapon.FIRE_WAND),
        SaveWeapon(EnumWeapon.FIRE_SWORD),
        SaveWeapon(EnumWeapon.FIRE_SPEAR),

        SaveWeapon(EnumWeapon.SMALL_RING),
        SaveWeapon(EnumWeapon.SMALL_SHIELD),
        SaveWeapon(EnumWeapon.SMALL_AX),
        SaveWeapon(EnumWeapon.SMALL_WAND),
        SaveWeapon(EnumWeapon.SMALL_SWORD),
        SaveWeapon(EnumWeapon.SMALL_SPEAR),

        SaveWeapon(EnumWeapon.DARK_RING),
        SaveWeapon(EnumWeapon.DARK_SHIELD),
        SaveWeapon(EnumWeapon.DARK_AX),
        SaveWeapon(EnumWeapon.DARK_WAND),
        SaveWeapon(EnumWeapon.DARK_SWORD),
        SaveWeapon(EnumWeapon.DARK_SPEAR),

        SaveWeapon(EnumWeapon.WING_RING),
        SaveWeapon(EnumWeapon.WING_SHIELD),
        SaveWeapon(EnumWeapon.WING_AX),
        SaveWeapon(EnumWeapon.WING_WAND),
        SaveWeapon(EnumWeapon.WING_SWORD),
        SaveWeapon(EnumWeapon.WING_SPEAR),

        SaveWeapon(EnumWeapon.RUSTY_RING),
        SaveWeapon(EnumWeapon.RUSTY_SHIELD),
        SaveWeapon(EnumWeapon.RUSTY_AX),
        SaveWeapon(EnumWeapon.RUSTY_WAND),
        SaveWeapon(EnumWeapon.RUSTY_SWORD),
        SaveWeapon(EnumWeapon.RUSTY_SPEAR)
    )

    /**
     * Each listed medicine constant gets one SaveMedicine, and each one is loaded and saved
     * individually.
     */
    var medicineSet =  setOf(
        SaveMedicine(EnumMedicine.ATTACK_RECOVERY100),
        SaveMedicine(EnumMedicine.ATTACK_RECOVERY200),
        SaveMedicine(EnumMedicine.DEFENSE_RECOVERY100),
        SaveMedicine(EnumMedicine.DEFENSE_RECOVERY200),
        SaveMedicine(EnumMedicine.SPEED_RECOVERY100),
        SaveMedicine(EnumMedicine.SPEED_RECOVERY200),
        SaveMedicine(EnumMedicine.EXP_ADD1000)
    )


    /**
     * Every read passes the field's current value as its default, so a missing key leaves the
     * construction-time value in place. For example, a first launch with no "money" entry keeps
     * money at 0.
     */
    fun loadData(){
        val pref = activity.getSharedPreferences("Save", Context.MODE_PRIVATE)
        startTime=pref.getLong("startTime",startTime)
        preTime=pref.getLong("preTime",preTime)
        turnStock=pref.getLong("turnStock",turnStock)
        money=pref.getInt("money",money)
        helpFlg=pref.getBoolean("helpFlg",helpFlg)
        noAdTime=pref.getLong("noAdTime",noAdTime)

        // These calls reach into the activity's sound and notification objects, so both must be
        // initialized before loadData is called.
        activity.sound.loadData(pref)
        activity.notification.loadData(pref)

        // This first pass gives every friend its display name from string resources before any
        // friend reads its stored state in the next pass.
        friendSet.forEach {
            it.unitName = activity.getString(it.friend.nameStr)
        }
        friendSet.forEach {
            it.loadData(pref)
        }
        enemySet.forEach {
            it.loadData(pref)
        }
        fieldSet.forEach {
            it.loadData(pref)
        }
        weaponSet.forEach {
            it.loadData(pref)
        }
        medicineSet.forEach {
            it.loadData(pref)
        }

    }

    /**
     * The keys written here must match the keys read in loadData exactly. If a key is renamed on
     * only one side, the next load falls back to the defaults.
     */
    fun saveData(){
        val pref = activity.getSharedPreferences("Save", Context.MODE_PRIVATE)
        // A single editor collects every change, including the sound, notification and per-entry
        // writes, so they are committed together.
        val editor = pref.edit()
        editor.putLong("startTime", startTime)
        editor.putLong("preTime", preTime)
        editor.putLong("turnStock", turnStock)
        editor.putInt("money", money)
        editor.putBoolean("helpFlg", helpFlg)
        editor.putLong("noAdTime", noAdTime)

        activity.sound.saveData(editor)
        activity.notification.saveData(editor)

        friendSet.forEach {
            it.saveData(editor)
        }
        enemySet.forEach {
            it.saveData(editor)
        }
        fieldSet.forEach {
            it.saveData(editor)
        }
        weaponSet.forEach {
            it.saveData(editor)
        }
        medicineSet.forEach {
            it.saveData(editor)
        }
        // Nothing is written to the file until this point, and apply does the write asynchronously
        // without reporting whether it succeeded.
        editor.apply()
    }

    /**
     * This counts the friend entries whose available flag is true. It returns 0 if none are
     * available, and it reflects stored state only after loadData has run.
     */
    fun getEmployedUnitNum():Int{
        return friendSet.count { it.available }
    }
}
