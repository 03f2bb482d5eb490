/*
 * String keys for UI settings, grouped under header, body and footer comments. Callers must match
 * on the string value, because several names differ from it.
 */
package com.meldelia.domain.constant

object AdvancedUI {
    const val SHOW_PROGRESS_SPINNER = "showProgressSpinner"

    // Header:
    const val SET_HEADER_TEXT = "setHeaderText"
    /**
     * The value reverses the name's word order: SHOW_HEADER_TEXT holds "showTextHeader", and
     * SHOW_BODY_TEXT and SHOW_FOOTER_TEXT do the same.
     */
    const val SHOW_HEADER_TEXT = "showTextHeader"

    // Body:
    const val SET_BODY_TEXT = "setBodyText"
    const val SHOW_BODY_TEXT = "showTextBody"

    const val SET_TEXT_COLOR = "setTextColor"
    const val SET_TEXT_SIZE = "setTextSize"

    // Footer:
    const val SET_BOTTOM_MARGIN = "setBottomMargin"
    const val SET_TOP_MARGIN = "setTopMargin"
    const val SHOW_FOOTER_TEXT = "showTextFooter"
    const val TEXT_FOOTER_COLOR = "textFooterColor"
    /**
     * The value has no "set" prefix, unlike the other SET_ constants.
     */
    const val SET_BACK_BUTTON_COLOR = "backButtonColor"

    const val SET_TITLE_TEXT = "setTitleText"
}
