/*
 * Enum of five page states; ordinal follows declaration order, homepage first.
 */
package com.meldelia.domain.constant

enum class PageState {
    STATE_HOMEPAGE, STATE_INDEMNITY_FORM, STATE_SCAN_CODE, STATE_CONFIRM_PHOTO, STATE_COMPLETE_SUBMISSION
}
