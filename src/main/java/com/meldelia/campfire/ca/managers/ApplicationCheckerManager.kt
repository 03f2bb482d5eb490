/*
 * Holds an ApplicationCheckerService and exposes it as a public property.
 */
package com.meldelia.campfire.ca.managers

import com.meldelia.campfire.ca.services.ApplicationCheckerService

class ApplicationCheckerManager(val service: ApplicationCheckerService)
