/*
 * Keeps one enemy's current stats, defeat flag and availability, saving and restoring them under
 * SharedPreferences keys made of the enemy's name plus the property name. Maximums come from the
 * enum's base values scaled by level, and the adjust, recovery and defeat methods move current
 * values toward them.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences
import kotlin.random.Random

/**
 * 共通　敵情報を保持
 */
class SaveEnemy(val enemy: EnumEnemy) {

    /** 基本レベル */
    private val baseLevel = 99

    /** 対象フィールド */
    val field = enemy.field

    /** 防御力現在値 */
    var defenseNow = 100

    /** 攻撃力現在値 */
    var attackNow = 100

    /** 素早さ現在値 */
    var speedNow = 100

    /** 素早さストック値 */
    var speedStock = 0

    /** 撃破状態 */
    var deathFlg = false

    /** バトル用：攻撃実施値 */
    var attackAction = 0

    /** バトル用：効果実施値 */
    var effectAction = 0

    /** バトル用：ダメージ量 */
    var damageNow = 0

    /** 登用可否 */
    var available = true

    /**
     * データロード
     */
    fun loadData(p: SharedPreferences) {
        defenseNow = p.getInt(enemy.name + "defenseNow", defenseNow)
        attackNow = p.getInt(enemy.name + "attackNow", attackNow)
        speedNow = p.getInt(enemy.name + "speedNow", speedNow)
        speedStock = p.getInt(enemy.name + "speedStock", speedStock)
        deathFlg = p.getBoolean(enemy.name + "deathFlg", deathFlg)
        available = p.getBoolean(enemy.name + "available", available)
    }

    /**
     * データセーブ
     */
    fun saveData(e: SharedPreferences.Editor) {
        e.putInt(enemy.name + "defenseNow", defenseNow)
        e.putInt(enemy.name + "attackNow", attackNow)
        e.putInt(enemy.name + "speedNow", speedNow)
        e.putInt(enemy.name + "speedStock", speedStock)
        e.putBoolean(enemy.name + "deathFlg", deathFlg)
        e.putBoolean(enemy.name + "available", available)
    }

    /** 防御上限値 */
    fun getDefenseMax() = enemy.defenseMax * enemy.level / baseLevel + enemy.defenseMax

    /** 攻撃上限値 */
    fun getAttackMax() = enemy.attackMax * enemy.level / baseLevel + enemy.attackMax

    /** 素早さ上限値 */
    fun getSpeedMax() = enemy.speedMax * enemy.level / baseLevel + enemy.speedMax

    /** 生存の場合、いたいけ状態に更新 */
    fun updateDeathFlg() {
        // Defeat starts when defense falls to zero or below and is lifted only once defense is
        // back at or above its maximum; values in between keep the current state.
        if (!deathFlg && defenseNow <= 0) {
            // いたいけ状態へ
            deathFlg = true
        }
        if (deathFlg && defenseNow >= getDefenseMax()) {
            // 全回復状態であれば生存状態
            deathFlg = false
        }
    }

    /** ストック */
    fun addSpeedStock() {
        speedStock += speedNow
    }

    /**
     * 各種パラメータを量補正
     */
    fun adjustParam() {
        // Each call moves every stat at most one point toward its maximum, so repeated calls are
        // needed to close a larger gap.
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
        // Sets each stat exactly to its maximum, which is the base plus the base times level over
        // 99 with integer division; a base of 50 at level 10 gives 500 / 99 = 5, so 55.
        defenseNow = getDefenseMax()
        attackNow = getAttackMax()
        speedNow = getSpeedMax()
    }

    /**
     * 得られる報酬計算
     */
    fun getPrize(): Int {
        // The reward is the level plus a random fraction of the level truncated to an integer, so
        // a level 10 enemy yields between 10 and 19.
        return (enemy.level * (Random.nextFloat())).toInt() + enemy.level
    }
}
