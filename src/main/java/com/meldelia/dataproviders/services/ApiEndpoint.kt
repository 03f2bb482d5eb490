/*
 * Collects the relative URL paths of the backend's HTTP calls as compile-time constants, which the
 * Retrofit annotations in AuthApi and ShoppertiseApi take as arguments. Every path except
 * ACCOUNT_LOGIN is built by prefixing the private VERSION segment. Names in braces are
 * placeholders that Retrofit fills from the @Path parameter with the same name. The versioned
 * paths have no leading slash, so Retrofit resolves them under the base URL's own path, while
 * ACCOUNT_LOGIN starts with a slash and resolves from the host root.
 */
package com.meldelia.dataproviders.services

object ApiEndpoint {

    /**
     * Changing this one value moves every versioned path at once; string templates over const vals
     * are still constant, so the derived paths stay usable in annotations.
     */
    private const val VERSION = "v1"

    // Authentication
    const val ACCOUNT_LOGIN = "/oauth/token"

    // Pre-Login
    const val ACCOUNT_PRELOGIN = "$VERSION/account/prelogin"

    // Version
    const val VERSION_CHECK = "$VERSION/app/latestVersion"

    // Account Module
    const val ACCOUNT_INFO = "$VERSION/account/info"
    const val ACCOUNT_LOGOUT = "$VERSION/account/logout"
    const val ACCOUNT_DELETE = "$VERSION/account/delete"
    const val ACCOUNT_PROFILE = "$VERSION/account/profile/lan"

    const val ACCOUNT_ESHOP_SSO_TOKEN = "$VERSION/account/ecom/sso"

    // Notification Module
    const val NOTIFICATION_REGISTER = "$VERSION/notification/register"
    const val NOTIFICATION_REFRESH = "$VERSION/notification/refresh"
    const val NOTIFICATION_REMOVE = "$VERSION/notification/remove"
    const val NOTIFICATION_COUNT = "$VERSION/notification/count"
    const val NOTIFICATION_LIST = "$VERSION/notification/lan/list/{pageNumber}"
    const val NOTIFICATION_VIEWED = "$VERSION/notification/viewed/{notificationId}"
    const val NOTIFICATION_VIEWED_LIST = "$VERSION/notification/viewed-list/{lastNotificationId}"
    const val NOTIFICATION_DISMISS = "$VERSION/notification/dismiss/{notificationId}"
    const val NOTIFICATION_DISMISS_ALL = "$VERSION/notification/dismissAll"

    // Instagram Feed
    const val SOCIAL_MEDIA_INSTAGRAM_FEED = "$VERSION/social/media/instagram/feed/{companyCode}"

    // Gaming
    const val CAMPAIGN_PUBLISHED_GAMES = "$VERSION/campaign/publishedGames"
    const val CAMPAIGN_ACTIVE_GAMES = "$VERSION/campaign/activeGames"

    // Member
    const val MEMBER_MGM_INFO = "$VERSION/member/mgmInfo"
    /**
     * Has two placeholders, so the API method must supply both; Retrofit matches them by name, not
     * by parameter order.
     */
    const val MEMBER_POINT_HISTORY = "$VERSION/member/point/summary/{companyCode}/{pageNumber}"
    const val MEMBER_TIER = "$VERSION/member/tier"
    const val MEMBER_REWARD_CODE = "$VERSION/member/rewardCode"
    const val MEMBER_LOCATION = "$VERSION/member/location"
    const val MEMBER_USER_PREFERENCES = "$VERSION/member/userPreferences"

    // feedback
    const val FEEDBACK_QUESTION = "$VERSION/feedback/form/{companyCode}"
    const val FEEDBACK_SEND = "$VERSION/feedback/newWithQuestion"

    // Shoppertise SDK - Campaigns
    const val QUEST_AVAILABLE = "$VERSION/quest/available"
    const val QUEST_AVAILABLE_COUNT = "$VERSION/quest/availableCount"
    const val QUEST_DETAILS = "$VERSION/quest/{memberQuestId}"
    /**
     * The count 5 is fixed in the path, unlike REWARDS_FEATURED_REWARDS, whose size comes from the
     * caller.
     */
    const val QUEST_FEATURED = "$VERSION/quest/featured/5"
    const val QUEST_UNAVAILABLE = "$VERSION/quest/unavailable"
    const val QUEST_CLAIM_REWARD = "$VERSION/quest/onlineRedemption"

    // Shoppertise SDK - My Rewards
    const val MY_REWARD_TRANSFER = "$VERSION/myReward/item/transfer"
    const val MY_REWARD_MARK_AS_CLAIMED = "$VERSION/myReward/item/markAsClaimed/{redemptionId}"

    // Shoppertise SDK - My Rewards & My Orders
    const val REWARDS_MY_REWARDS = "$VERSION/myReward/{pageNumber}"
    const val REWARDS_MY_REWARDS_DETAILS = "$VERSION/myReward/item/{redemptionId}"
    const val REWARDS_MY_REWARDS_ACTIVE = "$VERSION/myReward/active/{pageNumber}"
    const val REWARDS_MY_REWARDS_ACTIVE_REDEEM = "$VERSION/myReward/active/{redeemItemRefId}/{pageNumber}"
    const val REWARDS_MY_REWARDS_INACTIVE = "$VERSION/myReward/inactive/{pageNumber}"

    // Shoppertise SDK - Rewards
    const val REWARDS_CATALOGUE = "$VERSION/reward/catalogue/{pageNumber}"
    const val REWARDS_CATALOGUE_DETAILS = "$VERSION/reward/{rewardId}"
    const val REWARDS_FEATURED_REWARDS = "$VERSION/reward/featured/catalogue/{size}"
    const val REWARDS_AVAILABLE_BRANCHES = "$VERSION/reward/redeemBranchList/{rewardId}"

    // Shoppertise SDK - Redemption
    const val REDEMPTION_REWARD = "$VERSION/redemption/online"

    // Shoppertise SDK - Receipts
    const val RECEIPT_LIST = "$VERSION/receipt/list/{pageNumber}"
    const val RECEIPT_DETAIL = "$VERSION/receipt/{receiptNo}"

    // Shoppertise SDK - Subscription
    const val SUBSCRIPTION_PLAN_CATALOGUE = "$VERSION/subscription/catalogue/{pageNumber}"
    const val SUBSCRIPTION_PLAN_CATALOGUE_DETAILS = "$VERSION/subscription/catalogue/details/{subscriptionPlanId}"
    const val SUBSCRIPTION_MY_PLAN = "$VERSION/subscription/myPlan/{pageNumber}"
    const val SUBSCRIPTION_MY_PLAN_DETAILS = "$VERSION/subscription/myPlan/details/{memberSubscriptionId}"
    const val SUBSCRIPTION_UNSUBSCRIBE = "$VERSION/subscription/unsubscribe/{memberSubscriptionId}"
    const val SUBSCRIPTION_INIT = "$VERSION/subscription/init"
    const val SUBSCRIPTION_UNBIND = "$VERSION/subscription/unbind"

    // Shoppertise SDK - Analytics
    const val ANALYTICS = "$VERSION/analytics/saveAnalytics"

    // Shoppertise SDK - Highlight
    const val HIGHLIGHT = "$VERSION/highlight/{companyCode}"
    const val HIGHLIGHT_FEATURED = "$VERSION/highlight/featured/{companyCode}"
    const val HIGHLIGHT_ACTIVE = "$VERSION/highlight/list/{companyCode}"

    // Profile Picture
    const val ACCOUNT_PROFILE_PICTURES = "$VERSION/account/profilePictures/{companyCode}"
}
