/*
 * Redraws the game screen about once a second on the main thread: run() calls setWindow with the
 * selected window and then reposts itself, start() posts the first run, and stop() removes any
 * pending run. setWindow reads the save data and the sound, notification and ad objects held by
 * the activity A. It refreshes the header, then shows or hides each window panel by comparing it
 * with the window and fills the shown panel using the selected friend, enemy, field, weapon,
 * medicine and shop mode that other code sets before switching. The history panel keeps preStock,
 * preTime and calSpeed between calls to smooth a speed figure.
 */
package com.zenledor.ssk.save

import android.os.Handler
import android.os.Looper
import android.view.View

//ウィンドウ画面の描画と処理パート
class SaveWindow(private val A:MainActivity): Runnable {
    //戦闘画面のユニット1件分の高さ
    var heightBase = 0
    //画面更新間隔
    private val displayIntervalTime = 1_000L

    //選択したウィンドウ
    var selectedWindow: EnumWindow = EnumWindow.TITLE

    //選択したフレンド
    var selectedFriend: EnumFriend = EnumFriend.COMET

    //敵選択
    var selectedEnemy: EnumEnemy = EnumEnemy.PLANT_BALL

    //選択したフィールド
    var selectedField: EnumField = EnumField.HOME

    //選択したアイテム系
    var selectedEquipment: EnumEquipment = EnumEquipment.RIGHT
    /**
     * Weapon shown in the SHOP_WEAPON window; it is looked up in weaponSet with first, so it must
     * have an entry there or the lookup throws NoSuchElementException.
     */
    var selectedWeapon: EnumWeapon = EnumWeapon.RUSTY_RING
    /**
     * Medicine shown in the SHOP_MEDICINE window; its enum cost is compared with money directly.
     */
    var selectedMedicine: EnumMedicine = EnumMedicine.EXP_ADD1000
    /**
     * BUY or SELL decides which shop list rows and which buy or sell buttons are visible.
     */
    var selectedShop: EnumShop = EnumShop.BUY

    //履歴ウィンドウ計算速度
    private var preStock:Long = 0
    /**
     * Time of the previous history refresh, paired with preStock to measure how fast the stock
     * drops between refreshes.
     */
    private var preTime:Long = 0
    /**
     * Smoothed speed: each refresh adds a tenth of the new sample to nine tenths of the previous
     * value.
     */
    private var calSpeed = 0f

