/*
 * Empty open base class that some of these request models extend.
 */
package com.meldelia.domain.api.request

open class RequestModel
