// Stand-in for io.github.anderscheow:library (not served by any registry): the number and date formatters
// the project calls, written from its callers. A null value formats as an empty text.
@file:JvmName("FormatterUtil")

package io.github.anderscheow.library.kotlin

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DEFAULT_AMOUNT_FORMAT = "###,###,##0.00"

fun Double.formatAmount(format: String): String = DecimalFormat(format).format(this)

fun Double?.formatAmount(): String = this?.formatAmount(DEFAULT_AMOUNT_FORMAT) ?: ""

@JvmName("formatAmountOf")
fun formatAmount(value: Double?): String = value.formatAmount()

fun formatAmount(value: Double?, format: String): String = value?.formatAmount(format) ?: ""

fun formatAmount(value: Long?): String = value?.let { DecimalFormat("###,###,##0").format(it) } ?: ""

fun Long?.formatDate(format: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    this?.let { SimpleDateFormat(format, Locale.getDefault()).apply { this.timeZone = timeZone }.format(Date(it)) } ?: ""

fun formatDate(value: Long?, format: String): String = value.formatDate(format)

fun formatDateTime(value: Long?): String = value.formatDate("dd MMM yyyy, h:mm a")

fun Long?.formatDateWithYear(): String = formatDate("dd MMM yyyy")

fun Long?.formatAmount(format: String = "###,###,##0"): String = this?.let { DecimalFormat(format).format(it) } ?: ""
