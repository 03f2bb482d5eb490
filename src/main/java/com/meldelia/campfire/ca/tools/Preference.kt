/*
 * Keeps app settings and session state in key/value storage through Prefs. Each property has a
 * private key constant; its getter reads with a default and its setter writes the value straight
 * back. ContentInfo is stored as JSON through the shared GSON instance, while the two set-valued
 * properties are stored as string sets. The helpers setShowcaseItem and setFcmToken read a stored
 * value before writing a new one. logout resets the session flags, starts a Marketing Cloud push
 * reset, and removes the token, MLU, highlight and cached-data keys.
 */
package com.meldelia.campfire.ca.tools

import android.webkit.CookieManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.meldelia.domain.parcel_data.ContentInfo
import com.orhanobut.logger.Logger
import com.pixplicity.easyprefs.library.Prefs
import com.salesforce.marketingcloud.MarketingCloudSdk
import java.util.Date
import java.util.UUID

object Preference {

    private val GSON: Gson = GsonBuilder().create()

    private fun validateGson(gson: String?): Boolean {
        return gson != null && gson.isNotEmpty()
    }

    private fun <T> toObject(gson: String, typeToken: TypeToken<T>): T {
        return GSON.fromJson(gson, typeToken.type)
    }

    private const val PREF_UUID = "system_uuid"
    /**
     * The first read that finds nothing stored generates a random UUID and saves it through the
     * setter, so later reads return the same value. logout does not remove this key.
     */
    var prefUuid: String
        get() {
            var uuid = Prefs.getString(PREF_UUID, "")
            // An empty string counts as missing, so storing "" makes the next read create a fresh
            // UUID.
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()
                prefUuid = uuid
            }
            return uuid
        }
        set(value) {
            Prefs.putString(PREF_UUID, value)
        }

    private const val PREF_APP_CHECKING_LAST_CHECKED = "app_checking_last_checked"
    var prefLastChecked: Long
        get() = Prefs.getLong(PREF_APP_CHECKING_LAST_CHECKED, 0)
        set(value) {
            Prefs.putLong(PREF_APP_CHECKING_LAST_CHECKED, value)
        }

    private const val PREF_ACCESS_TOKEN = "oauth_access_token"
    /**
     * An empty string means no token. logout removes this key, so reads then return "".
     */
    var prefAccessToken: String
        get() = Prefs.getString(PREF_ACCESS_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_ACCESS_TOKEN, value)
        }

    private const val PREF_TOKEN_TYPE = "oauth_token_type"
    var prefTokenType: String
        get() = Prefs.getString(PREF_TOKEN_TYPE, "")
        set(value) {
            Prefs.putString(PREF_TOKEN_TYPE, value)
        }

    private const val PREF_REFRESH_TOKEN = "oauth_refresh_token"
    var prefRefreshToken: String
        get() = Prefs.getString(PREF_REFRESH_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_REFRESH_TOKEN, value)
        }

    private const val PREF_TOKEN_EXPIRY = "oauth_token_expiry"
    /**
     * Reads 0 when unset. logout removes it along with the other token keys.
     */
    var prefTokenExpiry: Long
        get() = Prefs.getLong(PREF_TOKEN_EXPIRY, 0)
        set(value) {
            Prefs.putLong(PREF_TOKEN_EXPIRY, value)
        }

    private const val PREF_TOKEN_CREATED_DATE = "oauth_token_created_date"
    var prefTokenCreatedDate: Long
        get() = Prefs.getLong(PREF_TOKEN_CREATED_DATE, 0)
        set(value) {
            Prefs.putLong(PREF_TOKEN_CREATED_DATE, value)
        }

    private const val PREF_ESHOP_LOGIN_URL = "eshop_login_url"
    var prefEShopLoginUrl: String
        get() = Prefs.getString(PREF_ESHOP_LOGIN_URL, "")
        set(value) {
            Prefs.putString(PREF_ESHOP_LOGIN_URL, value)
        }

    private const val PREF_IS_LOCATION_PERMISSION_DENIED = "is_location_permission_denied"
    var prefIsLocationPermissionDenied: Boolean
        get() = Prefs.getBoolean(PREF_IS_LOCATION_PERMISSION_DENIED, false)
        set(value) {
            Prefs.putBoolean(PREF_IS_LOCATION_PERMISSION_DENIED, value)
        }

    private const val PREF_SHOWCASE_ITEMS = "account_showcase_items"
    /**
     * Reads an empty set when nothing is stored. setShowcaseItem copies the set before adding to
     * it rather than changing it in place. logout leaves this key alone.
     */
    var prefShowcaseItems: Set<String>
        get() = Prefs.getStringSet(PREF_SHOWCASE_ITEMS, setOf())
        set(value) = Prefs.putStringSet(PREF_SHOWCASE_ITEMS, value)

    /**
     * Writes back only when the item is new, so a duplicate costs no write. With {a} stored,
     * adding a leaves storage untouched, while adding b stores {a, b}.
     */
    fun setShowcaseItem(item: String) {
        val items = prefShowcaseItems.toMutableSet()

        if (!items.contains(item)) {
            items.add(item)
            prefShowcaseItems = items
        }
    }

    private const val PREF_PHONE_NUMBER_AREA = "account_phone_number_area"
    /**
     * This value and the phone number default to null when absent, and logout keeps both.
     */
    var prefPhoneNumberArea: String?
        get() = Prefs.getString(PREF_PHONE_NUMBER_AREA, null)
        set(value) = Prefs.putString(PREF_PHONE_NUMBER_AREA, value)

    private const val PREF_PHONE_NUMBER = "account_phone_number"
    var prefPhoneNumber: String?
        get() = Prefs.getString(PREF_PHONE_NUMBER, null)
        set(value) = Prefs.putString(PREF_PHONE_NUMBER, value)

    private const val PREF_IS_LOGGED_IN = "account_is_logged_in"
    /**
     * logout sets this to false but leaves prefIsGuest unchanged.
     */
    var prefIsLoggedIn: Boolean
        get() = Prefs.getBoolean(PREF_IS_LOGGED_IN, false)
        set(value) = Prefs.putBoolean(PREF_IS_LOGGED_IN, value)

    private const val PREF_IS_GUEST = "account_is_guest"
    var prefIsGuest: Boolean
        get() = Prefs.getBoolean(PREF_IS_GUEST, false)
        set(value) = Prefs.putBoolean(PREF_IS_GUEST, value)

    private const val PREF_MLU = "account_mlu"
    var prefMlu: String
        get() = Prefs.getString(PREF_MLU, "")
        set(value) {
            Prefs.putString(PREF_MLU, value)
        }

    private const val PREF_CONTENT_INFO = "account_content_info"
    /**
     * Kept as a JSON string that the getter parses with GSON. logout does not remove this key.
     */
    var prefContentInfo: ContentInfo
        get() {
            val gson = Prefs.getString(PREF_CONTENT_INFO, "")
            return GSON.fromJson(gson, ContentInfo::class.java)
        }
        set(contentInfo) = Prefs.putString(
            PREF_CONTENT_INFO,
            GSON.toJson(
                ContentInfo(
                    contentInfo.memberFk,
                    contentInfo.tier,
                    contentInfo.amountToPointAlgo,
                    contentInfo.pointToAmountAlgo
                )
            )
        )

    private const val PREF_HASH_MLU = "account_hash_mlu"
    var prefHashMlu: String
        get() = Prefs.getString(PREF_HASH_MLU, "")
        set(value) {
            Prefs.putString(PREF_HASH_MLU, value)
        }

    private const val PREF_VIEWED_HIGHLIGHTS = "account_viewed_highlights"
    /**
     * Reads an empty set when unset. logout removes this key.
     */
    var prefViewedHighlights: Set<String>
        get() = Prefs.getStringSet(PREF_VIEWED_HIGHLIGHTS, mutableSetOf())
        set(value) = Prefs.putStringSet(PREF_VIEWED_HIGHLIGHTS, value)

    private const val PREF_SFMC_PREV_CONTACT = "sfmc_prev_contact"
    /**
     * Written by resetSFMC with the registration manager's contact key, captured before push is
     * disabled.
     */
    var prefSfmcPrevContact: String?
        get() = Prefs.getString(PREF_SFMC_PREV_CONTACT, null)
        set(value) = Prefs.putString(PREF_SFMC_PREV_CONTACT, value)

    private const val PREF_SFMC_IS_RESETTING = "sfmc_is_resetting"
    var prefSfmcIsResetting: Boolean
        get() = Prefs.getBoolean(PREF_SFMC_IS_RESETTING, false)
        set(value) = Prefs.putBoolean(PREF_SFMC_IS_RESETTING, value)

    private const val PREF_SFMC_RESET_TIMESTAMP = "sfmc_reset_timestamp"
    /**
     * Holds Date().time, in milliseconds since the epoch, recorded when resetSFMC runs.
     */
    var prefSfmcResetTimestamp: Long
        get() = Prefs.getLong(PREF_SFMC_RESET_TIMESTAMP, 0)
        set(value) = Prefs.putLong(PREF_SFMC_RESET_TIMESTAMP, value)

    private const val PREF_NEW_FCM_TOKEN = "fcm_new_token"
    var prefNewFcmToken: String
        get() = Prefs.getString(PREF_NEW_FCM_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_NEW_FCM_TOKEN, value)
        }

    private const val PREF_OLD_FCM_TOKEN = "fcm_old_token"
    /**
     * Private, so it is written only through setFcmToken.
     */
    private var prefOldFcmToken: String
        get() = Prefs.getString(PREF_OLD_FCM_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_OLD_FCM_TOKEN, value)
        }

    private const val PREF_IS_FCM_REGISTERED = "fcm_is_registered"
    var prefIsFcmRegistered: Boolean
        get() = Prefs.getBoolean(PREF_IS_FCM_REGISTERED, false)
        set(value) = Prefs.putBoolean(PREF_IS_FCM_REGISTERED, value)

    /**
     * Moves the current token into the old slot before storing the new one; swapping these two
     * lines would store the new token in both. With new=A, calling with B gives old=A, new=B, and
     * calling with B again gives old=B, new=B.
     */
    fun setFcmToken(fcmToken: String) {
        prefOldFcmToken = prefNewFcmToken
        prefNewFcmToken = fcmToken
    }

    private const val PREF_NOTIFICATION_COUNT = "notification_count"
    /**
     * logout resets this count to 0.
     */
    var prefNotificationCount: Int
        get() = Prefs.getInt(PREF_NOTIFICATION_COUNT, 0)
        set(value) = Prefs.putInt(PREF_NOTIFICATION_COUNT, value)

    private const val PREF_DONT_SHOW_UPGRADE_NOTICE = "dont_show_upgrade_notice"
    var dontShowUpgradeNotice: Boolean
        get() = Prefs.getBoolean(PREF_DONT_SHOW_UPGRADE_NOTICE, false)
        set(value) = Prefs.putBoolean(PREF_DONT_SHOW_UPGRADE_NOTICE, value)

    /**
     * Ends the session by writing defaults for the login flag and the counter, starting the SFMC
     * reset, then removing keys so their getters fall back to "", 0 or an empty set. The UUID,
     * phone numbers, guest flag, content info, showcase items and FCM keys are kept.
     */
    fun logout() {
        // Token & Log In State
        prefIsLoggedIn = false

        // Notification
        prefNotificationCount = 0

        // Reset SFMC contact
        resetSFMC()

        // Token keys are removed, not overwritten, so reads return the getters' defaults.
        Prefs.remove(PREF_ACCESS_TOKEN)
        Prefs.remove(PREF_TOKEN_TYPE)
        Prefs.remove(PREF_REFRESH_TOKEN)
        Prefs.remove(PREF_TOKEN_EXPIRY)
        Prefs.remove(PREF_TOKEN_CREATED_DATE)
        Prefs.remove(PREF_MLU)
        Prefs.remove(PREF_HASH_MLU)
        Prefs.remove(PREF_VIEWED_HIGHLIGHTS)

        removeData()
    }

    private const val PREF_ACCOUNT_INFO = "data_account_info"
    private const val PREF_ACCOUNT_PROFILE = "data_account_profile"
    private const val PREF_TOTAL_RECEIPTS = "data_total_receipts"
    private const val PREF_MGM_INFO = "data_mgm_info"

    /**
     * These cached-data keys have no accessors in this object, so removal is the only place it
     * touches them.
     */
    private fun removeData() {
        Prefs.remove(PREF_ACCOUNT_INFO)
        Prefs.remove(PREF_ACCOUNT_PROFILE)
        Prefs.remove(PREF_TOTAL_RECEIPTS)
        Prefs.remove(PREF_MGM_INFO)
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies { b -> Logger.d("Cookies cleared? : $b") }
    }

    /**
     * In the SDK's requestSdk callback, this registers a CustomRegistrationEventListener built
     * from the instance, saves the contact key, and disables push. Because the work happens in the
     * callback, these writes can land after logout has returned.
     */
    private fun resetSFMC() {
        MarketingCloudSdk.requestSdk {
            val customRegistrationEventListener = CustomRegistrationEventListener(it)

            it.registrationManager.registerForRegistrationEvents(
                customRegistrationEventListener
            )

            // Store contact key before resetting
            prefSfmcPrevContact = it.registrationManager.contactKey

            // Opt-out from being notified about pushes
            it.pushMessageManager.disablePush()

            // Set after disablePush is called, so the flag and timestamp mark when the opt-out was
            // requested.
            prefSfmcIsResetting = true
            prefSfmcResetTimestamp = Date().time
            Logger.d("[SFMC] opting-out from push...")
        }
    }
}
