/*
 * Keeps two volume levels from 0 to 5, one for background music and one shared by all sound
 * effects, saves them in SharedPreferences, and plays sounds through MediaPlayer instances built
 * from raw resources. Call loadData before setBgm, since setBgm reads both levels when it sets
 * gains. setBgm must run before startBgm, stopBgm, startSe or any volume change, because those use
 * lateinit players that only setBgm creates. Each level becomes a gain by dividing it by
 * volumeMax, and the check methods report when a level sits at either end.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.media.SoundPool

class SaveSound(private val A: MainActivity){

    //音量設定
    private val volumeMax = 5f
    /**
     * Levels move one step at a time; the plus and minus methods do not bound them, and the check
     * methods below report the 0 and 5 ends.
     */
    private val volumeMin = 0f
    var seVolume = 5
        private set
    var bgmVolume = 5
        private set

    //音源設定
    private lateinit var bgm:MediaPlayer
    private lateinit var se:SoundPool
    private lateinit var seBattle:MediaPlayer
    private lateinit var seIgnition:MediaPlayer
    private lateinit var seTitle:MediaPlayer
    private lateinit var seWeak:MediaPlayer
    private lateinit var seLevelUp:MediaPlayer
    private lateinit var seRecovery100:MediaPlayer
    private lateinit var seRecovery1000:MediaPlayer
    private lateinit var seAdd:MediaPlayer
    private lateinit var seMove:MediaPlayer
    private lateinit var seEquipment:MediaPlayer
    private lateinit var seMoney:MediaPlayer
    private lateinit var seMember:MediaPlayer

    /**
     * A missing key falls back to the current value, so the first run keeps the default of 5.
     */
    fun loadData(p:SharedPreferences){
        seVolume = p.getInt("seVolume",seVolume)
        bgmVolume = p.getInt("bgmVolume",bgmVolume)
    }

    fun saveData(e:SharedPreferences.Editor){
        e.putInt("seVolume",seVolume)
        e.putInt("bgmVolume",bgmVolume)
    }

    /**
     * Creates every player; the music player loops and gets gain bgmVolume/5, e.g. level 3 gives
     * 0.6 on both channels.
     */
    fun setBgm(){
        bgm = MediaPlayer.create(A,R.raw.bgm)
        bgm.isLooping = true
        bgm.setVolume(bgmVolume/volumeMax,bgmVolume/volumeMax)
        seBattle = MediaPlayer.create(A,R.raw.se_battle)
        seIgnition = MediaPlayer.create(A,R.raw.se_ignition)
        seTitle = MediaPlayer.create(A,R.raw.se_title)
        seWeak= MediaPlayer.create(A,R.raw.se_weak)
        seLevelUp = MediaPlayer.create(A,R.raw.se_levelup)
        seRecovery100= MediaPlayer.create(A,R.raw.se_recovery100)
        seRecovery1000= MediaPlayer.create(A,R.raw.se_recovery1000)
        seAdd= MediaPlayer.create(A,R.raw.se_add)
        seMove = MediaPlayer.create(A,R.raw.se_move)
        seEquipment = MediaPlayer.create(A,R.raw.se_equipment)
        seMoney = MediaPlayer.create(A,R.raw.se_money)
        seMember = MediaPlayer.create(A,R.raw.se_member)
        // Effect gains are set only after every effect player exists, because setSeVolume touches
        // each of them.
        setSeVolume()
    }

    fun startBgm(){
        bgm.start()
    }

    fun stopBgm(){
        // pause, unlike stop, keeps the player prepared, so a later startBgm resumes from the same
        // position.
        bgm.pause()
    }

    fun startSe(s: EnumSound){
        // Effects play only while the activity's displayingFlg is true; otherwise the call does
        // nothing.
        if(A.displayingFlg){
            when(s){
                EnumSound.IGNITION ->seIgnition.start()
                EnumSound.BATTLE ->seBattle.start()
                EnumSound.TITLE ->seTitle.start()
                EnumSound.WEAK ->seWeak.start()
                EnumSound.ADD-> seAdd.start()
                EnumSound.RECOVERY100-> seRecovery100.start()
                EnumSound.RECOVERY1000-> seRecovery1000.start()
                EnumSound.MONEY-> seMoney.start()
                EnumSound.MOVE->seMove.start()
                EnumSound.EQUIPMENT -> seEquipment.start()
                EnumSound.MEMBER -> seMember.start()
                else -> {}
            }
        }
    }

    /**
     * All effect players share seVolume; the Int level divided by the Float max gives a fractional
     * gain, e.g. 2 gives 0.4.
     */
    private fun setSeVolume(){
        seBattle.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seIgnition.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seTitle.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seWeak.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seLevelUp.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seRecovery100.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seRecovery1000.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seAdd.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seMove.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seEquipment.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seMoney.setVolume(seVolume/volumeMax,seVolume/volumeMax)
        seMember.setVolume(seVolume/volumeMax,seVolume/volumeMax)
    }

    fun plusSeVolume(){
        seVolume++
        setSeVolume()
    }

    fun minusSeVolume(){
        seVolume--
        setSeVolume()
    }

    fun plusBgmVolume(){
        bgmVolume++
        bgm.setVolume(bgmVolume/volumeMax,bgmVolume/volumeMax)
    }

    fun minusBgmVolume(){
        bgmVolume--
        bgm.setVolume(bgmVolume/volumeMax,bgmVolume/volumeMax)
    }

    /**
     * Compares the Int level with the Float bound and returns true at 5 or above.
     */
    fun checkSeVolumeMax():Boolean{
        return seVolume >= volumeMax
    }

    fun checkBgmVolumeMax():Boolean{
        return bgmVolume >= volumeMax
    }

    fun checkSeVolumeMin():Boolean{
        return seVolume <= volumeMin
    }

    fun checkBgmVolumeMin():Boolean{
        return bgmVolume <= volumeMin
    }

}
