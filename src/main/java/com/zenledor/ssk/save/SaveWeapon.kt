/*
 * Stores a count for one weapon under its name plus "num" and prices the weapon at 16 times the
 * sum of its stats, e.g. 3+2+1 gives 96.
 */
package com.zenledor.ssk.save

import android.content.SharedPreferences

class SaveWeapon(val weapon:EnumWeapon) {

    var num = 0

    fun loadData(p:SharedPreferences){
        num = p.getInt(weapon.name+"num",num)
    }

    fun saveData(e: SharedPreferences.Editor){
        e.putInt(weapon.name+"num",num)
    }

    fun getCost():Int{
        return (weapon.attack+weapon.speed+weapon.defense)*16
    }

}
