/*
 * Resolves a Firebase Dynamic Link from an intent and keeps its link in uri. Later, it hands the
 * link's ref parameter to one of two actions, chosen by link type and login state.
 * verifyValidDynamicLink must succeed first. verifyForMGM or verifyForBlast then use the stored
 * link and clear it once their action runs.
 */
package com.meldelia.campfire.ca.managers

import android.content.Intent
import android.net.Uri

import com.crashlytics.android.Crashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.meldelia.campfire.ca.util.isLoginInvalid
import com.orhanobut.logger.Logger

object DynamicLinkManager {

    private const val TYPE = "type"
    private const val MGM = "MGM"
    private const val BLAST = "BLAST"
    private const val REF = "ref"

    private var uri: Uri? = null

    private var isProcessing = false

    fun verifyValidDynamicLink(intent: Intent?, callback: () -> Unit) {
        // While a lookup is running, further calls return at once, and their callbacks never run.
        if (isProcessing || intent == null) {
            return
        }
        isProcessing = true
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnCanceledListener {
                Logger.d("Firebase Dynamic Link canceled")
                isProcessing = false
            }
            .addOnCompleteListener {
                Logger.d("Firebase Dynamic Link completed")
                isProcessing = false
            }
            .addOnSuccessListener {
                Logger.d("Firebase Dynamic Link success: ${it?.link?.query}")
                isProcessing = false
                // The callback runs even when no link was found; uri is then null, so both verify
                // methods do nothing.
                uri = it?.link
                callback()
            }
            .addOnFailureListener {
                Logger.d("Firebase Dynamic Link failed: ${it.localizedMessage}")
                isProcessing = false
                Crashlytics.logException(it)
            }
    }

    fun verifyForMGM(action: (String) -> Unit) {
        uri?.run {
            // MGM needs isLoginInvalid() to be true and Blast needs it false; a matching link
            // without ref is kept for a later call.
            if (isMGM(this) && isLoginInvalid()) {
                getQueryParameter(REF)?.let {
                    action(it)
                    uri = null
                }
            }
        }
    }

    fun verifyForBlast(action: (String) -> Unit) {
        uri?.run {
            if (isBlast(this) && !isLoginInvalid()) {
                getQueryParameter(REF)?.let {
                    action(it)
                    uri = null
                }
            }
        }
    }

    private fun isMGM(uri: Uri) = uri.getQueryParameter(TYPE) == MGM

    private fun isBlast(uri: Uri) = uri.getQueryParameter(TYPE) == BLAST

}
