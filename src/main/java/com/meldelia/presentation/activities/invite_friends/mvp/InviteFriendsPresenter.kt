/*
 * Fetches MgmInfo for the invite-friends screen through GetMgmInfoCodeUseCase and hands the result
 * or the error to an InviteFriendsView. getMgmInfo shows a please-wait indicator, then runs the
 * use case with a query-only Params. Each callback hides the indicator before forwarding to the
 * view, and onDetachView disposes the use case.
 */
package com.meldelia.presentation.activities.invite_friends.mvp

import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.GetMgmInfoCodeUseCase
import com.meldelia.presentation.R
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class InviteFriendsPresenter @Inject constructor(private val getMgmInfoCodeUseCase: GetMgmInfoCodeUseCase) : Presenter<InviteFriendsView>() {

    /**
     * The base detach logic runs first, and only after it is the use case disposed.
     */
    override fun onDetachView() {
        super.onDetachView()
        getMgmInfoCodeUseCase.dispose()
    }

    fun getMgmInfo() {
        Logger.i("Getting MGM info")
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        // Every UI call goes through view?, so if no view is attached when a callback arrives, the
        // indicator and data updates are skipped.
        getMgmInfoCodeUseCase.execute(object : DefaultObserver<MgmInfo>() {
            override fun onNext(value: MgmInfo) {
                super.onNext(value)
                view?.setLoadingIndicator(false)
                view?.populateMgmInfo(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showGetMgmInfoFailed(error)
            }
        }, GetMgmInfoCodeUseCase.Params.createQuery())
    }
}
