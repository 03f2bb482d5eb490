package com.meldelia.campfire.ca.events

/**
 * Notify has new user-notification
 */
class NewCFNotificationEvent(val data: Map<String, String>)
