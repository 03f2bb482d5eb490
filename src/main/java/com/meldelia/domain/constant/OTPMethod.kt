/*
 * Two OTP method codes, each string equal to its constant name.
 */
package com.meldelia.domain.constant

object OTPMethod {
    const val FIREBASE = "FIREBASE"
    const val SHOPPERTISE = "SHOPPERTISE"
}
