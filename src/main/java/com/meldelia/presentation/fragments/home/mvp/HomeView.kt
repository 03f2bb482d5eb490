package com.meldelia.presentation.fragments.home.mvp

import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.entities.member.Tier
import com.meldelia.presentation.base.View

/**
 * View interface for the home screen
 */
interface HomeView : View {

    /**
     * Show featured highlights
     */
    fun showFeaturedHighlights(highlights: List<Highlight>)

    /**
     * Show account profile failed
     */
    fun showAccountProfileFailed(throwable: Throwable, errorType: String)

    /**
     * Not called by the home presenter.
     */
    fun dismissPopupWindow()

    /**
     * Called from onNext, so it runs once for each tier the use case emits, not just once.
     */
    fun onGetTierSuccess(tier: Tier)

    /**
     * Receives the same throwable the base observer was given.
     */
    fun onGetTierError(error: Throwable)
}
