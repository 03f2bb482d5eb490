/*
 * Pairs a feedback question's key with its description; either may be null.
 */
package com.meldelia.dataproviders.models.feedback

data class FeedbackQuestionResponseModel(
    val description : String? = null,
    val key: String? = null
)
