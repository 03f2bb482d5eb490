/*
 * Backs the feedback screen: it loads the feedback questions, loads a receipt and reduces it to a
 * short summary, and submits the user's answers. Each call shows the loading indicator, executes
 * one use case with parameters built from the request model, and then hides the indicator and
 * forwards the result or error to the attached view. If both loads are started, the first one to
 * finish hides the shared indicator. All three use cases are disposed together when the view
 * detaches.
 */
package com.meldelia.presentation.activities.feedback.mvp

import com.meldelia.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.entities.receipt.ReceiptDetailsSummary
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.member.GetFeedbackUseCase
import com.meldelia.domain.usecases.member.SendFeedbackUseCase
import com.meldelia.domain.usecases.receipt.GetReceiptDetailsUseCase
import com.meldelia.presentation.R
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    private val getFeedbackUseCase: GetFeedbackUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : Presenter<FeedbackView>() {

    /**
     * Releases the pending work of all three use cases when the view detaches.
     */
    override fun onDetachView() {
        super.onDetachView()
        getFeedbackUseCase.dispose()
        sendFeedbackUseCase.dispose()
        getReceiptDetailsUseCase.dispose()
    }

    fun fetchFeedback(model: GetFeedbackRequestModel) {
        Logger.i("Fetching feedback questions")
        // This overload also passes a please-wait message resource; the receipt load below shows
        // the indicator without a message.
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        getFeedbackUseCase.execute(
            object : DefaultSingleObserver<Feedback>() {
                override fun onSuccess(value: Feedback) {
                    super.onSuccess(value)
                    view?.setLoadingIndicator(false)
                    view?.populateFeedback(feedback = value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.showGetFeedbackFailed(error)
                }
            }, GetFeedbackUseCase.Params.createQuery(model)
        )
    }

    fun fetchReceiptDetails(model: ReceiptDetailsRequestModel) {
        Logger.i("Fetching receipt details")
        view?.setLoadingIndicator(true)
        getReceiptDetailsUseCase.execute(
            object : DefaultObserver<ReceiptDetails>() {
                // Copies only the five fields the screen shows into ReceiptDetailsSummary,
                // renaming totalAmount to amount and createdDate to date. If the use case emits
                // more than once, each value repopulates the summary.
                override fun onNext(value: ReceiptDetails) {
                    super.onNext(value)
                    view?.setLoadingIndicator(false)
                    view?.populateReceiptDetailsSummary(
                        ReceiptDetailsSummary(
                            receiptNo = value.receiptNo,
                            branchCode = value.branchCode,
                            branchName = value.branchName,
                            amount = value.totalAmount,
                            date = value.createdDate
                        )
                    )
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.showGetReceiptDetailsFailed(error)
                }
            },
            GetReceiptDetailsUseCase.Params.createQuery(model)
        )
    }

    fun submitFeedback(model: SendFeedbackRequestModel) {
        Logger.i("Submitting feedback")
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        // The stream carries Void, so completion alone signals that the feedback was accepted.
        sendFeedbackUseCase.execute(object : DefaultObserver<Void>(){
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showSubmitSuccess()
                view?.finishFeedbackActivity()
            }
            // After a failed submit the error is shown and then the activity is finished, just as
            // it is after a successful one.
            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showSubmitFailed(error)
                view?.finishFeedbackActivity()
            }
        }, SendFeedbackUseCase.Params.createQuery(model))
    }
}
