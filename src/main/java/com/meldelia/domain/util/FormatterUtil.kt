/*
 * Formats nullable numbers as whole-number strings with digit grouping, treating null as zero; the
 * amount values are in hundredths, so they are divided by 100 first.
 */
package com.meldelia.domain.util

import io.github.anderscheow.library.kotlin.formatAmount
import java.math.RoundingMode
import java.text.DecimalFormat

fun Double?.formatPoints(): String {
    return formatAmount(this, "###,###,##0")
}

fun Int?.formatAmount(): String {
    // Integer division truncates, so 123456 becomes 1234 and formats as "1,234" where the locale
    // groups with commas.
    val roundedAmount = (this ?: 0) / 100
    val decimalFormat = DecimalFormat("###,###,##0").apply {
        roundingMode = RoundingMode.DOWN
    }
    return decimalFormat.format(roundedAmount)
}

fun Long?.formatAmount(): String {
    // Dividing by 100.0 keeps the cents, so 123456 becomes 1234.56, and RoundingMode.DOWN then
    // drops the fraction to give "1,234".
    val roundedAmount = (this ?: 0L) / 100.0
    val decimalFormat = DecimalFormat("###,###,##0").apply {
        roundingMode = RoundingMode.DOWN
    }
    return decimalFormat.format(roundedAmount)
}
