/*
 * Immutable wrapper around one integer count; equality and hashing use only it.
 */
package com.meldelia.domain.eventbus

data class NotificationCount(val count: Int)
