/*
 * Holds integer outcomes that a finished screen can report back, banded by hundreds into update
 * (1xx), switch (2xx) and success (3xx) codes.
 */
package com.meldelia.campfire.ca.bundles

object ResultCode
{
    // Activity Result
    const val UPDATE_PROFILE_RESULT         = 101
    const val UPDATE_RECEIPT_RESULT         = 102
    const val UPDATE_MY_REWARDS_RESULT      = 103
    const val UPDATE_NOTIFICAIONS_RESULT    = 104
    const val UPDATE_QUEST_LISTING_RESULT   = 105
    const val UPDATE_SUBSCRIPTION_PLAN      = 106
    const val UPDATE_ESHOP_ADDRESS          = 107

    // Numbers such as 101 also appear in RequestCode, so a bare value only has meaning once it is
    // known which of the two objects it is compared against.
    const val SWITCH_TO_CATALOGUE           = 201
    const val SWITCH_TO_MY_REWARDS          = 202
    const val SWITCH_TO_ESHOP               = 203

    const val ESHOP_SIGNUP_SUCCESS          = 301
}
