/*
 * Three shortcut destination codes, each string equal to its constant name.
 */
package com.meldelia.domain.constant

object ShortcutTarget {
    const val MY_REWARDS = "MY_REWARDS"
    const val POINTS_HISTORY = "POINTS_HISTORY"
    const val SHOW_QR = "SHOW_QR"
}
