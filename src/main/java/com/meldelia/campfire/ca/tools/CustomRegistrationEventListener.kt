/*
 * Drives a two-step reset of the Marketing Cloud contact. When a registration still carries the
 * previously stored contact key, the listener switches the key to "guest" and clears four profile
 * attributes. When a registration arrives with the "guest" key, it unregisters itself and clears
 * the reset flags in Preference.
 */
package com.meldelia.campfire.ca.tools

import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager

class CustomRegistrationEventListener(private val sdk: MarketingCloudSdk) :
    RegistrationManager.RegistrationEventListener {

    override fun onRegistrationReceived(registration: Registration) {
        // The comparison is case-sensitive. This branch is checked first, so it wins even when the
        // stored previous contact is itself "guest".
        if (sdk.registrationManager.contactKey.equals(Preference.prefSfmcPrevContact, ignoreCase = false)) {
            Logger.d("[SFMC] push opted-out")
            val editor = sdk.registrationManager.edit()
            editor.setContactKey("guest")
            editor.clearAttribute("FirstName")
            editor.clearAttribute("LastName")
            editor.clearAttribute("TELEPHONE")
            editor.clearAttribute("ENT_VIP_ID")
            editor.commit()
            Logger.d("[SFMC] resetting sdk...")
        } else if (sdk.registrationManager.contactKey.equals(
                "guest",
                ignoreCase = false
            )
        ) {
            sdk.registrationManager
                .unregisterForRegistrationEvents(this)
            Preference.prefSfmcIsResetting = false
            Preference.prefSfmcResetTimestamp = 0
            Logger.d("[SFMC] sdk has been reset")
        }
    }
}
