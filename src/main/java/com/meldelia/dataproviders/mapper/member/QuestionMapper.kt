/*
 * Converts a feedback question response into a Feedback.Question; FeedbackMapper creates it
 * directly for each question.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.feedback.FeedbackQuestionResponseModel
import com.meldelia.domain.entities.member.Feedback

class QuestionMapper: Mapper<Feedback.Question, FeedbackQuestionResponseModel>() {

    /**
     * Maps the response key to code and description to name.
     */
    override fun transform(item: FeedbackQuestionResponseModel?): Feedback.Question {
        return Feedback.Question(
            code = item?.key,
            name = item?.description
        )
    }
}
