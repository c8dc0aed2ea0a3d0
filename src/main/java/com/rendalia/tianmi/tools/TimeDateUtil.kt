/*
 * Formats epoch milliseconds by a pattern, in the default locale and time zone.
 */
package com.rendalia.tianmi.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeDateUtil {
    fun timeDesc(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
