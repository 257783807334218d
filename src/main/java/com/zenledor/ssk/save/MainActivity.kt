/*
 * Hosts the single game screen and acts as the hub that the helper classes reach through. It
 * builds them with itself as context, then in onCreate loads saved data, wires buttons, sound and
 * the title window, and starts the action, window and back loops. Foreground state is tracked in
 * displayingFlg, which Notification reads before showing queued toasts; leaving the foreground
 * stops the music and saves data. The short set and get helpers wrap findViewById with a cast, so
 * they work only after setContentView and with ids whose views have the cast type.
 */
package com.zenledor.ssk.save

import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    var displayingFlg = false
    /**
     * Property initializers run when the activity object is constructed, before onCreate, so these
     * helpers receive the activity before its layout exists. Any view work has to wait until
     * onCreate calls them.
     */
    var data = Data(this)
    private val action = Action(this)
    val back = Back(this)
    val windowState = SaveWindow(this)
    val sound = SaveSound(this)
    val notification = Notification(this)

    /**
     * Assigned last in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsense: AdsenseTools

    // ---------------------------------------------------------
    // onCreate
    // ---------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls below, because the view helpers in this class look
        // views up in this layout.
        setContentView(R.layout.activity_main)

        // Data
        data.loadData()

        // Buttons
        val button = Button(this)
        button.setButton()

        // Sound
        sound.setBgm()

        // Screens
        windowState.setWindow(EnumWindow.TITLE)
        // Converts 96 dp to whole pixels, truncating: density 2.625 gives 252 and density 2.0
        // gives 192.
        windowState.heightBase = (resources.displayMetrics.density * 96).toInt()

        // Start
        action.start()
        // Started once per onCreate; action and windowState are paired with the stop calls in
        // onDestroy.
        windowState.start()
        back.start()

        // AdSense
        adsense = AdsenseTools(this)
    }

    // ---------------------------------------------------------
    // onResume
    // ---------------------------------------------------------
    override fun onResume() {
        super.onResume()
        sound.startBgm()
        // While this is true, Notification.setToast may show queued messages.
        displayingFlg = true

        // illegalTimeCheck returns true only when automatic time is on, so the warning toast
        // appears on every resume while it is off.
        if(!illegalTimeCheck()) Toast.makeText(this,getString(R.string.timeChangeError), Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------
    // onPause
    // ---------------------------------------------------------
    override fun onPause() {
        super.onPause()
        // Cleared first so that queued toasts stay queued while the activity is in the background.
        displayingFlg = false
        sound.stopBgm()
        // Saving here runs every time the activity leaves the foreground, not only when it is
        // destroyed.
        data.saveData()
    }

    // ---------------------------------------------------------
    // onDestroy
    // ---------------------------------------------------------
    override fun onDestroy() {
        super.onDestroy()
        action.stop()
        windowState.stop()
    }

    // ---------------------------------------------------------
    // onKeyDown
    // ---------------------------------------------------------
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The default handling still runs for every key, including back; only the return value is
        // replaced for the back key.
        var result = super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK){ // When the RETURN Button pushed.
            val button = Button(this)
            button.setBackButton()
            // After the app's own back-button logic runs, back is reported as not handled.
            result = false
        }
        return result
    }

    // ---------------------------------------------------------
    // TimeCheck
    // ---------------------------------------------------------
    fun illegalTimeCheck():Boolean {
        // AUTO_TIME reads as "1" when the device takes its time from the network. The value can
        // also be null, which the comparison below treats like any value other than "1".
        val setting = Settings.Global.getString(contentResolver, Settings.Global.AUTO_TIME)

        if(setting!="1") return false

        return true
    }

    // ---------------------------------------------------------
    // SetImageResource
    // ---------------------------------------------------------
    fun setImg(id: Int, img: Int) {
        (findViewById<View>(id) as ImageView).setImageResource(img)
    }

    // ---------------------------------------------------------
    // GetID
    // ---------------------------------------------------------
    fun getImg(id: String):Int{
        // Looks a drawable up by resource name at run time and returns 0 when no drawable has that
        // name.
        return resources.getIdentifier(id, "drawable", packageName)
    }

    // ---------------------------------------------------------
    // SetString
    // ---------------------------------------------------------
    fun setStr(id: Int, str:String) {
        (findViewById<View>(id) as TextView).text = str
    }
    /**
     * Searches for id2 only inside the view id1, so the same child id can be reached separately in
     * each copy of a repeated layout.
     */
    fun setStr(id1:Int, id2:Int, str:String) {
        (findViewById<View>(id1).findViewById<View>(id2) as TextView).text = str
    }

    // ---------------------------------------------------------
    // SetProgressMax
    // ---------------------------------------------------------
    fun setPrgMax(id: Int, max: Int) {
        (findViewById<View>(id) as ProgressBar).max = max
    }

    // ---------------------------------------------------------
    // SetProgress
    // ---------------------------------------------------------
    fun setPrgPrg(id: Int, prg: Int) {
        (findViewById<View>(id) as ProgressBar).progress = prg
    }

    // ---------------------------------------------------------
    // SetVisibility
    // ---------------------------------------------------------
    fun setVis(id: Int, vis: Boolean) {
        if (vis) {
            findViewById<View>(id).visibility = View.VISIBLE
        } else {
            // GONE also removes the view's layout space, unlike setInvisible below.
            findViewById<View>(id).visibility = View.GONE
        }
    }

    fun setInvisible(id: Int, vis: Boolean) {
        if (vis) {
            findViewById<View>(id).visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the view but keeps its space, so neighbouring views do not shift.
            findViewById<View>(id).visibility = View.INVISIBLE
        }
    }

    /**
     * Scoped form of setVis: id2 is searched only under id1.
     */
    fun setVis(id1:Int, id2:Int, vis: Boolean) {
        if (vis) {
            findViewById<View>(id1).findViewById<View>(id2).visibility = View.VISIBLE
        } else {
            findViewById<View>(id1).findViewById<View>(id2).visibility = View.GONE
        }
    }

    // ---------------------------------------------------------
    // setAlpha
    // ---------------------------------------------------------
    fun setAlpha(id:Int, alpha:Float) {
        // Alpha runs from 0f, fully transparent, to 1f, opaque.
        findViewById<View>(id).alpha = alpha
    }

}