    //定期更新用ハンドラ
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stores w so the periodic run() keeps redrawing the same window. The header is refreshed for
     * every window. The turn stock indicator appears only above 1,000. The ad view is hidden while
     * noAdTime is in the future. The hint is the first match of: no employed unit, backyard
     * uncleared with no friend or with some friends there, coast uncleared with none or some
     * there, else the last hint.
     */
    fun setWindow(w: EnumWindow) {
        selectedWindow = w
        A.notification.setToast()
        A.setImg(R.id.topWindowImg, w.icon)
        //所持金
        A.setStr(R.id.topMoneyTxt, A.data.money.toString())
        //ターンストック
        A.setVis(R.id.topTurnStock, A.data.turnStock > 1_000L)
        //ヘルプ
        A.setVis(R.id.help, A.data.helpFlg)
        //広告除去
        A.setVis(R.id.adView, A.data.noAdTime < System.currentTimeMillis())
        //ヒント
        if (A.data.getEmployedUnitNum() == 0) A.setStr(R.id.menuHintTxt, A.getString(R.string.hint1))
        else if (!A.data.fieldSet.first { it.field == EnumField.BACKYARD }.cleared && A.data.friendSet.count { it.field == EnumField.BACKYARD } == 0) A.setStr(R.id.menuHintTxt, A.getString(R.string.hint2))
        else if (!A.data.fieldSet.first { it.field == EnumField.BACKYARD }.cleared && A.data.friendSet.count { it.field == EnumField.BACKYARD } >= 1) A.setStr(R.id.menuHintTxt, A.getString(R.string.hint3))
        else if (!A.data.fieldSet.first { it.field == EnumField.COAST }.cleared && A.data.friendSet.count { it.field == EnumField.COAST } == 0) A.setStr(R.id.menuHintTxt, A.getString(R.string.hint4))
        else if (!A.data.fieldSet.first { it.field == EnumField.COAST }.cleared && A.data.friendSet.count { it.field == EnumField.COAST } >= 1) A.setStr(R.id.menuHintTxt, A.getString(R.string.hint5))
        else A.setStr(R.id.menuHintTxt, A.getString(R.string.hint6))
        //ヘッダーテキスト
        if (w.Detail) A.setStr(R.id.topWindowTxt, A.getString(selectedField.fieldName)+"("+A.data.fieldSet.first{it.field == selectedField}.hierarchy+"/"+selectedField.hierarchyMax+")")
        else A.setStr(R.id.topWindowTxt, A.getString(w.wName))
        //タイトル
        A.setVis(R.id.title, w == EnumWindow.TITLE)
        //メニュー
        A.setVis(R.id.activityMenu, w == EnumWindow.MENU)
        //フィールドs
        if (w == EnumWindow.FIELDS){
            // Each field's nextFieldsId child inside the fields panel is shown only when that
            // field is cleared, so clearing a field reveals the entry it links to.
            for (i in A.data.fieldSet) A.setVis(R.id.activityFields, i.field.nextFieldsId, i.cleared)
            A.setVis(R.id.activityFields, true)
        } else A.setVis(R.id.activityFields, false)
        //フレンドフィールド
        if (w == EnumWindow.FRIEND_FIELD){
            // Same rule as the fields panel, applied to the friend field panel's children.
            for (i in A.data.fieldSet) A.setVis(R.id.activityFriendFields, i.field.nextFieldsId, i.cleared)
            A.setVis(R.id.activityFriendFields, true)
        } else A.setVis(R.id.activityFriendFields, false)
        //戦闘
        if (w == EnumWindow.BATTLE){
            // Counts friend rows drawn so far; it is the row index for the vertical offset.
            var counter1 = 0
            for (i in A.data.friendSet) {
                // A friend is drawn when it is available and in the selected field and still has
                // defense left; on HOME, friends with no defense are drawn too.
                if ((i.defenseNow > 0 || selectedField == EnumField.HOME) && selectedField == i.field && i.available) {
                    A.setStr(i.friend.battleDefenseTxtId, i.defenseNow.toString())
                    A.setPrgMax(i.friend.battleDefensePrgId, i.getDefenseMax())
                    A.setPrgPrg(i.friend.battleDefensePrgId, i.defenseNow)
                    // Stacks rows by offset: the third drawn friend (counter1 = 2) with heightBase
                    // 120 sits at translationY 240.
                    A.findViewById<View>(i.friend.battleId).translationY = (heightBase * (counter1)).toFloat()
                    // The action bar fills as speedStock grows toward a fixed maximum of 1,000.
                    A.setPrgPrg(i.friend.battleActPrgId, i.speedStock)
                    A.setPrgMax(i.friend.battleActPrgId, 1_000)
                    A.setVis(i.friend.battleId, true)
                    counter1 += 1
                } else A.setVis(i.friend.battleId, false)
            }
            // Container height is rows times heightBase, so with no friend drawn it becomes 0.
            A.findViewById<View>(R.id.battleFriend).layoutParams.height = heightBase*counter1
            var counter2 = 0
            for (i in A.data.enemySet) {
                // Enemies are drawn only while alive, available and in the selected field.
                if (!i.deathFlg && selectedField == i.field && i.available) {
                    A.setStr(i.enemy.battleDefenseTxtId, i.defenseNow.toString())
                    A.setPrgMax(i.enemy.battleDefensePrgId, i.getDefenseMax())
                    A.setPrgPrg(i.enemy.battleDefensePrgId, i.defenseNow)
                    A.findViewById<View>(i.enemy.battleId).translationY = (heightBase * (counter2)).toFloat()
                    A.setPrgPrg(i.enemy.battleActPrgId, i.speedStock)
                    A.setPrgMax(i.enemy.battleActPrgId, 1_000)
                    A.setVis(i.enemy.battleId, true)
                    counter2 += 1
                } else A.setVis(i.enemy.battleId, false)
            }
            // Enemy container sized the same way as the friend container.
            A.findViewById<View>(R.id.battleEnemy).layoutParams.height = heightBase*counter2
            val find = A.data.fieldSet.first { it.field == selectedField }
            // Next appears only when this field's hierarchy is below its maximum and every enemy
            // of the field is unavailable or dead. For example, at 3 of 5 with all enemies dead it
            // shows, and at 5 of 5 it stays hidden.
            A.setVis(R.id.battleNext, find.hierarchy < selectedField.hierarchyMax && A.data.enemySet.all { i -> i.field != selectedField || (!i.available || i.deathFlg) })
            A.setVis(R.id.activityBattle, true)
        } else A.setVis(R.id.activityBattle, false)
        //フレンド
        if (w == EnumWindow.FRIEND){
            // The selected friend must have an entry in friendSet, otherwise first throws.
            val find = A.data.friendSet.first { it.friend == selectedFriend }
            A.setImg(R.id.friendFriendImg, selectedFriend.faceDrw)
            A.setStr(R.id.friendNameTxt, find.unitName)
            A.setStr(R.id.friendLevelNow, find.levelNow.toString())
            A.setStr(R.id.friendDefenseNow, find.defenseNow.toString())
            A.setStr(R.id.friendDefecseMax, find.getDefenseMax().toString())
            A.setStr(R.id.friendAttackNow, find.attackNow.toString())
            A.setStr(R.id.friendAttackMax, find.getAttackMax().toString())
            A.setStr(R.id.friendSpeedNow, find.speedNow.toString())
            A.setStr(R.id.friendSpeedMax, find.getSpeedMax().toString())
            A.setStr(R.id.friendExpNow, find.expNow.toString())
            A.setStr(R.id.friendExpMax, find.getExpMax().toString())
            A.setImg(R.id.friendRightImg, find.right.imgId)
            A.setStr(R.id.friendRightTxt, A.getString(find.right.weaponName))
            A.setImg(R.id.friendLeftImg, find.left.imgId)
            A.setStr(R.id.friendLeftTxt, A.getString(find.left.weaponName))
            A.setStr(R.id.friendFieldTxt, A.getString(find.field.fieldName))
            A.setStr(R.id.friendWeakTxt, A.getString(find.friend.weak.TypeName))
            // Field change and dismissal buttons are offered only to a friend whose defense is
            // above zero.
            A.setVis(R.id.friendField, find.defenseNow > 0)
            A.setVis(R.id.friendDismissal, find.defenseNow > 0)
            // Every medicine row gets its text. Recovery medicines also need the matching check on
            // the friend to be true besides being in stock, and the others need only a count above
            // zero.
            for(i in A.data.medicineSet) {
                A.setStr(i.medicine.medicineFriendIdTxt, getMedicineDetail(i))
                when(i.medicine){
                    EnumMedicine.DEFENSE_RECOVERY100, EnumMedicine.DEFENSE_RECOVERY200 -> A.setVis(i.medicine.medicineFriendId, i.num > 0 && find.checkDefenseOver())
                    EnumMedicine.ATTACK_RECOVERY100, EnumMedicine.ATTACK_RECOVERY200 -> A.setVis(i.medicine.medicineFriendId, i.num > 0 && find.checkAttackOver())
                    EnumMedicine.SPEED_RECOVERY100, EnumMedicine.SPEED_RECOVERY200 -> A.setVis(i.medicine.medicineFriendId, i.num > 0 && find.checkSpeedOver())
                    else -> A.setVis(i.medicine.medicineFriendId, i.num > 0)
                }
            }
            A.setVis(R.id.activityFriend, true)
        } else A.setVis(R.id.activityFriend, false)
        //フレンドウェポン
        if (w == EnumWindow.FRIEND_WEAPONS){
            // Lists weapons the player owns, using the parent-scoped setStr and setVis on the
            // weapons panel.
            for (i in A.data.weaponSet) {
                A.setStr(R.id.activityFriendWeapons, i.weapon.weaponIdTxt, getWeaponDetail(i))
                A.setVis(R.id.activityFriendWeapons, i.weapon.weaponId, i.num > 0)
            }
            A.setVis(R.id.activityFriendWeapons, true)
        } else A.setVis(R.id.activityFriendWeapons, false)
        //雇用
        if (w == EnumWindow.EMPLOYMENT){
            // Hiring is allowed while available friends are fewer than cleared fields. With 2
            // cleared fields, 1 friend allows hiring and 2 friends do not.
            val check = A.data.friendSet.count{it.available} < A.data.fieldSet.count{it.cleared}
            A.setVis(R.id.employmentYes, check)
            A.setVis(R.id.employCant, !check)
            A.setVis(R.id.activityEmployment, true)
        } else A.setVis(R.id.activityEmployment, false)
        //解雇
        A.setVis(R.id.activityDismissal, w == EnumWindow.DISMISSAL)
        //ショップ
        A.setVis(R.id.activityShops, w == EnumWindow.SHOPS)
        //ショップメディシン
        if (w == EnumWindow.SHOP_MEDICINES){
            // Buying lists every medicine, and selling lists only those with a count above zero.
            if (selectedShop == EnumShop.BUY) {
                for (i in A.data.medicineSet) {
                    A.setStr(i.medicine.medicineIdTxt, getMedicineDetail(i))
                    A.setVis(R.id.activityShopMedicines, i.medicine.medicineId, true)
                }
            } else if (selectedShop == EnumShop.SELL){
                for (i in A.data.medicineSet) {
                    A.setStr(i.medicine.medicineIdTxt, getMedicineDetail(i))
                    A.setVis(R.id.activityShopMedicines, i.medicine.medicineId, i.num > 0)
                }
            }
            A.setVis(R.id.activityShopMedicines, true)
        } else A.setVis(R.id.activityShopMedicines, false)
        //ショップウェポン系
        if (w == EnumWindow.SHOP_WEAPONS){
            if (selectedShop == EnumShop.BUY) {
                for (i in A.data.weaponSet) {
                    A.setStr(i.weapon.weaponIdTxt, getWeaponDetail(i))
                    // A weapon appears for sale once its SaleField is cleared; that field must be
                    // in fieldSet.
                    val find = A.data.fieldSet.first { it.field == i.weapon.SaleField }
                    A.setVis(R.id.activityShopWeapons, i.weapon.weaponId, find.cleared)
                }
            } else if (selectedShop == EnumShop.SELL){
                for (i in A.data.weaponSet) {
                    A.setStr(i.weapon.weaponIdTxt, getWeaponDetail(i))
                    A.setVis(R.id.activityShopWeapons, i.weapon.weaponId, i.num > 0)
                }
            }
            A.setVis(R.id.activityShopWeapons, true)
        } else A.setVis(R.id.activityShopWeapons, false)
        //設定
        if (w == EnumWindow.SETTING){
            // Texts show the toast switch and both volumes. The plus and minus buttons below
            // follow the sound object's maximum and minimum checks.
            A.setStr(R.id.settingToastTxt, getSwitchDisplay(A.notification.toastSwitch))
            A.setStr(R.id.settingBgmTxt, A.sound.bgmVolume.toString())
            A.setStr(R.id.settingSeTxt, A.sound.seVolume.toString())
            A.setInvisible(R.id.settingBgmPlus, !A.sound.checkBgmVolumeMax())
            A.setInvisible(R.id.settingBgmMinus, !A.sound.checkBgmVolumeMin())
            A.setInvisible(R.id.settingSePlus, !A.sound.checkSeVolumeMax())
            A.setInvisible(R.id.settingSeMinus, !A.sound.checkSeVolumeMin())
            A.setInvisible(R.id.activitySetting, true)
        } else A.setVis(R.id.activitySetting, false)
        //ショップからのウェポン選択
        if (w == EnumWindow.SHOP_WEAPON){
            //画像
            A.setImg(R.id.weaponImg, selectedWeapon.imgId)
            //テキスト
            val find = A.data.weaponSet.first{ it.weapon == selectedWeapon }
            // Below, buy shows in BUY mode when money reaches getCost(), and sell shows in SELL
            // mode when at least one is owned.
            A.setStr(R.id.weaponTxt, getWeaponDetail(find))
            //購入
            A.setVis(R.id.weaponBuy, selectedShop == EnumShop.BUY && A.data.money >= A.data.weaponSet.first{ it.weapon == selectedWeapon }.getCost())
            //売却
            A.setVis(R.id.weaponSell, selectedShop == EnumShop.SELL && A.data.weaponSet.first{ it.weapon == selectedWeapon }.num > 0)
            A.setVis(R.id.activityWeapon, true)
        } else A.setVis(R.id.activityWeapon, false)
        //ショップからのメディシン選択
        if (w == EnumWindow.SHOP_MEDICINE){
            //画像
            A.setImg(R.id.medicineImg, selectedMedicine.medicineImg)
            //テキスト
            val find = A.data.medicineSet.first{ it.medicine == selectedMedicine }
            // The buy check below uses the enum's fixed cost, while weapons use getCost() from the
            // saved entry.
            A.setStr(R.id.medicineTxt, getMedicineDetail(find))
            //購入
            A.setVis(R.id.medicineBuy, selectedShop == EnumShop.BUY && A.data.money >= selectedMedicine.cost)
            //売却
            A.setVis(R.id.medicineSell, selectedShop == EnumShop.SELL && A.data.medicineSet.first{ it.medicine == selectedMedicine }.num > 0)
            A.setVis(R.id.activityMedicine, true)
        } else A.setVis(R.id.activityMedicine, false)
        //敵情報のウィンドウ
        if (w == EnumWindow.ENEMY){
            // Stats come from the enemySet entry of selectedEnemy, and the name and type come from
            // the enum itself.
            A.setImg(R.id.enemyImg, selectedEnemy.faceDrw)
            A.setStr(R.id.enemyNameTxt, A.getString(selectedEnemy.nameStr))
            A.setStr(R.id.enemyDefenseMaxTxt, A.data.enemySet.first { it.enemy == selectedEnemy }.getDefenseMax().toString())
            A.setStr(R.id.enemyAttackMaxTxt, A.data.enemySet.first { it.enemy == selectedEnemy }.getAttackMax().toString())
            A.setStr(R.id.enemySpeedMaxTxt, A.data.enemySet.first { it.enemy == selectedEnemy }.getSpeedMax().toString())
            A.setStr(R.id.enemyTypeTxt, A.getString(selectedEnemy.type.TypeName))
            A.setVis(R.id.activityEnemy, true)
        } else A.setVis(R.id.activityEnemy, false)
        //履歴のウィンドウ
        if (w == EnumWindow.HISTORY){
            // Play time in whole hours by integer division: 9,000,000 ms becomes 9,000 s, then 150
            // min, then 2 h.
            A.setStr(R.id.historyTimeTxt, (((System.currentTimeMillis() - A.data.startTime) / 1_000) / 60 / 60).toString())
            A.setStr(R.id.historyMemberTxt, A.data.friendSet.count{ it.available }.toString())
            // Shows the cleared field count minus one, so 3 cleared fields display 2.
            A.setStr(R.id.historyFieldTxt, (A.data.fieldSet.count{ it.cleared } - 1).toString())

            // Remaining no-ad seconds; this goes negative after expiry, but the next line hides
            // the row then.
            A.setStr(R.id.historyNoAdTimeTxt, (((A.data.noAdTime - System.currentTimeMillis()) / 1_000)).toString())
            A.setVis(R.id.historyNoAdTime, A.data.noAdTime >= System.currentTimeMillis())
            A.setStr(R.id.historyVersionTxt, BuildConfig.VERSION_NAME)

            try {
                val now = System.currentTimeMillis()
                // res is the stored turn stock plus the milliseconds passed since the data's
                // preTime, so it grows while the display waits.
                val res = A.data.turnStock + (now - A.data.preTime)
                A.setStr(R.id.historyTimeStockTxt, (res/  1_000).toString())
                // While the stored stock is at most 1,000 ms, speed shows 0, both rows are hidden
                // and calSpeed is left unchanged.
                if (A.data.turnStock <= displayIntervalTime){
                    A.setStr(R.id.historyCalculationSpeedTxt, "0")
                    A.setVis(R.id.historyCalculationSpeed, false)
                    A.setVis(R.id.historyTimeStock, false)
                } else {
                    // diff is how much res fell since the last refresh, and sec holds the elapsed
                    // milliseconds.
                    val diff = preStock - res
                    val sec = (now - preTime)
                    // Long division happens before toFloat, so the fraction is dropped: diff 5,500
                    // over sec 1,000 gives 5.0. A sec of 0 throws ArithmeticException, which the
                    // catch below turns into a toast.
                    val speed = (diff / sec).toFloat()
                    val sma = 10f
                    // Starting from 0 with samples of 10, calSpeed becomes 1, then 1.9, then 2.71,
                    // moving toward 10.
                    calSpeed = ((speed/sma) + (9*calSpeed/sma))
                    A.setStr(R.id.historyCalculationSpeedTxt, calSpeed.toInt().toString())
                    A.setVis(R.id.historyCalculationSpeed, true)
                    A.setVis(R.id.historyTimeStock, true)
                }
                // Saved after either branch so the next refresh measures from this moment and this
                // stock.
                preTime = now
                preStock = res
            } catch (e:Exception){
                // Any exception in this block is shown as a toast with its text, and the history
                // panel is still displayed.
                A.notification.showToast(e.toString())
            }
            A.setVis(R.id.activityHistory, true)
        } else A.setVis(R.id.activityHistory, false)
        //リワード
        if (w == EnumWindow.REWARD){
            //ほうしゅう
            A.setVis(R.id.rewardNoAd, A.adsense.noAdRewardedAd.adRewardedAd != null)
            //そうび
            A.setVis(R.id.rewardRockSword, A.adsense.itemRewardedAd.adRewardedAd != null)
            // Each reward button is visible only while its rewarded ad object is not null.
            A.setVis(R.id.activityReward, true)
        } else A.setVis(R.id.activityReward, false)
    }
    /**
     * Redraws first, then schedules the next run 999 ms later, slightly under the one-second
     * interval.
     */
    override fun run() {
        //画面切替
        setWindow(selectedWindow)
        //前回の実行から1秒後(1000msec)に指定(*0.999で微調整)
        handler.postDelayed(this, (displayIntervalTime * 0.999).toLong())
    }

