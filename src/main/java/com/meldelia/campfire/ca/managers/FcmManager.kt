/*
 * Holds an FcmService and exposes it as a public property.
 */
package com.meldelia.campfire.ca.managers

import com.meldelia.campfire.ca.services.FcmService

class FcmManager(val service: FcmService)
