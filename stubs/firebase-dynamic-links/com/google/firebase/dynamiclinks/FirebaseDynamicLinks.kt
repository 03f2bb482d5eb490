// Plain stand-in for Firebase Dynamic Links, a service that is not rebuilt here: the link is read
// from the intent itself instead of being resolved by the cloud. Only the members the project
// calls.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The deep link a dynamic link carries. */
class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {

    /**
     * Succeeds with the link of the intent's http(s) data uri (its "link" parameter when it has
     * one, the uri itself otherwise), or with null when the intent holds no such uri.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val data = intent.data
        if (data == null || !data.isHierarchical || (data.scheme != "http" && data.scheme != "https")) {
            return Tasks.forResult(null)
        }
        // A short link without a link parameter comes back unchanged, whereas the real service
        // would expand it over the network.
        val link = data.getQueryParameter("link")?.let { Uri.parse(it) } ?: data
        return Tasks.forResult(PendingDynamicLinkData(link))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
