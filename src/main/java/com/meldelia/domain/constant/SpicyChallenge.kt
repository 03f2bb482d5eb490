/*
 * Keys for spicy challenge data, written in camelCase that differs from the names; for example,
 * PAGE_STATE holds "state".
 */
package com.meldelia.domain.constant

object SpicyChallenge {
    const val PAGE_STATE = "state"

    const val LEVEL = "level"
    const val IMAGE = "image"
    const val GAME_HASH_ID = "gameHashId"
    const val SPICY_ENTRY_ID = "spicyEntryId"
    const val IMAGEPATH = "imagePath"
    const val IS_ACTIVE = "isActive"
    const val IN_PROGRESS = "inProgress"

}
