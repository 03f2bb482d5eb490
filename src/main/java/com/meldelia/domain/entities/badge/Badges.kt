/*
 * Immutable badge summary: required id, with nullable active flag, name and photo URL.
 */
package com.meldelia.domain.entities.badge

data class Badges(
    val id: String,
    val active: Boolean?,
    val name: String?,
    val photoUrl: String?
)
