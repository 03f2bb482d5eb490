package com.meldelia.presentation.base

import java.lang.ref.WeakReference

open class Presenter<V : View> : MvpPresenter<V> {
    /**
     * The attached view, as the presenters read it: null before attach, after detach, or once collected.
     */
    protected val view: V?
        @JvmName("attachedView") get() = viewRef?.get()

    /**
     * The presenter holds the view weakly, so it never keeps a destroyed screen alive.
     */
    private var viewRef: WeakReference<V>? = null

    /**
     * Returns null before attach, after detach, or once the view is collected.
     */
    fun getView(): V? {
        return viewRef?.get()
    }

    override fun onAttachView(view: V) {
        viewRef = WeakReference(view)
    }

    override fun onDetachView() {
        viewRef?.let {
            it.clear()
            viewRef = null
        }
    }

    fun isViewAttached(): Boolean {
        return viewRef != null && viewRef!!.get() != null
    }
}
