/*
 * Declares a runtime-retained javax.inject scope annotation for Dagger components and bindings.
 */
package com.meldelia.campfire.ca.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
