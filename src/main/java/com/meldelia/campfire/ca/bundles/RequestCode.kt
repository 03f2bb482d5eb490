/*
 * Holds integer codes that tag outgoing activity launches, permission prompts and call requests so
 * that each reply can be matched to its request. Activity codes sit in the 100s and the others in
 * the 500s.
 */
package com.meldelia.campfire.ca.bundles

object RequestCode
{
    // Global
    const val CALL_PHONE_RC = 503

    // Scan Code
    const val ACTIVITY_SIGN_UP_INVITATION_CODE_REQUEST = 101
    const val ACTIVITY_SCAN_CODE_REQUEST = 102

    // Payment, Quests and Plans
    const val ACTIVITY_PAYMENT_REQUEST = 108
    // Values are not in declaration order (here 108 comes before 107 and 110), so search the whole
    // object before taking a new number.
    const val ACTIVITY_QUEST_REQUEST = 107
    const val ACTIVITY_UNSUBSCRIBE_PLAN_REQUEST = 110

    // Eshop
    const val ACTIVITY_ESHOP_ADDRESS = 111
    const val ACTIVITY_ESHOP_SIGNUP = 112

    // Permission Requests
    const val PERMISSION_LOCATION_RC = 501
    const val PERMISSION_WRITE_SETTING_RC = 502

    // Activity Result
    const val ACTIVITY_EDIT_PROFILE_REQUEST = 103
    const val ACTIVITY_FEEDBACK_REQUEST = 104
    const val ACTIVITY_REDEEM_REWARD_REQUEST = 105
    const val ACTIVITY_SUBSCRIBE_PLAN_REQUEST = 109

    const val ACTIVITY_NOTIFICATIONS_REQUEST = 111
    const val ACTIVITY_USE_REWARD_REQUEST = 106

    // Points History
    const val ACTIVITY_POINTS_HISTORY_REQUEST = 113

    // Common Web Content
    const val ACTIVITY_WEB_CONTENT_VIEWER_REQUEST = 114
}
