/*
 * Wraps a string-to-string map; equality compares map entries, not identity.
 */
package com.meldelia.domain.eventbus

data class NotificationFcm(val data: Map<String, String>)
