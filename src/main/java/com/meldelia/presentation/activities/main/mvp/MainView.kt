/*
 * A marker contract for the main screen that adds nothing to View.
 */
package com.meldelia.presentation.activities.main.mvp

import com.meldelia.presentation.base.View

interface MainView : View
