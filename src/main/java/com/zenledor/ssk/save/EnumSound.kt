package com.zenledor.ssk.save


//サウンドリスト
enum class EnumSound(var id: Int) {
    /**
     * Each id is a raw resource. Because id is a var, it can be reassigned at runtime for every
     * user of the constant.
     */
    BGM(R.raw.bgm), //背景音楽
    BATTLE(R.raw.se_battle), //戦闘音
    IGNITION(R.raw.se_ignition), //発火音
    WEAK(R.raw.se_weak), //弱点音
    ADD(R.raw.se_add), //加算音
    RECOVERY100(R.raw.se_recovery100), //回復100音
    RECOVERY1000(R.raw.se_recovery1000), //回復1000音
    MONEY(R.raw.se_money), //お金の音
    MOVE(R.raw.se_move), //移動音
    EQUIPMENT(R.raw.se_equipment), //装備音
    TITLE(R.raw.se_title), //タイトル音
    MEMBER(R.raw.se_member), //仲間の音
}
