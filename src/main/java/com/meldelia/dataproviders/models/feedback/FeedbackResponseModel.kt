/*
 * Groups branches and feedback questions under a nullable company code; both lists default to new
 * empty mutable lists.
 */
package com.meldelia.dataproviders.models.feedback

data class FeedbackResponseModel(
    val branches : MutableList<BranchResponseModel> = mutableListOf(),
    val companyCode : String? = null,
    val feedbackQuestions: MutableList<FeedbackQuestionResponseModel> = mutableListOf()
)
