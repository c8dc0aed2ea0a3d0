/*
 * App-wide helpers that reach the Application through App.getInstance, so they need App.onCreate
 * to have run.
 */
package com.rendalia.tianmi.tools

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.rendalia.tianmi.basic.App

object Util {
    /**
     * The signed-in user's profile, held in memory. gender 2 is a girl.
     */
    class SelfInfo(var gender: Int = 1)

    class Message {
        fun showToast(text: String?) {
            Toast.makeText(getAppContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Starts with gender 1, so until something sets it, no user counts as a girl.
     */
    private val selfInfo = SelfInfo()

    @JvmField
    val message = Message()

    fun getAppContext(): Context = App.getInstance()

    fun self(): SelfInfo = selfInfo

    /**
     * Throws IllegalArgumentException for text it cannot parse.
     */
    fun getColor(color: String): Int = Color.parseColor(color)

    /**
     * Display width in px.
     */
    val screenWidth: Int
        get() = getAppContext().resources.displayMetrics.widthPixels

    /**
     * Rounds to nearest: 46 dp at density 2.625 is 120.75, plus 0.5 gives 121.
     */
    fun dpToPx(dp: Int): Int = (dp * getAppContext().resources.displayMetrics.density + 0.5f).toInt()

    fun log(msg: String) {
        Log.d("tianmi", msg)
    }

    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(getAppContext(), resId)
}
