package com.zenledor.ssk.save

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @Test
    fun startShowsTitle() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.back.cancel()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.title).visibility)
        assertEquals(a.getString(R.string.home_window), a.findViewById<TextView>(R.id.topWindowTxt).text.toString())
        assertEquals("0", a.findViewById<TextView>(R.id.topMoneyTxt).text.toString())
    }
}
