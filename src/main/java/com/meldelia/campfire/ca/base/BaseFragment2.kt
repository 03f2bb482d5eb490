/*
 * Fragment base that inflates resLayout from the parent class without attaching it to the
 * container, since the fragment manager adds the returned view. It logs view creation and
 * destruction at verbose level.
 */
package com.meldelia.campfire.ca.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.orhanobut.logger.Logger

abstract class BaseFragment2 : FoundationFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.v("Fragment CREATED VIEW")
        return inflater.inflate(resLayout, container, false)
    }

    override fun onDestroyView() {
        Logger.v("Fragment VIEW DESTROYED")
        super.onDestroyView()
    }
}
