package com.meldelia.campfire.ca.events

/**
 * Notify user-notification updated
 */
class SFNotificationUpdatedEvent()
