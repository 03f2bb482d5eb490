package com.meldelia.campfire.ca.events

/**
 * Notify has new user-notification
 */
class NewSFNotificationEvent(val data: Map<String, String>)
