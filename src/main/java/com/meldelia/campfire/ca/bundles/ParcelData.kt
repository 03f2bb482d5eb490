/*
 * Defines the string keys under which screens hand values to each other, grouped by feature under
 * the existing section comments. Every value is spelled exactly like its constant's name, so two
 * keys can only collide if two names do, and all names here differ. Sender and receiver must use
 * the same constant, because a key typed as a literal elsewhere does not follow a rename.
 */
package com.meldelia.campfire.ca.bundles

/**
 * Each const val is inlined into the calling code at compile time, so a changed value only reaches
 * callers that are recompiled with it.
 */
object ParcelData
{
    // WebView
    const val WEB_VIEW_URL = "WEB_VIEW_URL"
    const val WEB_VIEW_ADDITIONAL_HEADERS = "WEB_VIEW_ADDITIONAL_HEADERS"
    const val WEB_VIEW_TITLE = "WEB_VIEW_TITLE"
    const val WEB_VIEW_SHOW_OPTION_MENU = "WEB_VIEW_SHOW_OPTION_MENU"

    // Quests
    const val MEMBER_QUEST_ID = "MEMBER_QUEST_ID"

    // Point History
    const val POINT_SUMMARY = "POINT_SUMMARY"

    // Receipt / Feedback
    const val RECEIPT_DETAILS_NO = "RECEIPT_DETAILS_NO"
    // This is a separate key from RECEIPT_DETAILS_NO, so a value put under one is not found when
    // read under the other.
    const val FEEDBACK_RECEIPT_DETAILS_NO = "FEEDBACK_RECEIPT_DETAILS_NO"
    const val FEEDBACK_BRANCH_LIST = "FEEDBACK_BRANCH_LIST"
    const val FEEDBACK_RECEIPT_DETAILS_SUMMARY = "FEEDBACK_RECEIPT_DETAILS_SUMMARY"
    const val FEEDBACK_QUESTION = "FEEDBACK_QUESTION"
    const val DATE_PICKER_CURRENT_DATE = "DATE_PICKER_CURRENT_DATE"

    // Scan Code
    const val SCAN_CODE = "SCAN_CODE"
    const val ITEM_REF_ID = "ITEM_REF_ID"

    // Sign Up
    const val STACKED_REWARD_TITLE = "STACKED_REWARD_TITLE"
    const val SIGN_UP_INVITATION_CODE = "SIGN_UP_INVITATION_CODE"

    // The area and the number are two keys, each read on its own, so supplying only one leaves the
    // other absent.
    const val FORGOT_PASSWORD_PHONE_AREA = "FORGOT_PASSWORD_PHONE_AREA"
    const val FORGOT_PASSWORD_PHONE_NUMBER = "FORGOT_PASSWORD_PHONE_NUMBER"

    // Membership
    const val PLAN_DETAILS = "PLAN_DETAILS"

    // Redeem Reward
    const val REDEMPTION_ID = "REDEMPTION_ID"
    // This is likewise distinct from REDEMPTION_ID, so reading with the wrong one of the pair
    // yields nothing rather than the other value.
    const val MY_REWARD_REDEMPTION_ID = "MY_REWARD_REDEMPTION_ID"

    // My Reward
    const val REWARD_DETAILS_ID = "REWARD_DETAILS_ID"

    // Payment
    const val PAYMENT_RESULTS = "PAYMENT_RESULTS"

    // Notifications
    const val NOTIFICATION_SCROLL_TO_ID = "NOTIFICATION_SCROLL_TO_ID"
    const val CHANGE_TAB = "CHANGE_TAB"
    const val NOTIFICATION_OPEN_CF = "NOTIFICATION_OPEN_CF"
    const val HIGHLIGHT = "HIGHLIGHT"

    // QR Pay
    const val QR_CONTENT = "QR_CONTENT"
    const val QR_AMT2PT_ALGO = "QR_AMT2PT_ALGO"
    const val QR_PT2AMT_ALGO = "QR_PT2AMT_ALGO"
    const val QR_CONTENT_INFO = "QR_CONTENT_INFO"
    const val QR_RENDER_TYPE = "QR_RENDER_TYPE"

    // Eshop
    const val ESHOP_CAMPAIGN_URL = "ESHOP_CAMPAIGN_URL"
    const val ESHOP_PATH = "ESHOP_PATH"
    const val ESHOP_ADDRESS = "ESHOP_ADDRESS"
    const val ESHOP_LINK = "ESHOP_LINK"

    // Profile Picture
    const val PROFILE_PICTURES = "PROFILE_PICTURES"
    const val PROFILE_PICTURE_DEFAULT_SELECTED_INDEX = "PROFILE_PICTURE_DEFAULT_SELECTED_INDEX"

    // Dialogs
    const val STANDARD_ALERT_MESSAGE = "STANDARD_ALERT_MESSAGE"
    // The STANDARD_ALERT and SUPPORT_ALERT groups carry the same four parts and differ only by
    // prefix, so values stored for one group are never read back through the other group's keys.
    const val STANDARD_ALERT_BUTTON = "STANDARD_ALERT_BUTTON"
    const val STANDARD_ALERT_ERROR_MESSAGE = "STANDARD_ALERT_ERROR_MESSAGE"
    const val STANDARD_ALERT_ERROR_CODE = "STANDARD_ALERT_ERROR_CODE"
    const val SUPPORT_ALERT_MESSAGE = "SUPPORT_ALERT_MESSAGE"
    const val SUPPORT_ALERT_BUTTON = "SUPPORT_ALERT_BUTTON"
    const val SUPPORT_ALERT_ERROR_MESSAGE = "SUPPORT_ALERT_ERROR_MESSAGE"
    const val SUPPORT_ALERT_ERROR_CODE = "SUPPORT_ALERT_ERROR_CODE"
    const val MINIMAL_ALERT_TITLE = "MINIMAL_ALERT_TITLE"
    const val MINIMAL_ALERT_BODY = "MINIMAL_ALERT_BODY"

    const val CONFIRM_IDENTITY_ALERT_NAME = "CONFIRM_IDENTITY_ALERT_NAME"

    // Web Content
    const val WEB_CONTENT_HTML = "WEB_CONTENT_HTML"
    const val WEB_CONTENT_TITLE = "WEB_CONTENT_TITLE"
    const val WEB_CONTENT_CTA_LABEL = "WEB_CONTENT_CTA_LABEL"
    const val WEB_CONTENT_CTA_URL = "WEB_CONTENT_CTA_URL"
    const val WEB_CONTENT_SHARE_TEXT = "WEB_CONTENT_SHARE_TEXT"

    // Misc
    const val FROM_LOGIN = "FROM_LOGIN"
    const val CLEAR_DATABASE = "CLEAR_DATABASE"
}
