/*
 * Shows one feedback question with a star rating bar and records the user's positive ratings in
 * the hosting feedback activity. newInstance packs the question into the fragment arguments, and
 * init later reads it back, sets the question text and attaches the rating listener. On each
 * rating above zero, the listener writes the star value onto that same question object, stores it
 * in the activity's questionMap under the question's code, and enables the activity's continue
 * button.
 */
package com.meldelia.campfire.ca.fragments.feedback

import android.os.Bundle
import android.widget.TextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.base.BaseFragment2
import com.meldelia.domain.entities.member.Feedback
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.withContextAs

class QuestionFragment : BaseFragment2() {

    companion object {
        fun newInstance(question: Feedback.Question): QuestionFragment {
            val bundle = Bundle()
            // This key must match the one read in init, or init finds no question and leaves the
            // view unbound.
            bundle.putParcelable("FEEDBACK_QUESTION", question)

            val fragment = QuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val resLayout: Int
        get() = R.layout.fragment_feedback_question

    override var initializer: () -> Unit = {}

    override val eventBusType: EventBusType?
        get() = null

    override fun init() {
        // With no arguments or no parcel, the label stays blank and no listener is attached.
        arguments?.getParcelable<Feedback.Question>("FEEDBACK_QUESTION")?.let { question ->
            requireView().findViewById<TextView>(R.id.text_view_question).apply {
                text = question.name
            }
            val ratingBar = requireView().findViewById<SimpleRatingBar>(R.id.ratingBar)
            ratingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
                    // A rating of zero is ignored, so an answer already stored in the map stays
                    // there.
                    if (rating > 0) {
                        // A question without a code is never recorded and never enables continue.
                        question.code?.let { code ->
                            feedbackActivity?.questionMap?.apply {
                                question.star = rating.toDouble()
                                // Keying by code means re-rating replaces the entry: rating 3.0
                                // then 4.5 leaves one entry with star 4.5.
                                this[code] = question
                            }
                            feedbackActivity?.enableButtonContinue()
                        }
                    }
                }
            })
        }
    }

    /**
     * The host is looked up on each access, and the safe calls in the listener skip every update
     * when this is null.
     */
    private val feedbackActivity: FeedbackActivity?
        get() = withContextAs()
}
