/*
 * Lifecycle contract binding a presenter to its view: attach, then detach.
 */
package com.meldelia.presentation.base

interface MvpPresenter<V : View> {

    fun onAttachView(view: V)
    fun onDetachView()
}
