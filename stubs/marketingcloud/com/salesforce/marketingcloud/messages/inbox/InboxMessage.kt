// Plain stand-in for the Marketing Cloud SDK's inbox message (see MarketingCloudSdk).
package com.salesforce.marketingcloud.messages.inbox

import java.util.Date

class InboxMessage @JvmOverloads constructor(
    private val id: String,
    private val alert: String?,
    private val url: String? = null,
    private val sendDateUtc: Date? = Date(),
    private val media: Media? = null
) {
    /** An image shown with the message. */
    class Media(val url: String?)

    @Volatile internal var isRead = false
    @Volatile internal var isDeleted = false

    fun id(): String = id
    fun alert(): String? = alert
    fun url(): String? = url
    fun sendDateUtc(): Date? = sendDateUtc
    fun media(): Media? = media
    fun read(): Boolean = isRead
}
