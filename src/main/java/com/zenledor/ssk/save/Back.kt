/*
 * Runs the idle battle on a Timer thread every 500 ms. Elapsed wall time is turned into turns of
 * turnBlank ms. In each turn every unit gains speed stock, and units act one at a time, highest
 * stock first, each action costing speedBlank. An attack hits the same-field opponent with the
 * most defenseNow and sets the counters that Action animates. After each turn, setFieldEnemy
 * recomputes enemy availability and field state. The attack methods lock this instance, which is
 * the lock Action's frame takes.
 */
package com.zenledor.ssk.save

import android.util.Log
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

class Back(private val activity: MainActivity) : TimerTask() {
    private var timer : Timer = Timer()
    /**
     * Milliseconds of elapsed time per turn; speedBlank is the stock that one action uses up.
     */
    private var turnBlank = 1000
    private var speedBlank = 1000

    // Synchronized with Action's frame, which advances the same attack and effect counters on the
    // main thread.
    @Synchronized
    private fun friendAttack(i:SaveFriend){
        // The attacker must have defenseNow > 0 and be available, and the target must be living,
        // available and in the same field. With no target nothing happens, but the caller still
        // deducts the stock.
        val enemy = activity.data.enemySet.filter{ i.field == it.field }.filter{ i.defenseNow > 0 && ! it.deathFlg && i.available && it.available}.maxByOrNull { it.defenseNow }
        if(enemy != null){
            activity.sound.startSe(EnumSound.BATTLE)
            val damage = getDamage(i.attackNow, i.getAttackMax(), i.getSpeedMax())
            enemy.defenseNow -= damage
            // The attacker gains 1 exp per hit landed.
            i.expNow ++
            enemy.damageNow = damage
            enemy.effectAction = 1
            i.attackAction = 1
            enemy.updateDeathFlg()
            if(enemy.deathFlg){
                activity.data.medicineSet.forEach {
                    // Each medicine is rolled on its own with uniform r in [0,1): a cost of 1 or
                    // less always drops, and a cost of 4 drops only when r ≤ 0.25, which is 25%.
                    if(it.medicine.cost * Random.nextFloat() <= 1.0f ){
                        it.num += 1
                        activity.notification.readyToast("${activity.getString(enemy.enemy.nameStr)}から${activity.getString(it.medicine.medicineName)}を手に入れた")
                    }
                }
                val prize = enemy.getPrize()
                activity.data.money += prize
                activity.notification.readyToast("${activity.getString(enemy.enemy.nameStr)}から${prize}コイン手に入れた")
            }
        }
    }

    @Synchronized
    private fun enemyAttack(i: SaveEnemy){
        val friend = activity.data.friendSet.filter{ i.field == it.field }.filter{ ! i.deathFlg && it. defenseNow > 0 && i.available && it.available}.maxByOrNull { it.defenseNow }
        if(friend != null){
            val damage = getDamage(i.attackNow, i.getAttackMax(), i.getSpeedMax())
            // A weakness match only changes the sound; the damage is the same.
            if(friend.friend.weak == i.enemy.type){
                activity.sound.startSe(EnumSound.WEAK)
            }else{
                activity.sound.startSe(EnumSound.BATTLE)
            }
            friend.defenseNow -= damage
            // Here the friend gains exp from being hit.
            friend.expNow ++
            friend.damageNow = damage
            friend.effectAction = 1
            i.attackAction = 1
            // A friend at 0 or below is moved to HOME, out of its field's fights.
            if(friend.defenseNow <= 0){
                friend.field = EnumField.HOME
            }
        }
    }

    private fun getDamage(an:Int, am:Int, sm:Int): Int{
        // The result is sqrt(an)·am/sm plus sqrt(an)·r, truncated: an=16, am=30, sm=10 gives 12
        // plus 0..4, so 12 to 15.
        return (0.0 + sqrt(an.toFloat()) * am / sm + sqrt(an.toFloat()) * Random.nextFloat()).toInt()
    }

    fun getEmployTarget() : List<SaveFriend>{
        return activity.data.friendSet.filter { ! it.available }
    }

    private fun backThread(){
        val time = Common().getTime()
        // Stock carries across runs: a 3500 ms gap gives 3 turns with 500 ms left over, and
        // exactly 1000 ms waits because the test is strict.
        activity.data.turnStock += (time - activity.data.preTime)
        activity.data.preTime = time
        while (activity.data.turnStock > turnBlank){
            activity.data.turnStock -= turnBlank
            activity.data.friendSet.forEach {
                it.addSpeedStock()
                it.checkLevel()
                it.checkSpeedNow()
            }
            activity.data.enemySet.forEach {
                it.addSpeedStock()
                it.updateDeathFlg()
                it.checkSpeedNow()
            }
            // The !! requires both friendSet and enemySet to be non-empty.
            var friend = activity.data.friendSet.maxByOrNull { it.speedStock }!!
            var enemy = activity.data.enemySet.maxByOrNull { it.speedStock }!!
            // Ties go to the enemy. The side that acts always has at least speedBlank, so this
            // loop never makes a stock negative.
            while (friend.speedStock >= speedBlank || enemy.speedStock >= speedBlank){
                if (friend.speedStock > enemy.speedStock){
                    friend.adjustParam()
                    friendAttack(friend)
                    friend.speedStock -= speedBlank
                }else{
                    enemy.adjustParam()
                    enemyAttack(enemy)
                    enemy.speedStock -= speedBlank
                }
                friend = activity.data.friendSet.maxByOrNull { it.speedStock }!!
                enemy = activity.data.enemySet.maxByOrNull { it.speedStock }!!
            }
            setFieldEnemy()
        }
    }

    override fun run() {
        try {
            // A turn only runs when illegalTimeCheck returns true.
            if(activity.illegalTimeCheck()){
                backThread()
            }

        }catch (e: Exception){
            // Exceptions are logged and swallowed so that the Timer thread is not ended and later
            // runs still happen.
            Log.e("Error", e.toString())
        }
    }

    fun setFieldEnemy(){
        activity.data.fieldSet.forEach {
            activity.data.enemySet.forEach{ e ->
                if(it.field == e.field){
                    e.available = getEnemyAvailable(it.hierarchy, e.enemy.idOfField)
                }
            }

            // When no living, available friend remains in a field, its hierarchy resets to 1.
            if(! activity.data.friendSet.any { f -> it.field == f.field && f.available && f.defenseNow > 0 }){
                it.hierarchy = 1
            }

            // A field is marked cleared when no living, available enemy remains and hierarchy has
            // reached hierarchyMax; nothing here sets it back to false.
            if(! activity.data.enemySet.any { e -> it.field == e.field && e.available && ! e.deathFlg } && it.hierarchy >= it.field.hierarchyMax ){
                it.cleared = true
            }
        }
    }

    // Tests bit (id - 1) of the hierarchy value
    private fun getEnemyAvailable(hierarchy:Int, id:Int):Boolean{
        var hierarchyNum = hierarchy
        val idOfField = id - 1
        // Example: hierarchy 5 (101) with id 3 gives 5/4=1, which is odd, so true; with id 2 it
        // gives 5/2=2, so false.
        hierarchyNum /= 2.0.pow(idOfField).toInt()
        return hierarchyNum % 2 == 1
    }

    fun start(){
        // The first run comes after 1 s and then one every 500 ms; a TimerTask can only be
        // scheduled once, so start must be called only once.
        timer.schedule(this, 1000, 500)
    }

}
