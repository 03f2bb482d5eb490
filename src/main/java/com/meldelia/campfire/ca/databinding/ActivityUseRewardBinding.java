/*
 * Declares the typed view references and the bindable view model for the reward-use screen's
 * layout, together with static factories that create or attach a binding for that layout. Each
 * inflate and bind overload without a component passes the default DataBindingComponent to its
 * deprecated counterpart, which goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_use_reward; the data binding runtime then returns the concrete subclass
 * registered for that layout. Subclasses supply setObj and the code that copies view model data
 * into the views.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel;

public abstract class ActivityUseRewardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button buttonRedeem;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.FrameLayout layoutAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImageView;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.TextView textViewStatus;
    @NonNull
    public final android.widget.TextView textViewStatusTop;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewTnc;
    @NonNull
    public final android.widget.TextView textViewTncLabel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View viewRoundedHeader;
    @Bindable
    protected UseRewardViewModel mObj;

    /**
     * The view arguments come from the subclass, which pulls them out of the layout's bindings
     * array in this fixed order; the local field count is how many observables the subclass may
     * register.
     */
    protected ActivityUseRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button buttonRedeem
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView imageView
        , android.widget.FrameLayout layoutAction
        , androidx.constraintlayout.widget.ConstraintLayout layoutImageView
        , android.widget.TextView textViewDescription
        , android.widget.TextView textViewStatus
        , android.widget.TextView textViewStatusTop
        , android.widget.TextView textViewTitle
        , android.widget.TextView textViewTnc
        , android.widget.TextView textViewTncLabel
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewRoundedHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonRedeem = buttonRedeem;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.layoutAction = layoutAction;
        this.layoutImageView = layoutImageView;
        this.textViewDescription = textViewDescription;
        this.textViewStatus = textViewStatus;
        this.textViewStatusTop = textViewStatusTop;
        this.textViewTitle = textViewTitle;
        this.textViewTnc = textViewTnc;
        this.textViewTncLabel = textViewTncLabel;
        this.toolbar = toolbar;
        this.viewRoundedHeader = viewRoundedHeader;
    }

    /**
     * Implementations must store the model, mark it dirty and schedule a rebind so the views pick
     * up the new data.
     */
    public abstract void setObj(@Nullable UseRewardViewModel Obj);

    @Nullable
    public UseRewardViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false yields a detached view tree that the caller must add
        // to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so changing the layout resource means editing this
        // line and the one in the no-parent overload.
        return ViewDataBinding.<ActivityUseRewardBinding>inflateInternal(inflater, R.layout.activity_use_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, which fits calling setContentView on the
        // binding's root afterwards.
        return ViewDataBinding.<ActivityUseRewardBinding>inflateInternal(inflater, R.layout.activity_use_reward, null, false, component);
    }
    @NonNull
    public static ActivityUseRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUseRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_use_reward, since the layout id picks which
        // binding class is made.
        return (ActivityUseRewardBinding)bind(component, view, R.layout.activity_use_reward);
    }
}
