/*
 * Connects the home view to two use cases. Featured highlights are requested with a default
 * HighlightRequestModel and passed to showFeaturedHighlights. The member tier is requested and
 * routed to the view's success or error callback. Every result goes through the nullable view, so
 * nothing reaches a detached view.
 */
package com.meldelia.presentation.fragments.home.mvp

import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.highlight.GetFeaturedHighlightsUseCase
import com.meldelia.domain.usecases.member.GetTierUseCase
import com.meldelia.presentation.base.Presenter

import javax.inject.Inject

/**
 * Presenter layer for the home view
 */
class HomePresenter @Inject constructor(
    private val getFeaturedHighlightsUseCase: GetFeaturedHighlightsUseCase,
    private val getTierUseCase: GetTierUseCase
) : Presenter<HomeView>() {

    override fun onDetachView() {
        super.onDetachView()
        // Runs after the base detach; only the highlights use case is disposed here.
        getFeaturedHighlightsUseCase.dispose()
    }

    /**
     * Get featured highlights
     */
    fun getFeaturedHighlights() {
        // There is no onError override, so a failed highlights request is handled by
        // DefaultSingleObserver alone and the view is not told.
        getFeaturedHighlightsUseCase.execute(
            object : DefaultSingleObserver<List<Highlight>>() {
                override fun onSuccess(value: List<Highlight>) {
                    super.onSuccess(value)

                    view?.apply {
                        showFeaturedHighlights(value)
                    }
                }
            },
            GetFeaturedHighlightsUseCase.Params.createQuery(HighlightRequestModel())
        )
    }

    fun getTier() {
        getTierUseCase.execute(
            object : DefaultObserver<Tier>() {
                override fun onNext(value: Tier) {
                    super.onNext(value)
                    view?.onGetTierSuccess(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.onGetTierError(error)
                }
            },
            GetTierUseCase.Params.createQuery()
        )
    }
}
