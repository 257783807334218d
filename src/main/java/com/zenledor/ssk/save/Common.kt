/*
 * Thin wrappers for debug logging and the current wall-clock milliseconds.
 */
package com.zenledor.ssk.save

import android.util.Log

class Common{
    fun setLog(s:String) {
        Log.d("debug",s)
    }

    fun getTime():Long{
        return System.currentTimeMillis()
    }

}
