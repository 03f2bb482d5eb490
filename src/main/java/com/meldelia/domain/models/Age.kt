/*
 * Holds three integer parts (years, months, days); no range is enforced.
 */
package com.meldelia.domain.models

data class Age(val years: Int, val months: Int, val days: Int)
