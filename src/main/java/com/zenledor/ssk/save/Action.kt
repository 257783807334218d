/*
 * Animates battle on the main thread: every 50 ms, run takes the lock on activity.back and then
 * updates each friend's and each enemy's hit effect, damage text and horizontal nudge from its
 * effectAction and attackAction counters. A counter of 0 means idle. When a counter is set to 1
 * (Back does this on each hit), it is advanced once per frame until it passes actionNum and
 * returns to 0. start posts the first frame, each frame reposts itself, and stop removes the
 * pending frame.
 */
package com.zenledor.ssk.save

import android.os.Handler
import android.os.Looper
import android.view.View

class Action(private val activity : MainActivity) : Runnable {
    private var handler : Handler = Handler(Looper.getMainLooper())
    /**
     * Frames per animation: a counter runs 1..8 and then resets, so one animation lasts about 8 ×
     * 50 ms = 400 ms.
     */
    private val actionNum = 8

    private fun setAction(){
        activity.data.friendSet.forEach{
            // The image name comes from the counter, so "attack0" is shown when idle and "attack3"
            // on the third frame.
            activity.setImg(it.friend.battleActionImgId, activity.getImg("attack${it.effectAction}"))
            if(it.effectAction == 1){
                // The text is set only on the first frame and shows the damage negated (damageNow
                // 12 gives "-12"); it stays visible until the counter is back at 0.
                activity.setStr(it.friend.battleActionTxt, (-it.damageNow).toString())
            }
            activity.setVis(it.friend.battleActionTxt, it.effectAction != 0)
            // Only a running counter advances, so an idle 0 stays 0, and 8 becomes 9 and then
            // wraps to 0.
            if(it.effectAction > 0){
                it.effectAction += 1
                if(it.effectAction > actionNum){
                    it.effectAction = 0
                }
            }

            // Triangle offset, applied before the counter advances: frames 0..4 give 0, 4, 8, 12,
            // 16 px, and frames 5..8 give 12, 8, 4, 0 px, peaking at frame 4.
            if(it.attackAction > actionNum / 2){
                activity.findViewById<View>(it.friend.battleId).translationX = ((actionNum - it.attackAction)*4).toFloat()
            }else{
                activity.findViewById<View>(it.friend.battleId).translationX = ((it.attackAction)*4).toFloat()
            }

            if(it.attackAction > 0){
                it.attackAction += 1
                if(it.attackAction > actionNum){
                    it.attackAction = 0
                }
            }
        }

        activity.data.enemySet.forEach{
            activity.setImg(it.enemy.battleActionImgId, activity.getImg("attack${it.effectAction}"))
            if(it.effectAction == 1) {
                activity.setStr(it.enemy.battleActionTxt, (-it.damageNow).toString())
            }
            activity.setVis(it.enemy.battleActionTxt, it.effectAction != 0)
            if(it.effectAction > 0){
                it.effectAction += 1
                if(it.effectAction > actionNum){
                    it.effectAction = 0
                }
            }

            // Mirrors the friends' triangle offset, moving left instead of right.
            if(it.attackAction > actionNum / 2){
                activity.findViewById<View>(it.enemy.battleId).translationX = -1f * ((actionNum - it.attackAction)*4)
            }else{
                activity.findViewById<View>(it.enemy.battleId).translationX = -1f * ((it.attackAction)*4)
            }
            if(it.attackAction > 0){
                it.attackAction += 1
                if(it.attackAction > actionNum){
                    it.attackAction = 0
                }
            }
        }
    }

    override fun run(){
        // Holds the battle timer's lock, so an attack is never set halfway through a frame.
        synchronized(activity.back) { setAction() }
        // Reposting after the work means each frame period is 50 ms plus the time setAction took.
        handler.postDelayed(this, 50)
    }

    fun start(){
        handler.post(this)
    }

    fun stop(){
        // Removes only the pending frame; a frame already running still reposts itself.
        handler.removeCallbacks(this)
    }
}
