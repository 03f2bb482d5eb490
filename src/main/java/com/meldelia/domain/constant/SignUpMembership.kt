/*
 * Three codes for membership at sign-up: compulsory, optional or absent.
 */
package com.meldelia.domain.constant

object SignUpMembership {
    const val COMPULSORY = "COMPULSORY"
    const val OPTIONAL = "OPTIONAL"
    const val ABSENT = "ABSENT"
}
