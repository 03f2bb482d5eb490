// Stand-in for io.github.anderscheow:library (not served by any registry): an activity bound to a view
// model. It binds the layout getResLayout() names with the view model as its "obj" variable, shows the
// view model's toast and progress-dialog events, then calls setupViewModelObserver() and init().
// Written in Java so that callers can read the view model both as `viewModel` and as `getViewModel()`.
package io.github.anderscheow.library.base.live;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import io.github.anderscheow.library.base.FoundationAppCompatActivity;
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel;

public abstract class LifecycleAppCompatActivity<VM extends BaseAndroidViewModel<?>> extends FoundationAppCompatActivity {

    private VM viewModel;

    /** The view model, made by setupViewModel() on first use. */
    protected VM getViewModel() {
        if (viewModel == null) {
            viewModel = setupViewModel();
        }
        return viewModel;
    }

    protected abstract VM setupViewModel();

    protected abstract void setupViewModelObserver();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getInitBeforeSuperOnCreate().invoke();
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getResLayout());
        if (binding != null) {
            binding.setLifecycleOwner(this);
            binding.setVariable(BR.obj, getViewModel());
        }
        setupToolbar();
        getViewModel().getToastMessage().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        getViewModel().getProgressDialogMessage().observe(this, message -> {
            if (message != null) {
                showProgressDialog(message);
            } else {
                dismissProgressDialog();
            }
        });
        setupViewModelObserver();
        init();
    }
}
