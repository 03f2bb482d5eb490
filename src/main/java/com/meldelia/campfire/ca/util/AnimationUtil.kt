/*
 * Swaps groups of views by fading some out while fading others in, with an optional sideways
 * slide. Each public function starts the hide animations and then the show animations, and both
 * run at the same time on each view's own animator rather than one after the other. A null
 * duration falls back to 300 milliseconds. Visibility is only finalised through the helper
 * library's hideField or showField once each animation ends, so views being hidden stay on screen
 * while they fade.
 */
package com.meldelia.campfire.ca.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import io.github.anderscheow.library.kotlin.hideField
import io.github.anderscheow.library.kotlin.showField

fun animateVisibilityAlphaTranslation(viewsToHide: Array<View>,
                                      viewsToShow: Array<View>,
                                      duration: Long? = null) {
    animateViewToHideAlphaTranslation(viewsToHide, duration = duration)
    animateViewToShowAlphaTranslation(viewsToShow, duration = duration)
}

/**
 * Hidden views slide right by their current width, so a view that has not been measured yet (width
 * 0) only fades.
 */
private fun animateViewToHideAlphaTranslation(viewsToHide: Array<View>, duration: Long? = null) {
    viewsToHide.forEach { view ->
        view.animate()
            .alpha(0F)
            .translationX(view.width.toFloat())
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration ?: 300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.hideField()

                }
            })
    }
}

/**
 * translationX is animated to 0 from whatever offset the view has now, so a view left offset
 * slides back in and any other view only fades.
 */
private fun animateViewToShowAlphaTranslation(viewsToShow: Array<View>, duration: Long? = null) {
    viewsToShow.forEach { view ->
        view.visibility = View.VISIBLE
        // The view is made visible and fully transparent first so that the fade always starts from
        // invisible, even for a view that is already on screen.
        view.alpha = 0F

        view.animate()
            .alpha(1F)
            .translationX(0F)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration ?: 300)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    view.showField()
                }
            })
    }
}

fun animateVisibilityAlpha(viewsToHide: Array<View>,
                           viewsToShow: Array<View>,
                           duration: Long? = null) {
    animateViewToHideAlpha(viewsToHide, duration = duration)
    animateViewToShowAlpha(viewsToShow, duration = duration)
}

private fun animateViewToHideAlpha(viewsToHide: Array<View>, duration: Long? = null) {
    viewsToHide.forEach { view ->
        view.animate()
            .alpha(0F)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration ?: 300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.hideField()

                }
            })
    }
}

private fun animateViewToShowAlpha(viewsToShow: Array<View>, duration: Long? = null) {
    viewsToShow.forEach { view ->
        view.visibility = View.VISIBLE
        // This is the same reset as in the sliding variant, but translation is left untouched.
        view.alpha = 0F

        view.animate()
            .alpha(1F)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration ?: 300)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    view.showField()
                }
            })
    }
}
