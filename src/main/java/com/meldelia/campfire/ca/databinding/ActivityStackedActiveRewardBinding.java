/*
 * Declares the view fields and factory methods for the stacked active reward layout, with a
 * StackedActiveRewardViewModel as its single bindable variable. inflate and bind create or attach
 * the binding for R.layout.activity_stacked_active_reward and cast the result to this type. setObj
 * is left abstract for the concrete binding, which turns model changes into view updates.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel;

public abstract class ActivityStackedActiveRewardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable, so a change to obj is reported under its own property id.
     */
    @androidx.databinding.Bindable
    protected StackedActiveRewardViewModel mObj;

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRoot;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewStackedReward;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The views arrive already resolved from the layout; _localFieldCount is the number of
     * observables the subclass watches.
     */
    protected ActivityStackedActiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView recyclerViewStackedReward
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutRoot = layoutRoot;
        this.recyclerViewStackedReward = recyclerViewStackedReward;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setObj(StackedActiveRewardViewModel Obj);

    public StackedActiveRewardViewModel getObj() {
        return mObj;
    }

    /**
     * Uses the process-wide default binding component when none is given.
     */
    public static ActivityStackedActiveRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStackedActiveRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // With attachToRoot false, the inflated view is not added to root, which then only
        // supplies layout parameters.
        return (ActivityStackedActiveRewardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stacked_active_reward, root, attachToRoot, component);
    }
    public static ActivityStackedActiveRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStackedActiveRewardBinding inflate(LayoutInflater inflater, java.lang.Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters.
        return (ActivityStackedActiveRewardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stacked_active_reward, null, false, component);
    }
    public static ActivityStackedActiveRewardBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStackedActiveRewardBinding bind(View view, java.lang.Object component) {
        // Wraps a view already inflated from activity_stacked_active_reward instead of inflating a
        // new one.
        return (ActivityStackedActiveRewardBinding)bind(component, view, R.layout.activity_stacked_active_reward);
    }
}
