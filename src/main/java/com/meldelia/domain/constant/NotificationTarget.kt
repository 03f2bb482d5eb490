/*
 * String codes for the destinations a notification can point to. Each value equals its constant
 * name.
 */
package com.meldelia.domain.constant

object NotificationTarget {
    const val CATALOGUE = "CATALOGUE"
    const val FEEDBACK = "FEEDBACK"
    const val LINK = "LINK"
    const val MY_REWARDS = "MY_REWARDS"
    const val NOTIFICATION = "NOTIFICATION"
    const val NOTIFICATION_SFMC = "NOTIFICATION_SFMC"
    const val POINT_DETAILS = "POINT_DETAILS"
    const val RECEIPT_DETAILS = "RECEIPT_DETAILS"
}
