/*
 * String codes classifying notifications. Every value equals its constant name except
 * REWARD_CATALOGUE. LINK holds the same string as NotificationTarget.LINK.
 */
package com.meldelia.domain.constant

object NotificationType {
    const val ADJUSTMENT = "ADJUSTMENT"
    const val CAMPAIGN_MY_REWARD = "CAMPAIGN_MY_REWARD"
    const val HIGHLIGHT = "HIGHLIGHT"
    const val LINK = "LINK"
    const val MARKETING = "MARKETING"
    const val MARKETING_WITH_WEB_CONTENT = "MARKETING_WITH_WEB_CONTENT"
    const val MERCHANT_ANNOUNCEMENT = "MERCHANT_ANNOUNCEMENT"
    const val NONE = "NONE"
    const val POINT = "POINT"
    const val POINT_EXPIRED = "POINT_EXPIRED"
    /**
     * The expiry codes are in text order rather than numeric order, so 14 comes before 30 and 7.
     */
    const val POINT_EXPIRY_14_DAYS = "POINT_EXPIRY_14_DAYS"
    const val POINT_EXPIRY_30_DAYS = "POINT_EXPIRY_30_DAYS"
    const val POINT_EXPIRY_7_DAYS = "POINT_EXPIRY_7_DAYS"
    const val POINT_REDEMPTION = "POINT_REDEMPTION"
    const val PURCHASE = "PURCHASE"
    const val REDEMPTION = "REDEMPTION"
    const val REWARD = "REWARD"
    /**
     * This is the only exception here: the value is "CAMPAIGN_CATALOGUE", so compare against the
     * value, not the name.
     */
    const val REWARD_CATALOGUE = "CAMPAIGN_CATALOGUE"
    const val SYSTEM_ANNOUNCEMENT = "SYSTEM_ANNOUNCEMENT"
}
