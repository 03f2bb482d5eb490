// Stand-in for the Anko library (org.jetbrains.anko, support-v4 part), which no registry serves:
// written from the project's callers, with only the members they use.
package org.jetbrains.anko.support.v4

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Starts a phone call to [number]; false when it could not be started (no app, no permission). */
fun Fragment.makeCall(number: String): Boolean = try {
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    true
} catch (e: Exception) {
    // Anko prints the exception before returning false; this stub drops it.
    false
}

/** Opens an e-mail app addressed to [email]; false when none could be started. */
fun Fragment.email(email: String, subject: String = "", text: String = ""): Boolean = try {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (text.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(intent)
    true
} catch (e: Exception) {
    false
}
