/*
 * Formats Malaysian phone numbers in text fields and renders amounts with grouping and two
 * decimals, widening to four decimals for very small values.
 */
package com.meldelia.campfire.ca.util

import android.view.View
import android.widget.EditText
import com.meldelia.dataproviders.models.account_info.PhoneArea
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.then

fun formatPhoneNumberEditText(editText: EditText) {
    val phoneNumber = editText.text.toString()
    editText.setText(formatMalaysiaPhoneNumber(phoneNumber))
}

fun formatPhoneNumberEditTextUsingFocusChanged(editText: EditText) {
    editText.onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                val phoneNumber = editText.text.toString()

                // Formatting only happens when the field loses focus and the text is longer than
                // five characters, so short partial entries are left alone.
                if (phoneNumber.length > 5) {
                    editText.setText(formatMalaysiaPhoneNumber(phoneNumber))
                }
            }
        }
    }
}

fun formatMalaysiaPhoneNumber(value: String): String {
    val result = validatePhoneNumber(value, PhoneArea.MALAYSIA)
    // Input that fails validation is returned unchanged.
    return if (result.isValid) result.value else value
}


fun Double?.formatAmount(): String {
    var format = "###,###,##0.00"
    var balance = formatAmount(this, format)

    // A value like 0.0012 prints as 0.00 with two places, so it is retried with four places,
    // giving 0.0012; if even that prints as 0.0000, the result is 0.00.
    if (balance == "0.00") {
        format = "###,###,##0.0000"
        balance = formatAmount(this, format)
        balance = then(balance == "0.0000", "0.00") ?: balance
    }

    return balance
}
