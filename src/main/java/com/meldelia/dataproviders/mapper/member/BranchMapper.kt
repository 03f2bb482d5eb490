/*
 * Converts a feedback branch response into a Feedback.Branch; it has no injected constructor and
 * FeedbackMapper creates it directly.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.feedback.BranchResponseModel
import com.meldelia.domain.entities.member.Feedback

class BranchMapper: Mapper<Feedback.Branch, BranchResponseModel>() {
    /**
     * Renames branchCode to code and branchName to name.
     */
    override fun transform(item: BranchResponseModel?): Feedback.Branch {
        return Feedback.Branch(
            code = item?.branchCode,
            name = item?.branchName
        )
    }
}
