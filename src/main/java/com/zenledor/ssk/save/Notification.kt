/*
 * Queues game messages and shows them as short toasts one at a time; a saved switch can hold back
 * the queued ones.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences
import android.widget.Toast

class Notification(private val A: MainActivity) {
    var toastSwitch = true
    var toastText = ArrayList<String>()

    // ---------------------------------------------------------
    // Data Save / Load
    // ---------------------------------------------------------
    fun loadData(p:SharedPreferences) {
        // The current value serves as the default, so a first run with nothing stored keeps toasts
        // on.
        toastSwitch = p.getBoolean("toastSwitch", toastSwitch)
    }
    fun saveData(e: SharedPreferences.Editor) {
        e.putBoolean("toastSwitch", toastSwitch)
    }

    // ---------------------------------------------------------
    // ToastSetting
    // ---------------------------------------------------------
    // Synchronized with setToast: the battle timer queues from its own thread.
    @Synchronized
    fun readyToast(str:String) {
        toastText.add(str)
    }

    // ---------------------------------------------------------
    // ToastShow
    // ---------------------------------------------------------
    @Synchronized
    fun setToast() {
        // Shows at most one message per call, oldest first. Anything queued while the activity is
        // in the background or the switch is off waits for a later call.
        if (A.displayingFlg && toastSwitch && toastText.size > 0) {
            Toast.makeText(A, toastText[0], Toast.LENGTH_SHORT).show()
            toastText.removeAt(0)
        }
    }

    /**
     * Bypasses both the queue and toastSwitch and shows a long toast at once.
     */
    fun showToast(str:String) {
        Toast.makeText(A, str, Toast.LENGTH_LONG).show()
    }
}
