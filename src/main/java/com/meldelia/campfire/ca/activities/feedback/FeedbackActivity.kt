/*
 * Runs a paged feedback form: an optional branch page, one page per question, and a final message
 * page whose button submits everything through the presenter. On init the receipt summary comes
 * from an intent extra or is fetched by receipt number, and only once it is settled is the
 * feedback form fetched. populateFeedback then fills questionMap and builds the pager adapter. The
 * fields state, requiredBranchSelection and the pager's current item together drive the continue,
 * skip and previous controls. The public fields selectedBranchCode, feedbackMessage, photosBase64
 * and questionMap are read when the submit request is built.
 */
package com.meldelia.campfire.ca.activities.feedback

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.feedback.navigation.FeedbackNavigation
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.fragments.feedback.MessageFragment
import com.meldelia.campfire.ca.fragments.feedback.QuestionFragment
import com.meldelia.campfire.ca.fragments.feedback.SelectBranchFragment
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.entities.receipt.ReceiptDetailsSummary
import com.meldelia.presentation.activities.feedback.mvp.FeedbackPresenter
import com.meldelia.presentation.activities.feedback.mvp.FeedbackView
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.disable
import io.github.anderscheow.library.kotlin.enable
import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.hideField
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.showField
import io.github.anderscheow.library.kotlin.visible
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_feedback.*
import org.jetbrains.anko.intentFor

class FeedbackActivity : CustomBaseAppCompatActivity(), FeedbackView {

    /**
     * The three STATE_ values form the step machine read by performContinue and
     * switchViewPagerPrevious: branch page, a question page, or the final message page.
     */
    companion object {
        private const val STATE_SELECT_BRANCH = 0
        private const val STATE_QUESTION = 1
        private const val STATE_MESSAGE = 2

        /**
         * The extra keys here must match the argument delegates below. A call that passes only a
         * context resolves to the context-only overload, because Kotlin prefers the candidate that
         * needs no default values.
         */
        fun newIntent(context: Context, receiptDetailsSummary: ReceiptDetailsSummary? = null) =
            context.intentFor<FeedbackActivity>("FEEDBACK_RECEIPT_DETAILS_SUMMARY" to receiptDetailsSummary)

        fun newIntent(context: Context, receiptNo: String? = null) =
            context.intentFor<FeedbackActivity>("FEEDBACK_RECEIPT_DETAILS_NO" to receiptNo)

        fun newIntent(context: Context) =
            context.intentFor<FeedbackActivity>()

    }

