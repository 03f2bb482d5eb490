/*
 * Subclasses give the layout, build the view model in setupViewModel and observe it in
 * setupViewModelObserver. onAttach runs the initializer, onCreate may register on the EventBus,
 * and onCreateView creates the view model on first access and binds it. onViewCreated wires the
 * standard observers and onDestroy unregisters. The dialog and loading helpers pass through to a
 * FoundationAppCompatActivity host and do nothing otherwise.
 */
package com.meldelia.campfire.ca.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import io.github.anderscheow.library.base.FoundationAppCompatActivity
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel
import io.github.anderscheow.library.constant.EventBusType

import org.greenrobot.eventbus.EventBus

/**
 * Root of the view-model fragments: the layout is inflated through data binding with the view
 * model as its "obj" variable, the view model's progress and toast events are shown, then
 * setupViewModelObserver and (for a fresh view) init() run. The initializer (injection) runs on
 * attach, before the view model is first used.
 */
abstract class LifecycleFragment2<VM : BaseAndroidViewModel<*>> : Fragment() {

    /**
     * Built once, on first access, which is normally the binding in onCreateView. setupViewModel
     * must therefore work once the initializer has run, and the same view model serves every later
     * view of this fragment instance.
     */
    protected val viewModel: VM by lazy { setupViewModel() }

    abstract var initializer: () -> Unit

    abstract fun getResLayout(): Int

    abstract fun setupViewModel(): VM

    abstract fun setupViewModelObserver(lifecycleOwner: LifecycleOwner)

    open fun getEventBusType(): EventBusType? = null

    abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching: the container only supplies layout parameters, and the
        // fragment manager adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getResLayout(), container, false)
        binding.setVariable(BR_OBJ, viewModel)
        // Tying the binding to the view's lifecycle stops LiveData expressions in the layout from
        // updating a view that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null message hides the indicator, passing 0 as the text id; any other value shows it
        // with that string resource.
        viewModel.progressDialogMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer { message ->
            checkLoadingIndicator(message != null, message ?: 0)
        })
        // context is null once the fragment is detached, and the toast is then dropped.
        viewModel.toastMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        })

        // Runs on every view creation, restored or not, so subclass observers are re-attached to
        // each new view lifecycle.
        setupViewModelObserver(viewLifecycleOwner)

        if (savedInstanceState == null) {
            init()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun checkLoadingIndicator(active: Boolean, @StringRes message: Int) {
        (activity as? FoundationAppCompatActivity)?.checkLoadingIndicator(active, message)
    }

    fun showOkAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        (activity as? FoundationAppCompatActivity)?.showOkAlertDialog(message, title, action)
    }

    /**
     * Forwards every argument unchanged; without a FoundationAppCompatActivity host neither action
     * ever runs.
     */
    fun showYesNoAlertDialog(message: CharSequence, title: CharSequence?, @StringRes yesButtonText: Int,
                             @StringRes noButtonText: Int, cancellable: Boolean,
                             onPositiveAction: () -> Unit, onNegativeAction: () -> Unit) {
        (activity as? FoundationAppCompatActivity)?.showYesNoAlertDialog(message, title, yesButtonText,
            noButtonText, cancellable, onPositiveAction, onNegativeAction)
    }

    /**
     * This value must match the id data binding assigns to obj; if the two differ, setVariable in
     * onCreateView binds nothing and returns false.
     */
    private companion object {
        /** BR.obj: the variable every layout of these fragments binds its view model to. */
        const val BR_OBJ = 1
    }
}
