/*
 * Keeps how many of one medicine are held, saved under the medicine's name plus num and defaulting
 * to the current count.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences

/**
 * 共通　薬情報を保持
 */
class SaveMedicine(
        var medicine: EnumMedicine) {

    /** 個数 */
    var num = 0

    /**
     * データロード
     */
    fun loadData(p: SharedPreferences) {
        num = p.getInt(medicine.name + "num", num)
    }

    /**
     * データセーブ
     */
    fun saveData(e: SharedPreferences.Editor) {
        e.putInt(medicine.name + "num", num)
    }
}
