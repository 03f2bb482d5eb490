/*
 * Abstract binding for the stacked active reward layout: it exposes the expiry, title and validity
 * text views and holds the bound StackedActiveReward in mObj. Static factories inflate
 * R.layout.view_stacked_active_reward or wrap an existing view through ViewDataBinding, and they
 * default to DataBindingUtil's component. The concrete subclass provides the views through the
 * protected constructor and implements setObj. getObj returns the value set last, or null before
 * any value is set.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;
import com.meldelia.domain.entities.reward.StackedActiveReward;

/**
 * Binding for view_stacked_active_reward; the adapter fills the views from the StackedActiveReward.
 */
public abstract class ViewStackedActiveRewardBinding extends ViewDataBinding {
    /**
     * These are final, non-null view fields, assigned once in the constructor.
     */
    @NonNull
    public final TextView textViewExpiry;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewValid;
    @Nullable
    @Bindable
    protected StackedActiveReward mObj;

    /**
     * The subclass passes the views in this parameter order, each cast from its slot in the mapped
     * array.
     */
    protected ViewStackedActiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewExpiry,
            TextView textViewTitle,
            TextView textViewValid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewExpiry = textViewExpiry;
        this.textViewTitle = textViewTitle;
        this.textViewValid = textViewValid;
    }

    /**
     * Called directly, or through setVariable with id 1 in the subclass.
     */
    public abstract void setObj(@Nullable StackedActiveReward obj);

    @Nullable
    public StackedActiveReward getObj() {
        return mObj;
    }

    @NonNull
    public static ViewStackedActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStackedActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStackedActiveRewardBinding>inflateInternal(inflater, R.layout.view_stacked_active_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStackedActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStackedActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStackedActiveRewardBinding>inflateInternal(inflater, R.layout.view_stacked_active_reward, null, false, component);
    }

    public static ViewStackedActiveRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStackedActiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from view_stacked_active_reward instead of inflating a
        // new one. The cast relies on the view coming from that layout.
        return (ViewStackedActiveRewardBinding)bind(component, view, R.layout.view_stacked_active_reward);
    }
}
