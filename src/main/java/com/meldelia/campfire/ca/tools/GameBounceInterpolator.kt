package com.meldelia.campfire.ca.tools

import android.view.animation.Interpolator
import kotlin.math.cos

/**
 * An interpolator that produces a damped oscillation for a bouncing effect.
 */
class GameBounceInterpolator(private val amplitude: Double = 1.0, private val frequency: Double = 10.0) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        // At time 0 this gives 0, and it settles toward 1 as e^(-t/amplitude) decays; the cosine
        // makes it overshoot.
        return (-1 * Math.pow(Math.E, -time / amplitude) * cos(frequency * time) + 1).toFloat()
    }
}