    /**
     * Both supertypes declare this signature, so the super<FeedbackView> qualifier is required to
     * pick the view interface's implementation.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        super<FeedbackView>.showErrorAlertDialog(message, title)
    }

    override fun getToolbar(): Toolbar? =
        findViewById(R.id.toolbar)

    override fun getResLayout(): Int =
        R.layout.activity_feedback

    /**
     * Finishing and returning null makes Up simply close this screen instead of building a parent
     * activity intent.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent
            .builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    /**
     * The presenter only exists after inject, so attaching must come after it; onDestroy detaches
     * it again.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

    /**
     * setupReceiptSummary runs last because it may start a network fetch whose callbacks touch the
     * views hidden and wired above.
     */
    override fun init() {
        tv_subtitle_general.gone()
        layout_receipt_summary.gone()
        text_view_previous.gone()
        setupListener()
        setupReceiptSummary()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    /**
     * Used as the dismiss action of the load-error dialogs, so a failed load leaves the form
     * unable to advance.
     */
    override fun disableView() {
        disableButtonContinue()
        text_view_skip.hideField()
    }

    /**
     * Questions without a code are left out of questionMap, and a repeated code keeps the later
     * question. The adapter is built from the full questionList.
     */
    override fun populateFeedback(feedback: Feedback) {
        layout_feedback.showField()

        questionMap.clear()
        feedback.questionList.forEach { question ->
            question.code?.let { code ->
                questionMap[code] = question
            }
        }

        setupFeedbackPagerAdapter(feedback.branchList, feedback.questionList)
        this.feedback = feedback
    }

    override fun populateReceiptDetailsSummary(receiptDetailsSummary: ReceiptDetailsSummary) {
        setupReceiptSummary(receiptDetailsSummary)
    }

    override fun showGetFeedbackFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "GET_FEEDBACK")) {
            disableView()
        }
    }

    override fun showGetReceiptDetailsFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "RECEIPT_DETAILS")) {
            disableView()
        }
    }

    override fun showSubmitFailed(throwable: Throwable) {
        toastMessage(ErrorUtil.getErrorMessage(throwable, "SEND_FEEDBACK"))
    }

    override fun showSubmitSuccess() {
        Toast.makeText(this, R.string.feedback_submit_success, Toast.LENGTH_LONG).show()
    }

    override fun finishFeedbackActivity() {
        if (!requiredBranchSelection) {
            setResult(102)
        }

        setResult(104)
        finish()
    }

    override fun toastMessage(message: CharSequence) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }

    @Inject
    lateinit var navigation: FeedbackNavigation

    @Inject
    lateinit var presenter: FeedbackPresenter
    private var adapter: FeedbackPagerAdapter? = null

    private val receiptDetailsSummaryArgument: ReceiptDetailsSummary? by argument("FEEDBACK_RECEIPT_DETAILS_SUMMARY")
    private val receiptNoArgument: String? by argument("FEEDBACK_RECEIPT_DETAILS_NO")

    /**
     * True only when no receipt summary is available. It adds the branch page at position 0, so it
     * must be set before the adapter is created because getCount reads it.
     */
    private var requiredBranchSelection = false

    private var state = STATE_SELECT_BRANCH

    var feedbackMessage: String? = null
    var questionMap = HashMap<String, Feedback.Question>()

    var photosBase64: List<String>? = null
    var selectedBranchCode: String? = null

    private var summary: ReceiptDetailsSummary? = null
    var feedback: Feedback? = null

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    private fun setupListener() {
        button_continue.setOnClickListener {
            performContinue()
        }

        text_view_skip.setOnClickListener {
            selectedBranchCode = null
            switchViewPager()
        }

        text_view_previous.setOnClickListener {
            switchViewPagerPrevious()
        }
    }

    /**
     * The summary is taken from the parameter, or else from the intent extra. With neither but a
     * non-blank receipt number, it fetches details and returns early.
     * populateReceiptDetailsSummary then calls back here with a summary, and only that second pass
     * reaches fetchFeedback.
     */
    private fun setupReceiptSummary(receiptDetailsSummary: ReceiptDetailsSummary? = null) {
        summary = receiptDetailsSummary ?: receiptDetailsSummaryArgument
        val receiptNo = receiptNoArgument
        if (summary == null && receiptNo.isNotNullAndNotBlank()) {
            isConnectedToInternet {
                val requestModel = ReceiptDetailsRequestModel(receiptNo!!)
                presenter.fetchReceiptDetails(requestModel)
            }
            return
        }

        summary?.let {
            tv_subtitle_general.gone()
            layout_receipt_summary.visible()
            text_view_branch_name.text = it.branchName
            text_view_amount.text = getString(R.string.common_money, it.formatAmount())
            text_view_date.text = it.formatDate()

            requiredBranchSelection = false
        } ?: run {
            layout_receipt_summary.gone()
            tv_subtitle_general.visible()
            requiredBranchSelection = true
        }

        fetchFeedback()
    }

    private fun fetchFeedback() {
        isConnectedToInternet {
            val requestModel = GetFeedbackRequestModel()
            presenter.fetchFeedback(requestModel)
        }
    }

    /**
     * The page count is fixed by requiredBranchSelection at this point. Without a branch page the
     * first page is a question, so skip is hidden and continue starts disabled.
     */
    private fun setupFeedbackPagerAdapter(branchList: List<Feedback.Branch>, questionList: List<Feedback.Question>) {
        adapter = FeedbackPagerAdapter(branchList, questionList, supportFragmentManager)
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)

        if (!requiredBranchSelection) {
            setupBranchNotRequiredView()
        }
    }

    private fun setupBranchNotRequiredView() {
        text_view_skip.hideField()
        disableButtonContinue()
    }

    /**
     * The first continue from the branch page moves state to STATE_QUESTION before paging.
     * Continue on the message page submits instead of paging.
     */
    private fun performContinue() {
        when (state) {
            STATE_SELECT_BRANCH -> {
                state = STATE_QUESTION
                switchViewPager()
            }
            STATE_QUESTION -> switchViewPager()
            STATE_MESSAGE -> {
                performSubmitFeedback()
            }
        }
    }

    /**
     * After paging forward, continue is enabled only if the shown question already has a star
     * rating above zero.
     */
    private fun switchViewPager() {
        text_view_skip.hideField()

        adapter?.let { adapter ->
            if (viewPager.currentItem <= adapter.count - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)

                feedback?.let { feedback ->
                    val offset = if (requiredBranchSelection) -1 else 0
                    val currentPosition = viewPager.currentItem + offset
                    if (currentPosition in 0..(feedback.questionList.size - 1)) {
                        if (feedback.questionList[currentPosition].star > 0) {
                            enableButtonContinue()
                        } else {
                            disableButtonContinue()
                        }
                    }
                } ?: run {
                    disableButtonContinue()
                }

                if (viewPager.currentItem > 0) {
                    text_view_previous.visible()
                }

                // Reaching the last page, the message page, switches to submit mode and always
                // enables the button, since no rating is needed there.
                if (viewPager.currentItem == adapter.count - 1) {
                    state = STATE_MESSAGE
                    enableButtonContinue()
                    button_continue.setText(R.string.btn_submit)
                }
            }
        }
    }

    /**
     * Going back always re-enables continue, because pages already passed were allowed to
     * continue.
     */
    private fun switchViewPagerPrevious() {
        if (state == STATE_SELECT_BRANCH) {
            return
        }

        enableButtonContinue()
        adapter?.let { adapter ->
            if (viewPager.currentItem > 0) {
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                // Back on page 0, only the branch page restores the branch state and shows skip
                // again; without it, page 0 is the first question.
                if (viewPager.currentItem == 0) {
                    text_view_previous.gone()
                    if (requiredBranchSelection) {
                        state = STATE_SELECT_BRANCH
                        text_view_skip.visible()
                    } else {
                        state = STATE_QUESTION
                    }

                    button_continue.setText(R.string.btn_continue)
                } else if (viewPager.currentItem < adapter.count - 1) {
                    state = STATE_QUESTION
                    button_continue.setText(R.string.btn_continue)
                }
            }
        }
    }

    /**
     * Only questions with a non-blank code and name are sent, in HashMap iteration order, not
     * question order. selectedBranchCode is null when the branch page was skipped, and the receipt
     * number is null when there is no summary.
     */
    private fun performSubmitFeedback() {
        isConnectedToInternet {
            val starRequest = mutableListOf<SendFeedbackRequestModel.FeedbackStar>()
            for ((_, question) in questionMap) {
                if (question.code.isNotNullAndNotBlank() && question.name.isNotNullAndNotBlank()) {
                    starRequest.add(SendFeedbackRequestModel.FeedbackStar(question.name!!, question.code!!, question.star))
                }
            }

            val requestModel = SendFeedbackRequestModel(
                starRequest,
                selectedBranchCode,
                feedbackMessage,
                summary?.receiptNo,
                photos = photosBase64
            )
            presenter.submitFeedback(requestModel)
        }
    }

    fun enableButtonContinue() {
        button_continue.enable()
        button_continue.setBackgroundResource(R.drawable.bg_rounded_corner_primary)
        button_continue.setTextColor(findColor(R.color.white))
    }

    private fun disableButtonContinue() {
        button_continue.disable()
        button_continue.setBackgroundResource(R.drawable.bg_rounded_corner_primary_disabled)
        button_continue.setTextColor(findColor(R.color.colorBTDisableTextColor))
    }

    /**
     * Positions map to pages as follows: with a branch page, 0 is the branch, 1 to n are the
     * questions at position minus one, and count-1 is the message. Without it, 0 to n-1 are the
     * questions and n is the message.
     */
    private inner class FeedbackPagerAdapter(
        private val branchList: List<Feedback.Branch>,
        private val questionList: List<Feedback.Question>,
        manager: FragmentManager
    ) :
        FragmentPagerAdapter(manager) {

        override fun getItem(position: Int): Fragment {
            if (requiredBranchSelection) {
                return when (position) {
                    0 -> {
                        // The branch list is copied into an ArrayList, the type handed to
                        // SelectBranchFragment.newInstance.
                        val branchList = ArrayList(branchList)
                        SelectBranchFragment.newInstance(branchList)
                    }
                    // The cases are matched in order. With no questions and a branch page, count
                    // is 2, so position 0 is still the branch page and 1 is the message page.
                    count - 1 -> {
                        MessageFragment.newInstance()
                    }
                    else -> {
                        QuestionFragment.newInstance(questionList[position - 1])
                    }
                }
            } else {
                return when (position) {
                    // With no questions, count is 1, so position 0 matches count-1 and becomes the
                    // message page before questionList is indexed.
                    count - 1 -> MessageFragment.newInstance()
                    else -> QuestionFragment.newInstance(questionList[position])
                }
            }
        }

        override fun getCount(): Int {
            return if (requiredBranchSelection) {
                questionList.size + 2
            } else {
                questionList.size + 1
            }
        }
    }
}
