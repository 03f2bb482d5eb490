/*
 * UI contract that the scan code presenter reports claim outcomes to.
 */
package com.meldelia.presentation.activities.scan_code.mvp

import com.meldelia.presentation.base.View

interface ScanCodeView : View {
    fun showClaimSuccess()
    fun showClaimFailed(throwable: Throwable)
}
