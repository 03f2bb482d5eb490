/*
 * Lets the user choose the branch the feedback is about, from a list passed in the arguments. init
 * selects the first branch by default, and tapping the field opens a selector of branch names. The
 * picked index is resolved back against the list, and setBranch keeps the activity's
 * selectedBranchCode and the field's text in step.
 */
package com.meldelia.campfire.ca.fragments.feedback

import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.base.BaseFragment2
import com.meldelia.domain.entities.member.Feedback
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.withContextAs
import org.jetbrains.anko.selector

class SelectBranchFragment : BaseFragment2() {

    companion object {
        fun newInstance(branchList: ArrayList<Feedback.Branch>): SelectBranchFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("FEEDBACK_BRANCH_LIST", branchList)

            val fragment = SelectBranchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val resLayout: Int
        get() = R.layout.fragment_feedback_select_branch

    override var initializer: () -> Unit = {}

    override val eventBusType: EventBusType?
        get() = null

    override fun init() {
        // Without the argument list, the field stays empty and tapping it does nothing.
        arguments?.getParcelableArrayList<Feedback.Branch>("FEEDBACK_BRANCH_LIST")?.let { list ->
            if (list.isNotEmpty()) {
                // Set default value
                setBranch(list[0])
            }

            val editTextBranch = requireView().findViewById<TextInputEditText>(R.id.edit_text_branch)
            editTextBranch.setOnClickListener {
                // The names are rebuilt from the fixed argument list on every tap.
                val items = list.mapNotNull { it.name }

                requireActivity().selector(getString(R.string.input_select_branch_hint), items) { _, i ->
                    setBranch(list[i])
                }
            }
        }
    }

    /**
     * This is the only place that writes the branch, so the stored code and the shown name always
     * change together.
     */
    private fun setBranch(branch: Feedback.Branch) {
        // If the host is not a FeedbackActivity, only the text is updated.
        getFeedbackActivity()?.selectedBranchCode = branch.code
        requireView().findViewById<TextInputEditText>(R.id.edit_text_branch).setText(branch.name)
    }

    private fun getFeedbackActivity(): FeedbackActivity? = withContextAs()
}
