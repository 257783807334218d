/*
 * Lists seven consumable medicines, each bundling its name, detail text and image resources with
 * the view ids it occupies in the field menu and in the party menu, plus an integer effect amount
 * in cost. The three recovery kinds each come in a 100 and a 200 strength that differ only in
 * resources and that amount.
 */
package com.zenledor.ssk.save


/**
 * medicineId/medicineIdTxt point at field-menu views and medicineFriendId/medicineFriendIdTxt at
 * party-menu views, so each constant owns two image-and-text view pairs.
 */
enum class EnumMedicine(
    //取得アイテム名
    val medicineName: Int,
    //取得アイテム詳細
    val detailTxt: Int,
    //画像
    val medicineImg: Int,
    //フィールドメニューの画像ID
    val medicineId: Int,
    //フィールドテキストID
    val medicineIdTxt: Int,
    //パーティメニューの画像ID
    val medicineFriendId: Int,
    //パーティテキストID
    val medicineFriendIdTxt: Int,
    //効果UP値
    val cost: Int
){
    /**
     * cost 100 matches the 100 in the constant's name; ATTACK_RECOVERY200 doubles it to 200.
     */
    ATTACK_RECOVERY100(
        R.string.attackRecovery100_medicine,
        R.string.attackRecovery100_medicineDetail,
        R.drawable.medicine_attack_recovery100,
        R.id.medicinesAttackRecovery100,
        R.id.medicinesAttackRecovery100Txt,
        R.id.friendAttackRecovery100,
        R.id.friendAttackRecovery100Txt,
        100
    ),
    ATTACK_RECOVERY200(
        R.string.attackRecovery200_medicine,
        R.string.attackRecovery200_medicineDetail,
        R.drawable.medicine_attack_recovery200,
        R.id.medicinesAttackRecovery200,
        R.id.medicinesAttackRecovery200Txt,
        R.id.friendAttackRecovery200,
        R.id.friendAttackRecovery200Txt,
        200
    ),
    /**
     * Party-menu ids here are spelled friendDefence... while the field-menu ids use
     * medicinesDefense...; each must match the resource name exactly as written.
     */
    DEFENSE_RECOVERY100(
        R.string.defenseRecovery100_medicine,
        R.string.defenseRecovery100_medicineDetail,
        R.drawable.medicine_defense_recovery100,
        R.id.medicinesDefenseRecovery100,
        R.id.medicinesDefenseRecovery100Txt,
        R.id.friendDefenceRecovery100,
        R.id.friendDefenceRecovery100Txt,
        100
    ),
    DEFENSE_RECOVERY200(
        R.string.defenseRecovery200_medicine,
        R.string.defenseRecovery200_medicineDetail,
        R.drawable.medicine_defense_recovery200,
        R.id.medicinesDefenseRecovery200,
        R.id.medicinesDefenseRecovery200Txt,
        R.id.friendDefenceRecovery200,
        R.id.friendDefenceRecovery200Txt,
        200
    ),
    SPEED_RECOVERY100(
        R.string.speedRecovery100_medicine,
        R.string.speedRecovery100_medicineDetail,
        R.drawable.medicine_speed_recovery100,
        R.id.medicinesSpeedRecovery100,
        R.id.medicinesSpeedRecovery100Txt,
        R.id.friendSpeedRecovery100,
        R.id.friendSpeedRecovery100Txt,
        100
    ),
    SPEED_RECOVERY200(
        R.string.speedRecovery200_medicine,
        R.string.speedRecovery200_medicineDetail,
        R.drawable.medicine_speed_recovery200,
        R.id.medicinesSpeedRecovery200,
        R.id.medicinesSpeedRecovery200Txt,
        R.id.friendSpeedRecovery200,
        R.id.friendSpeedRecovery200Txt,
        200
    ),
    /**
     * Effect amount is 10000, fifty times the 200 of the strongest recovery entries.
     */
    EXP_ADD1000(
        R.string.expAdd1000_medicine,
        R.string.expAdd1000_medicineDetail,
        R.drawable.medicine_exp_add1000,
        R.id.medicinesExpAdd1000,
        R.id.medicinesExpAdd1000Txt,
        R.id.friendExpAdd1000,
        R.id.friendExpAdd1000Txt,
        10000
    )
}
