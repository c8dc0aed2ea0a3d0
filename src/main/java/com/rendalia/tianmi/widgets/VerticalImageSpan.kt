/*
 * Changes only how the image is drawn, vertically centred on the glyphs; its measured size is
 * inherited unchanged from ImageSpan.
 */
package com.rendalia.tianmi.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
class VerticalImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // Ascent is negative, so y + (ascent + descent) / 2 is the glyphs' vertical centre, and
        // subtracting half the image height centres the image there. For example, y 100, ascent
        // -40, descent 10 and height 20 give 100 - 15 - 10 = 75.
        val transY = y + (fm.ascent + fm.descent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
