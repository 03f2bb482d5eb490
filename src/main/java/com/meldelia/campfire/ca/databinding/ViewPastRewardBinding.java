/*
 * Declares the typed holder for the view_past_reward layout: it exposes the title and validity
 * text views and one PastReward variable. inflate creates a new view from the layout, while bind
 * wraps a view that already exists. The forms without a component pass DataBindingUtil's default
 * component on to the forms that take one. setObj is left to a subclass, so whether a set reward
 * reaches the views depends on that subclass.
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
import com.meldelia.domain.entities.reward.PastReward;

public abstract class ViewPastRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewValid;
    @Nullable
    @Bindable
    protected PastReward mObj;

    /**
     * Stores the two text views exactly as handed in; the caller decides which mapped view fills
     * each field.
     */
    protected ViewPastRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewTitle,
            TextView textViewValid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewValid = textViewValid;
    }

    public abstract void setObj(@Nullable PastReward obj);

    @Nullable
    public PastReward getObj() {
        return mObj;
    }

    @NonNull
    public static ViewPastRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPastRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, which then only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_past_reward, root,
                attachToRoot, component);
    }

    @NonNull
    public static ViewPastRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPastRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view without parent layout
        // parameters.
        return ViewDataBinding.<ViewPastRewardBinding>inflateInternal(inflater, R.layout.view_past_reward, null, false, component);
    }

    public static ViewPastRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPastRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from view_past_reward, since the lookup is keyed
        // by that layout id.
        return (ViewPastRewardBinding)bind(component, view, R.layout.view_past_reward);
    }
}
