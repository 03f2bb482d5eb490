/*
 * Two codes naming which process phone verification serves: forgot password or signup.
 */
package com.meldelia.domain.constant

object VerifyPhoneNumberProcess {
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
    const val SIGNUP = "SIGNUP"
}
