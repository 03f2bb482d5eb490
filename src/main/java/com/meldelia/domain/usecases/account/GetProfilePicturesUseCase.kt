/*
 * Returns the account repository's Single of picture strings for the given request model. It
 * extends the Single base rather than the Observable one, so the result is one list or an error.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.api.request.account.GetProfilePicturesRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetProfilePicturesUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
): AbsRxSingleUseCase<List<String>, GetProfilePicturesUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params): Single<List<String>> {
        return repository.getProfilePictures(params.model)
    }

    /**
     * Wraps the request model; the private constructor forces callers through createQuery, and the
     * model reaches the repository with no checks in between.
     */
    class Params private constructor(val model: GetProfilePicturesRequestModel) {
        companion object {
            fun createQuery(model: GetProfilePicturesRequestModel) = Params(model)
        }
    }
}
