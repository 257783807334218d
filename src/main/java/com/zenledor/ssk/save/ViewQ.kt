/*
 * Holds a current View in v so callers can pick a view and then read or change it with short
 * chained calls. view(id) searches inside the current v when one is set and the whole activity
 * otherwise, so repeated calls narrow the search step by step, while view(View) sets a new
 * starting point. Heights, margins and translations take dp values and multiply them by the screen
 * density.
 */
package com.zenledor.ssk.save

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

class ViewQ(private val A:MainActivity) {

    private var v: View? = null
    private val density = A.resources.displayMetrics.density

    fun view(v: View): ViewQ {
        this.v = v
        return this
    }

    fun view(id: Int): ViewQ {
        v = if(v == null) A.findViewById(id) else v?.findViewById(id)
        return this
    }
    fun frameLayout():FrameLayout{return v as FrameLayout}
    fun LinearLayout():LinearLayout{return v as LinearLayout}

    /**
     * Inflates the layout into v as its parent and returns the newly added last child for a
     * FrameLayout or LinearLayout, or null for any other ViewGroup.
     */
    fun addLayout(layout: Int): View? {
        val inflater = A.layoutInflater
        inflater.inflate(layout, v as ViewGroup)
        return when (v) {
            is FrameLayout -> (v as FrameLayout).getChildAt((v as FrameLayout).childCount - 1)
            is LinearLayout -> (v as LinearLayout).getChildAt((v as LinearLayout).childCount - 1)
            else -> null
        }
    }


    fun height(): Int { return v!!.height }
    fun scroll():Int{return (v as ScrollView).scrollY}

    fun string():String{return (v as EditText).text.toString()}

    fun string(string:Any){
        (v as TextView).text = string.toString()
    }

    fun stringId(stringId:Int){
        (v as TextView).text = A.getString(stringId)
    }

    fun height(height: Number) {
        // Converts dp to px, e.g. 50 at density 2.0 gives 100.
        v!!.layoutParams.height = (height.toDouble() * density).toInt()
    }

    fun margin(margin:Number){
        val params = v!!.layoutParams as ViewGroup.MarginLayoutParams
        val value = (margin.toDouble() * density).toInt()
        // Uses the same value on all four sides; v's layout params must be MarginLayoutParams.
        params.setMargins(value,value,value,value)
    }

    /**
     * GONE frees the view's layout space, while visible(false) uses INVISIBLE and keeps that
     * space.
     */
    fun exist(vis: Boolean) {
        if (vis) {
            v!!.visibility = View.VISIBLE
        } else {
            v!!.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE and GONE both read as false.
     */
    fun exist():Boolean{return v!!.visibility == View.VISIBLE}

    fun visible(vis: Boolean) {
        if (vis) {
            v!!.visibility = View.VISIBLE
        } else {
            v!!.visibility = View.INVISIBLE
        }
    }

    fun prgMax(max: Int) { (v as ProgressBar).max = max }
    fun prgNow(prg: Int) { (v as ProgressBar).progress = prg }
    fun image(img:Int){(v as ImageView).setImageResource(img)}
    fun back(back:Int){v!!.background = A.getDrawable(back)}
    /**
     * Sets a very large target that ScrollView clamps to its farthest scroll position.
     */
    fun scrollMax(){(v as ScrollView).scrollY = Int.MAX_VALUE / 2}
    /**
     * The value is cut to an Int before scaling, so 1.5 acts as 1.
     */
    fun translationX(translation:Number){ v!!.translationX = translation.toInt() * density}
    fun translationY(translation:Number){ v!!.translationY = translation.toInt() * density}

    fun alpha(alpha: Number){ v!!.alpha = alpha.toFloat()}

    /**
     * v still refers to the removed view afterwards.
     */
    fun removeView(){
        if(v != null){
            val parent = v!!.parent as ViewGroup
            parent.removeView(v)
        }
    }

    fun removeAllViews(){
        if(v is FrameLayout){
            (v as FrameLayout).removeAllViews()
        }else if(v is LinearLayout){
            (v as LinearLayout).removeAllViews()
        }
    }

}
