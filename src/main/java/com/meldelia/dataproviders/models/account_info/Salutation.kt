/*
 * Salutation values are named in lowercase, so valueOf parsing needs the exact lowercase text.
 */
package com.meldelia.dataproviders.models.account_info

enum class Salutation {
    mr,
    mrs,
    ms
}
