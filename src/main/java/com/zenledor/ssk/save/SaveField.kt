/*
 * Stores a field's reached hierarchy and cleared flag in SharedPreferences under keys prefixed by
 * the field's name; loading keeps the current values, 1 and false, when keys are missing.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences

/**
 * 共通　フィールド情報を保持
 */
class SaveField(val field: EnumField) {

    /** 階層 */
    var hierarchy = 1

    /** クリア済 */
    var cleared = false

    /**
     * データロード
     */
    fun loadData(p: SharedPreferences) {
        hierarchy = p.getInt(field.name + "hierarchy", hierarchy)
        cleared = p.getBoolean(field.name + "cleared", cleared)
    }

    /**
     * データセーブ
     */
    fun saveData(e: SharedPreferences.Editor) {
        e.putInt(field.name + "hierarchy", hierarchy)
        e.putBoolean(field.name + "cleared", cleared)
    }
}
