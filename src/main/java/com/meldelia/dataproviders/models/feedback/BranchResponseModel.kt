/*
 * Holds a branch's code and name, each nullable and defaulting to null.
 */
package com.meldelia.dataproviders.models.feedback

data class BranchResponseModel(
    val branchCode : String? = null,
    val branchName: String? = null
)
