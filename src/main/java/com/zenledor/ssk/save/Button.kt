/*
 * Wires the activity's tappable views to game actions. Most handlers switch the shared windowState
 * to another window and play a sound effect; others also change shared game data in activity.data,
 * such as field levels, friend equipment, stock counts and money. Detail buttons read selections
 * (selectedField, selectedFriend, selectedWeapon, selectedMedicine, selectedEquipment,
 * selectedShop) that an earlier list tap stored in windowState, so they act on whatever that
 * earlier tap chose. setButton has to run after the layout and the data sets exist, because its
 * loops bind only the items present at that moment. setBackButton maps the current window to its
 * parent each time it is called.
 */
package com.zenledor.ssk.save

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import kotlin.random.Random

/**
 * Keeps only the activity. Everything the handlers touch lives in the activity's windowState,
 * sound, data, back and notification objects, so each handler reads the values as they are at tap
 * time.
 */
class Button (private val activity:MainActivity) {

    /**
     * Must run after a layout holding all these ids is set, since every lookup is used directly.
     * Loop listeners capture the data objects themselves, so later changes to those objects are
     * seen when the tap happens.
     */
    fun setButton() {
        // The title tap goes to the menu with the TITLE sound; the menu entries below use
        // IGNITION.
        activity.findViewById<View>(R.id.title).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.MENU)
            activity.sound.startSe(EnumSound.TITLE)
        }
        activity.findViewById<View>(R.id.menuToField).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.FIELDS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.menuToEmployment).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.EMPLOYMENT)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.menuToShops).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.SHOPS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.menuToSetting).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.SETTING)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        // Help opens an external page through an ACTION_VIEW intent instead of changing
        // windowState, so the current window stays as it was.
        activity.findViewById<View>(R.id.menuToHelp).setOnClickListener {
            val uri = Uri.parse("https://blog.example/p/mp.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.menuToReward).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.REWARD)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // The bottom bar entries lead to the same windows as the menu entries above, including the
        // same external help page.
        activity.findViewById<View>(R.id.bottomToHome).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.MENU)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToFields).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.FIELDS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToEmployment).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.EMPLOYMENT)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToShops).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.SHOPS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToSetting).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.SETTING)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToHelp).setOnClickListener {
            val uri = Uri.parse("https://blog.example/p/mp.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.bottomToReward).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.REWARD)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // One listener per field, looked up inside the activityFields container by fieldsId.
        // Scoping to the container lets the same ids be reused inside activityFriendFields below.
        // The tapped field becomes selectedField, the value battleNext and its enemy filter read.
        for (field in activity.data.fieldSet) {
            activity.findViewById<View>(R.id.activityFields).findViewById<View>(field.field.fieldsId).setOnClickListener {
                activity.windowState.selectedField = field.field
                activity.windowState.setWindow(EnumWindow.BATTLE)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }

        // Each friend's battleId view records that friend in selectedFriend. Every friend handler
        // below finds the friend again with first on that value, and first throws
        // NoSuchElementException if nothing matches.
        for (friend in activity.data.friendSet) {
            activity.findViewById<View>(friend.friend.battleId).setOnClickListener {
                activity.windowState.selectedFriend = friend.friend
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }

        // Advance the selected field one level and revive its available enemies
        activity.findViewById<View>(R.id.battleNext).setOnClickListener {
            // Relies on a field tap having set selectedField. hierarchy is raised on the shared
            // field object before back.setFieldEnemy runs, so that call sees the raised value.
            val field = activity.data.fieldSet.first { it.field == activity.windowState.selectedField }
            field.hierarchy++
            activity.back.setFieldEnemy()

            // The filter is evaluated after setFieldEnemy, so availability is as that call left
            // it. updateDeathFlg runs after recoveryParam and so works on the values recoveryParam
            // left.
            for (enemy in activity.data.enemySet.filter { it.field == activity.windowState.selectedField && it.available }) {
                enemy.recoveryParam()
                enemy.updateDeathFlg()
                // Debug output under the appdebug tag: name, availability and death flag of each
                // enemy handled.
                Log.d("appdebug", enemy.enemy.name)
                Log.d("appdebug", enemy.available.toString())
                Log.d("appdebug", enemy.deathFlg.toString())
            }

            // setWindow is called with BATTLE again even when it is already current, as the
            // setting handlers also do after a change.
            activity.windowState.setWindow(EnumWindow.BATTLE)
            activity.sound.startSe(EnumSound.MOVE)
        }

        activity.findViewById<View>(R.id.friendField).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.FRIEND_FIELD)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        activity.findViewById<View>(R.id.friendDismissal).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.DISMISSAL)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // Inside the friend-fields container the same field views assign the tapped field to the
        // selected friend, then return to the friend window.
        for (field in activity.data.fieldSet) {
            activity.findViewById<View>(R.id.activityFriendFields).findViewById<View>(field.field.fieldsId).setOnClickListener {
                val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
                friend.field = field.field
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.MOVE)
            }
        }

        // Right and left differ only in the slot stored in selectedEquipment; the weapon list
        // handler below reads it to decide which hand to change.
        activity.findViewById<View>(R.id.friendRight).setOnClickListener {
            activity.windowState.selectedEquipment = EnumEquipment.RIGHT
            activity.windowState.setWindow(EnumWindow.FRIEND_WEAPONS)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        activity.findViewById<View>(R.id.friendLeft).setOnClickListener {
            activity.windowState.selectedEquipment = EnumEquipment.LEFT
            activity.windowState.setWindow(EnumWindow.FRIEND_WEAPONS)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // Return the currently equipped weapon to stock, then take the new one out of it
        for (weapon in activity.data.weaponSet) {
            // Stock bookkeeping example: the friend holds weapon A in the right hand and B has num
            // 2. Tapping B raises A's num by 1 and lowers B's from 2 to 1. Tapping the weapon
            // already held adds one and removes one, so num is unchanged. The lookup is scoped to
            // activityFriendWeapons because the same weaponId views also exist in
            // activityShopWeapons.
            activity.findViewById<View>(R.id.activityFriendWeapons).findViewById<View>(weapon.weapon.weaponId).setOnClickListener {
                when (activity.windowState.selectedEquipment){
                    EnumEquipment.RIGHT -> {
                        val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
                        activity.data.weaponSet.first { it.weapon == friend.right }.num++
                        friend.right = weapon.weapon
                        activity.data.weaponSet.first { it.weapon == friend.right }.num--
                    }
                    EnumEquipment.LEFT -> {
                        val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
                        activity.data.weaponSet.first { it.weapon == friend.left }.num++
                        friend.left = weapon.weapon
                        activity.data.weaponSet.first { it.weapon == friend.left }.num--
                    }
                }
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.EQUIPMENT)
            }
        }

        // Random.nextInt(n) returns 0 up to n-1, so with 3 targets the index is 0, 1 or 2. This
        // needs a non-empty list, and both getEmployTarget calls must give the same size.
        activity.findViewById<View>(R.id.employmentYes).setOnClickListener {
            val friend = activity.back.getEmployTarget()[Random.nextInt(activity.back.getEmployTarget().size)]
            friend.available = true
            // recoveryParam runs only when levelNow is 0; a friend whose levelNow is above 0 keeps
            // its current values.
            if (friend.levelNow == 0) {
                friend.recoveryParam()
            }
            // The hired friend becomes selectedFriend, so the friend window that opens next refers
            // to it.
            activity.windowState.selectedFriend = friend.friend
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.MEMBER)
        }

        activity.findViewById<View>(R.id.dismissalYes).setOnClickListener {
            // Dismissal is delegated to the friend object. The screen then goes to BATTLE, the
            // same parent the back key gives for FRIEND.
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.dismissal()
            activity.windowState.setWindow(EnumWindow.BATTLE)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // Buy and sell open the same list window; selectedShop is the only value that records
        // which of the two was chosen.
        activity.findViewById<View>(R.id.shopWeaponBuy).setOnClickListener {
            activity.windowState.selectedShop = EnumShop.BUY
            activity.windowState.setWindow(EnumWindow.SHOP_WEAPONS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.shopWeaponSell).setOnClickListener {
            activity.windowState.selectedShop = EnumShop.SELL
            activity.windowState.setWindow(EnumWindow.SHOP_WEAPONS)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.shopMedicinesBuy).setOnClickListener {
            activity.windowState.selectedShop = EnumShop.BUY
            activity.windowState.setWindow(EnumWindow.SHOP_MEDICINES)
            activity.sound.startSe(EnumSound.IGNITION)
        }
        activity.findViewById<View>(R.id.shopMedicinesSell).setOnClickListener {
            activity.windowState.selectedShop = EnumShop.SELL
            activity.windowState.setWindow(EnumWindow.SHOP_MEDICINES)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // A tap in the shop weapon list records selectedWeapon, which weaponBuy and weaponSell
        // read.
        for (weapon in activity.data.weaponSet) {
            activity.findViewById<View>(R.id.activityShopWeapons).findViewById<View>(weapon.weapon.weaponId).setOnClickListener {
                activity.windowState.selectedWeapon = weapon.weapon
                activity.windowState.setWindow(EnumWindow.SHOP_WEAPON)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }

        // A tap in the shop medicine list records selectedMedicine, which medicineBuy and
        // medicineSell read.
        for (medicine in activity.data.medicineSet) {
            activity.findViewById<View>(R.id.activityShopMedicines).findViewById<View>(medicine.medicine.medicineId).setOnClickListener {
                activity.windowState.selectedMedicine = medicine.medicine
                activity.windowState.setWindow(EnumWindow.SHOP_MEDICINE)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }

        // A purchase needs money at least equal to getCost. Afterwards, if the rest cannot pay for
        // another, the window returns to the weapon list. Example: money 250 and cost 100. The
        // first buy leaves 150 and stays. The second leaves 50 and goes back. With too little
        // money the tap does nothing, not even a sound.
        activity.findViewById<View>(R.id.weaponBuy).setOnClickListener {
            val money = activity.data.money
            val weapon = activity.data.weaponSet.first { it.weapon == activity.windowState.selectedWeapon }
            if (money >= weapon.getCost()) {
                weapon.num++
                activity.data.money -= weapon.getCost()
                if (activity.data.money < weapon.getCost()) {
                    activity.windowState.setWindow(EnumWindow.SHOP_WEAPONS)
                }
                activity.sound.startSe(EnumSound.MONEY)
            }
        }

        // Selling credits the same getCost that buying charged. With num 0 the tap does nothing,
        // and selling the last one returns to the weapon list.
        activity.findViewById<View>(R.id.weaponSell).setOnClickListener {
            val weapon = activity.data.weaponSet.first { it.weapon == activity.windowState.selectedWeapon }
            if (weapon.num > 0) {
                weapon.num--
                activity.data.money += weapon.getCost()
                if (weapon.num <= 0) {
                    activity.windowState.setWindow(EnumWindow.SHOP_WEAPONS)
                }
                activity.sound.startSe(EnumSound.MONEY)
            }
        }

        // Medicine prices come from the enum's cost itself; the stock entry is found only to raise
        // its num. The same rule as weapons sends the window back to the list when money cannot
        // cover another.
        activity.findViewById<View>(R.id.medicineBuy).setOnClickListener {
            val medicine = activity.windowState.selectedMedicine
            if (activity.data.money >= medicine.cost) {
                activity.data.medicineSet.first { it.medicine == medicine }.num++
                activity.data.money -= medicine.cost
                if (activity.data.money < medicine.cost) {
                    activity.windowState.setWindow(EnumWindow.SHOP_MEDICINES)
                }
                activity.sound.startSe(EnumSound.MONEY)
            }
        }

        // Selling credits medicine.cost and returns to the medicine list once num reaches 0.
        activity.findViewById<View>(R.id.medicineSell).setOnClickListener {
            val medicine = activity.windowState.selectedMedicine
            val data = activity.data.medicineSet.first { it.medicine == medicine }
            if (data.num > 0) {
                data.num--
                activity.data.money += medicine.cost
                if (data.num <= 0) {
                    activity.windowState.setWindow(EnumWindow.SHOP_MEDICINES)
                }
                activity.sound.startSe(EnumSound.MONEY)
            }
        }

        // Each volume button acts only while its limit check is false. At the limit, neither the
        // volume, the window nor the sound changes. Otherwise setWindow(SETTING) is applied again
        // after the change.
        activity.findViewById<View>(R.id.settingBgmPlus).setOnClickListener {
            if (!activity.sound.checkBgmVolumeMax()) {
                activity.sound.plusBgmVolume()
                activity.windowState.setWindow(EnumWindow.SETTING)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }
        activity.findViewById<View>(R.id.settingBgmMinus).setOnClickListener {
            if (!activity.sound.checkBgmVolumeMin()) {
                activity.sound.minusBgmVolume()
                activity.windowState.setWindow(EnumWindow.SETTING)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }
        activity.findViewById<View>(R.id.settingSePlus).setOnClickListener {
            if (!activity.sound.checkSeVolumeMax()) {
                activity.sound.plusSeVolume()
                activity.windowState.setWindow(EnumWindow.SETTING)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }
        activity.findViewById<View>(R.id.settingSeMinus).setOnClickListener {
            if (!activity.sound.checkSeVolumeMin()) {
                activity.sound.minusSeVolume()
                activity.windowState.setWindow(EnumWindow.SETTING)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }
        // Flips the notification's toastSwitch flag each tap; no limit check applies.
        activity.findViewById<View>(R.id.settingToast).setOnClickListener {
            activity.notification.toastSwitch = !activity.notification.toastSwitch
            activity.windowState.setWindow(EnumWindow.SETTING)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // Each enemy's battleId view records selectedEnemy and opens the enemy window. Unlike
        // battleNext there is no filter by field or availability, so every enemy in enemySet gets
        // a listener.
        for (enemy in activity.data.enemySet) {
            activity.findViewById<View>(enemy.enemy.battleId).setOnClickListener {
                activity.windowState.selectedEnemy = enemy.enemy
                activity.windowState.setWindow(EnumWindow.ENEMY)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }

        // Experience added is the medicine's cost divided by 10, so a cost of 5000 would add 500.
        // One unit of that medicine is then removed from stock.
        activity.findViewById<View>(R.id.friendExpAdd1000).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.expNow += (EnumMedicine.EXP_ADD1000.cost / 10)
            activity.data.medicineSet.first { it.medicine == EnumMedicine.EXP_ADD1000 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.ADD)
        }

        // The 100 variants add a fixed 100 to the stat, while the 200 variants below add the
        // medicine's cost value. Each one removes one unit of the matching medicine and returns to
        // the friend window.
        activity.findViewById<View>(R.id.friendDefenceRecovery100).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.defenseNow += 100
            activity.data.medicineSet.first { it.medicine == EnumMedicine.DEFENSE_RECOVERY100 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.RECOVERY100)
        }
        activity.findViewById<View>(R.id.friendDefenceRecovery200).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.defenseNow += EnumMedicine.DEFENSE_RECOVERY200.cost
            activity.data.medicineSet.first { it.medicine == EnumMedicine.DEFENSE_RECOVERY200 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            // The 200 variants play the RECOVERY1000 sound, the 100 variants RECOVERY100.
            activity.sound.startSe(EnumSound.RECOVERY1000)
        }

        activity.findViewById<View>(R.id.friendAttackRecovery100).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.attackNow += 100
            activity.data.medicineSet.first { it.medicine == EnumMedicine.ATTACK_RECOVERY100 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.RECOVERY100)
        }
        activity.findViewById<View>(R.id.friendAttackRecovery200).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.attackNow += EnumMedicine.ATTACK_RECOVERY200.cost
            activity.data.medicineSet.first { it.medicine == EnumMedicine.ATTACK_RECOVERY200 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.RECOVERY1000)
        }

        activity.findViewById<View>(R.id.friendSpeedRecovery100).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.speedNow += 100
            activity.data.medicineSet.first { it.medicine == EnumMedicine.SPEED_RECOVERY100 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.RECOVERY100)
        }

        activity.findViewById<View>(R.id.friendSpeedRecovery200).setOnClickListener {
            val friend = activity.data.friendSet.first { it.friend == activity.windowState.selectedFriend }
            friend.speedNow += EnumMedicine.SPEED_RECOVERY200.cost
            activity.data.medicineSet.first { it.medicine == EnumMedicine.SPEED_RECOVERY200 }.num--
            activity.windowState.setWindow(EnumWindow.FRIEND)
            activity.sound.startSe(EnumSound.RECOVERY1000)
        }

        // Only clears helpFlg in the shared data and plays a sound; the window is not changed
        // here.
        activity.findViewById<View>(R.id.help).setOnClickListener {
            activity.data.helpFlg = false
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // The top view opens the history window, whose back target is the menu.
        activity.findViewById<View>(R.id.top).setOnClickListener {
            activity.windowState.setWindow(EnumWindow.HISTORY)
            activity.sound.startSe(EnumSound.IGNITION)
        }

        // Opens the privacy policy page externally; unlike the help buttons it plays no sound.
        activity.findViewById<View>(R.id.historyPrivacyPolicy).setOnClickListener {
            val uri = Uri.parse("https://blog.example/p/blog-page_18.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }
    }

    /**
     * Maps the back key to each window's parent. TITLE closes the activity.
     */
    fun setBackButton() {
        // Every listed branch sets a parent window and plays IGNITION. The parents mirror the
        // forward taps: SHOP_WEAPON goes to SHOP_WEAPONS, then SHOPS, then MENU, then TITLE.
        when (activity.windowState.selectedWindow) {
            EnumWindow.TITLE -> {
                // finish is called before the sound, so the sound is started while the activity is
                // being closed.
                activity.finish()
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.MENU -> {
                activity.windowState.setWindow(EnumWindow.TITLE)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.FIELDS -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.EMPLOYMENT -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.HISTORY -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.SETTING -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.SHOPS -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.REWARD -> {
                activity.windowState.setWindow(EnumWindow.MENU)
                activity.sound.startSe(EnumSound.IGNITION)
            }

            // BATTLE returns to FIELDS, keeping selectedField as it was.
            EnumWindow.BATTLE -> {
                activity.windowState.setWindow(EnumWindow.FIELDS)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            // FRIEND and its sub-windows step back without clearing selectedFriend, so returning
            // to FRIEND still refers to the same friend.
            EnumWindow.FRIEND -> {
                activity.windowState.setWindow(EnumWindow.BATTLE)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.FRIEND_WEAPONS -> {
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.FRIEND_FIELD -> {
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.DISMISSAL -> {
                activity.windowState.setWindow(EnumWindow.FRIEND)
                activity.sound.startSe(EnumSound.IGNITION)
            }

            EnumWindow.SHOP_MEDICINES -> {
                activity.windowState.setWindow(EnumWindow.SHOPS)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.SHOP_WEAPONS -> {
                activity.windowState.setWindow(EnumWindow.SHOPS)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            // Detail windows go back to their list without resetting selectedShop, so the buy or
            // sell choice is kept.
            EnumWindow.SHOP_MEDICINE -> {
                activity.windowState.setWindow(EnumWindow.SHOP_MEDICINES)
                activity.sound.startSe(EnumSound.IGNITION)
            }
            EnumWindow.SHOP_WEAPON -> {
                activity.windowState.setWindow(EnumWindow.SHOP_WEAPONS)
                activity.sound.startSe(EnumSound.IGNITION)
            }

            // The enemy window returns to BATTLE, like the friend window, since both are opened
            // from it.
            EnumWindow.ENEMY -> {
                activity.windowState.setWindow(EnumWindow.BATTLE)
                activity.sound.startSe(EnumSound.IGNITION)
            }
        }
    }
}
