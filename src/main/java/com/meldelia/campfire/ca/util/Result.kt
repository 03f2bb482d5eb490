/*
 * Holds one validation outcome: the cleaned value when valid, otherwise an error key.
 */
package com.meldelia.campfire.ca.util

class Result(var isValid: Boolean = false, var value: String, var error: String? = null) {
  companion object {
    fun getSuccessfulResult(value: String) = Result(true, value)
    fun getFailureResult(value: String, error: String) = Result(false, value, error)
  }
}
