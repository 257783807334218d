/*
 * Holds one ally's position, equipped weapons, name, level, experience and stats, persisted to
 * SharedPreferences under keys prefixed by the ally's enum name. Stat maximums combine the base
 * value scaled by levelNow with both weapons' bonuses, so changing level or equipment changes the
 * targets that adjustParam and recoveryParam work toward. checkLevel ties experience to level by
 * comparing it against a cubic threshold.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences

/**
 * 共通　味方情報を保持
 */
class SaveFriend(val friend: EnumFriend) {

    /** 基本レベル */
    private val baseLevel = 99

    /** 存在フィールド */
    var field = EnumField.HOME

    /** 右武器 */
    var right = EnumWeapon.LEAF_SWORD

    /** 左武器 */
    var left = EnumWeapon.LEAF_SHIELD

    /** 名付けられた固有名称 */
    var unitName = ""

    /** レベル現在値 */
    var levelNow = 0

    /** 防御力現在値 */
    var defenseNow = 0

    /** 攻撃力現在値 */
    var attackNow = 0

    /** 素早さ現在値 */
    var speedNow = 0

    /** 素早さストック値 */
    var speedStock = 0

    /** 登用可否 */
    var available = false

    /** 経験値 */
    var expNow = 0

    /** バトル用：攻撃実施値 */
    var attackAction = 0

    /** バトル用：効果実施値 */
    var effectAction = 0

    /** バトル用：ダメージ量 */
    var damageNow = 0

    /**
     * データロード
     */
    fun loadData(p: SharedPreferences) {
        // Enums are saved by name and looked up again here; a stored name that matches no constant
        // makes the !! throw a NullPointerException.
        val fieldName = p.getString(friend.name + "field", this.field.name)
        this.field = EnumField.values().firstOrNull { it.name == fieldName }!!
        val rightName = p.getString(friend.name + "right", right.name)
        this.right = EnumWeapon.values().firstOrNull { it.name == rightName }!!
        val leftName = p.getString(friend.name + "left", left.name)
        this.left = EnumWeapon.values().firstOrNull { it.name == leftName }!!
        levelNow = p.getInt(friend.name + "levelNow", levelNow)
        defenseNow = p.getInt(friend.name + "defenseNow", defenseNow)
        attackNow = p.getInt(friend.name + "attackNow", attackNow)
        speedNow = p.getInt(friend.name + "speedNow", speedNow)
        speedStock = p.getInt(friend.name + "speedStock", speedStock)
        available = p.getBoolean(friend.name + "available", available)
        expNow = p.getInt(friend.name + "expNow", expNow)
        // getString is declared to return a nullable String even when given a non-null default,
        // hence the !!.
        unitName = p.getString(friend.name + "unitName", unitName)!!
    }

    /**
     * データセーブ
     */
    fun saveData(e: SharedPreferences.Editor) {
        e.putString(friend.name + "field", this.field.name)
        e.putString(friend.name + "right", this.right.name)
        e.putString(friend.name + "left", this.left.name)
        e.putInt(friend.name + "levelNow", levelNow)
        e.putInt(friend.name + "defenseNow", defenseNow)
        e.putInt(friend.name + "attackNow", attackNow)
        e.putInt(friend.name + "speedNow", speedNow)
        e.putInt(friend.name + "speedStock", speedStock)
        e.putBoolean(friend.name + "available", available)
        e.putInt(friend.name + "expNow", expNow)
        e.putString(friend.name + "unitName", unitName)
    }

    /** 防御上限値 */
    fun getDefenseMax() = friend.defenseMax * levelNow / baseLevel + right.defense + left.defense + friend.defenseMax

    /** 攻撃上限値 */
    fun getAttackMax() = friend.attackMax * levelNow / baseLevel + right.attack + left.attack + friend.attackMax

    /** 素早さ上限値 */
    fun getSpeedMax() = friend.speedMax * levelNow / baseLevel + right.speed + left.speed + friend.speedMax

    /** ストック */
    fun addSpeedStock() {
        speedStock += speedNow
    }

    /**
     * 各種パラメータを量補正
     */
    fun adjustParam() {
        // Each stat moves one point per call toward its maximum; for example, a base of 30 at
        // level 33 gives 30 * 33 / 99 = 10, plus both weapons' bonuses, plus 30.
        when {
            defenseNow > getDefenseMax() -> defenseNow--
            defenseNow < getDefenseMax() -> defenseNow++
        }
        when {
            attackNow > getAttackMax() -> attackNow--
            attackNow < getAttackMax() -> attackNow++
        }
        when {
            speedNow > getSpeedMax() -> speedNow--
            speedNow < getSpeedMax() -> speedNow++
        }
    }

    /**
     * 経験値上限
     */
    fun getExpMax() = levelNow * levelNow * levelNow

    /**
     * レベルチェック
     */
    fun checkLevel() {
        // Only one level is gained per call even if experience covers several thresholds; at level
        // 3 the threshold is 27, and at level 0 it is 0, so any non-negative experience raises the
        // level.
        if (expNow >= getExpMax()) {
            levelNow++
            recoveryParam()
        }
    }

    /**
     * 素早さの下限チェック（０以下にならないように）
     */
    fun checkSpeedNow() {
        if (speedNow <= 0) {
            speedNow = 1
        }
    }

    /**
     * パラメータ全快
     */
    fun recoveryParam() {
        // Unlike the enemy version, values already above the maximum are left alone here and are
        // only lowered step by step by adjustParam.
        if (defenseNow < getDefenseMax()) defenseNow = getDefenseMax()
        if (attackNow < getAttackMax()) attackNow = getAttackMax()
        if (speedNow < getSpeedMax()) speedNow = getSpeedMax()
    }

    /**
     * 登用免職
     */
    fun dismissal() {
        // Returns the ally to the home field and marks it unavailable; level, stats, experience
        // and weapons are kept.
        available = false
        field = EnumField.HOME
    }

    /**
     * 防御オーバーチェック
     */
    fun checkDefenseOver(): Boolean {
        // Returns true when the value is within its maximum, not when it exceeds it.
        return defenseNow <= getDefenseMax()
    }

    /**
     * 攻撃オーバーチェック
     */
    fun checkAttackOver(): Boolean {
        return attackNow <= getAttackMax()
    }

    /**
     * 素早さオーバーチェック
     */
    fun checkSpeedOver(): Boolean {
        return speedNow <= getSpeedMax()
    }
}