    /**
     * Posts the first run at once. Calling it again before stop() starts a second chain of
     * reposts.
     */
    fun start(){
        handler.post(this)
    }

    fun stop(){
        // Removes every pending post of this Runnable, which ends the chain because run() only
        // reposts when it executes.
        handler.removeCallbacks(this)
    }

    //武器
    private fun getWeaponDetail(i: SaveWeapon):String{
        // Format: name, "x" and count, then the cost label with getCost(); the second line holds
        // the defense, attack and speed labels with the weapon's values.
        var result = A.getString(i.weapon.weaponName) + "x" + i.num
        result += " " + A.getString(R.string.cost) + i.getCost()
        result += "\n" + A.getString(R.string.De_param) + i.weapon.defense
        result += " " + A.getString(R.string.At_param) + i.weapon.attack
        result += " " + A.getString(R.string.Sp_param) + i.weapon.speed
        return result
    }

    //薬
    private fun getMedicineDetail(i: SaveMedicine):String{
        // Format: name, "x" and count, then the cost label with the enum cost; the second line
        // holds the detail text.
        var result = A.getString(i.medicine.medicineName) + "x" + i.num
        result += " " + A.getString(R.string.cost) + i.medicine.cost
        result += "\n" + A.getString(i.medicine.detailTxt)
        return result
    }

    /**
     * Turns a switch flag into the ON or OFF string resource.
     */
    private fun getSwitchDisplay(b: Boolean):String{
        return if(b) A.getString(R.string.ON) else A.getString(R.string.OFF)
    }
}
