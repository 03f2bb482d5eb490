/*
 * String codes naming error categories, one per feature area such as rewards, receipts, quests and
 * feedback. Each value is identical to its constant name, and the list is kept in ASCII order of
 * name, so QUESTS sorts before QUEST_CLAIM_REWARD.
 */
package com.meldelia.domain.constant

object ErrorType {
    const val ACCOUNT_INFO = "ACCOUNT_INFO"
    const val ACTIVE_HIGHLIGHTS = "ACTIVE_HIGHLIGHTS"
    /**
     * CATALOGUE, MY_REWARD and RECEIPT each have separate DETAILS and LIST codes, so a failure on
     * a detail view and one on a list view produce different strings.
     */
    const val CATALOGUE_DETAILS = "CATALOGUE_DETAILS"
    const val CATALOGUE_LIST = "CATALOGUE_LIST"
    const val FEATURED_QUESTS = "FEATURED_QUESTS"
    const val FEATURED_REWARDS = "FEATURED_REWARDS"
    const val GET_AVAILABLE_BRANCHES = "GET_AVAILABLE_BRANCHES"
    /**
     * GET_FEEDBACK and SEND_FEEDBACK are separate codes for fetching and for submitting.
     */
    const val GET_FEEDBACK = "GET_FEEDBACK"
    const val INSTAGRAM_FEED = "INSTAGRAM_FEED"
    const val INVITE_FRIENDS = "INVITE_FRIENDS"
    const val MARK_AS_CLAIMED = "MARK_AS_CLAIMED"
    const val MY_REWARD_DETAILS = "MY_REWARD_DETAILS"
    const val MY_REWARD_LIST = "MY_REWARD_LIST"
    const val NOTIFICATION_LIST = "NOTIFICATION_LIST"
    const val POINT_DETAILS = "POINT_DETAILS"
    const val PROFILE_PICTURES = "PROFILE_PICTURES"
    const val QUESTS = "QUESTS"
    const val QUEST_CLAIM_REWARD = "QUEST_CLAIM_REWARD"
    const val RECEIPT_DETAILS = "RECEIPT_DETAILS"
    const val RECEIPT_LIST = "RECEIPT_LIST"
    const val REDEEM_REWARD = "REDEEM_REWARD"
    const val REWARD_CODE = "REWARD_CODE"
    const val SEND_FEEDBACK = "SEND_FEEDBACK"
    const val SPICY_CHALLENGE = "SPICY_CHALLENGE"
}
