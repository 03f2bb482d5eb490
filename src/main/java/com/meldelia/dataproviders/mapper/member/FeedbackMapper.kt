/*
 * Builds a Feedback entity by mapping the response's branch and question lists through
 * BranchMapper and QuestionMapper.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.feedback.FeedbackResponseModel
import com.meldelia.domain.entities.member.Feedback

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackMapper @Inject constructor(): Mapper<Feedback, FeedbackResponseModel>() {
    /**
     * A new child mapper is constructed for each element, and a null item or null list gives an
     * empty list rather than null.
     */
    override fun transform(item: FeedbackResponseModel?): Feedback {
        return Feedback(
            branchList = item?.branches?.map { BranchMapper().transform(it) } ?: listOf(),
            questionList = item?.feedbackQuestions?.map { QuestionMapper().transform(it) } ?: listOf()
        )
    }
}
