/*
 * Builds styled text by chaining appends. The two-argument form records the length before
 * appending, so its span covers exactly the new characters; for example, length 3 plus "ab" gives
 * a span over 3..5.
 */
package com.rendalia.tianmi.widgets

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A SpannableStringBuilder whose appends chain, each with an optional span over the appended text.
 */
class Spanny : SpannableStringBuilder() {
    override fun append(text: CharSequence?): Spanny {
        super.append(text)
        return this
    }

    fun append(text: CharSequence, span: Any): Spanny {
        val start = length
        super.append(text)
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
