/*
 * Lists phone areas with their string codes.
 */
package com.meldelia.dataproviders.models.account_info

enum class PhoneArea(val code: String) {
    HONG_KONG("852"),
    MACAU("853"),
    CHINA("086"),
    MALAYSIA("60");

    companion object {
        /**
         * An unknown code makes first throw NoSuchElementException.
         */
        fun from(findCode: String) = values().first { it.code == findCode }
    }
}
