/*
 * Validates form input: each validator cleans the text with sanitizeString and, for formatted
 * fields, matches it in full against one of the patterns here. Every validator returns a Result.
 * Null input gives inline_error_required, a mismatch gives a field-specific error key with an
 * empty value, and success carries the cleaned text.
 */
package com.meldelia.campfire.ca.util

import com.meldelia.dataproviders.models.account_info.PhoneArea

/**
 * Six to twelve characters, letters and digits only, with at least one digit and at least one
 * letter; any other character makes it fail.
 */
const val REGEX_PASSWORD = "^(?=.*[0-9]+.*)(?=.*[a-zA-Z]+.*)[0-9a-zA-Z]{6,12}$"
const val REGEX_PHONE_HK = "^[0-9]{8}$"
const val REGEX_PHONE_MC = "^[0-9]{8}$"
const val REGEX_PHONE_CH = "^[0-9]{11}$"
/**
 * Malaysia accepts 9 to 11 digits, while the other areas need an exact count.
 */
const val REGEX_PHONE_MY = "^[0-9]{9,11}\$"
const val REGEX_OTP = "^[0-9]{6}$"
const val REGEX_EMAIL = "\\b[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\\b"
/**
 * A character class of non-digits, used with replace to strip them rather than to match.
 */
const val REGEX_NUMERIC = "[^0-9]"
const val REGEX_WHITESPACES = "\\s+"

@JvmName("validatePhoneNumberOf")
fun String.validatePhoneNumber(area: PhoneArea): Result = validatePhoneNumber(this, area)

fun validatePhoneNumber(value: String?, area: PhoneArea): Result {
  return value?.let {
    // Non-digits are stripped after sanitizing, so "+852 9123-4567" becomes 85291234567, eleven
    // digits, which fails the Hong Kong rule; the country prefix has to be left out.
    val validValue = sanitizeString(value).replace(REGEX_NUMERIC.toRegex(), "")

    // The when has no else, so the compiler requires a branch for every PhoneArea value.
    val isValid = when (area) {
      PhoneArea.HONG_KONG -> {
        Regex(REGEX_PHONE_HK).matches(validValue)
      }

      PhoneArea.MALAYSIA -> {
        Regex(REGEX_PHONE_MY).matches(validValue)
      }
      PhoneArea.MACAU -> {
        Regex(REGEX_PHONE_MC).matches(validValue)
      }
      PhoneArea.CHINA -> {
        Regex(REGEX_PHONE_CH).matches(validValue)
      }
    }
    if (isValid) Result.getSuccessfulResult(validValue) else Result.getFailureResult("", "inline_error_phone_format")

  } ?: Result.getFailureResult("", "inline_error_required")
}

fun validatePassword(value: String?): Result {
  return value?.let {
    val validValue = sanitizeString(value)
    val isValid = Regex(REGEX_PASSWORD).matches(validValue)
    if (isValid) Result.getSuccessfulResult(validValue)
    else Result.getFailureResult("", "inline_error_password_format")
  } ?: Result.getFailureResult("", "inline_error_required")
}

fun validateOtp(value: String?): Result {
  return value?.let {
    val validValue = sanitizeString(value)
    val isValid = Regex(REGEX_OTP).matches(validValue)
    if (isValid) Result.getSuccessfulResult(validValue)
    else Result.getFailureResult("", "inline_error_otp_format")

  } ?: Result.getFailureResult("", "inline_error_required")
}

fun validateEmail(value: String?): Result {
  return value?.let {
    val validValue = sanitizeString(value)
    val isValid = Regex(REGEX_EMAIL).matches(validValue)
    if (isValid) Result.getSuccessfulResult(validValue)
    else Result.getFailureResult("", "inline_error_email_format")
  } ?: Result.getFailureResult("", "inline_error_required")
}

fun validateRequiredInput(value: String?): Result {
  return value?.let {
    val validValue = sanitizeString(value)
    // Input made only of whitespace becomes empty after sanitizing and reports the same required
    // error as null.
    if (validValue.isNotBlank()) Result.getSuccessfulResult(validValue)
    else Result.getFailureResult("", "inline_error_required")
  } ?: Result.getFailureResult("", "inline_error_required")
}

// Trims control characters and spaces at both ends, then drops all remaining whitespace.
private fun sanitizeString(value: String): String {
  return value.trim { it <= ' ' }.replace(REGEX_WHITESPACES.toRegex(), "")
}
