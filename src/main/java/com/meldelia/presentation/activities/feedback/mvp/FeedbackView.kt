/*
 * Screen contract for the feedback presenter: it fills in the questions and the receipt summary,
 * reports the result of each load or submit, and finishes the activity after a submit.
 */
package com.meldelia.presentation.activities.feedback.mvp

import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.entities.receipt.ReceiptDetailsSummary
import com.meldelia.presentation.base.View

interface FeedbackView : View {
    fun populateReceiptDetailsSummary(receiptDetailsSummary: ReceiptDetailsSummary)
    fun populateFeedback(feedback: Feedback)

    fun showGetFeedbackFailed(error: Throwable)
    fun showSubmitSuccess()
    fun showSubmitFailed(error: Throwable)
    fun showGetReceiptDetailsFailed(error: Throwable)

    fun disableView()
    fun finishFeedbackActivity()
}
