/*
 * Gives typed access to the image and four text views of the view_active_reward layout and holds
 * the ActiveReward item set on it. An instance comes either from inflate, which builds the layout,
 * or from bind, which wraps a view already built from that layout. Both paths go through the
 * library's ViewDataBinding helpers and return the concrete subclass, which supplies setObj and
 * the binding logic. The view fields are set once in the constructor and never change, so a holder
 * can keep this object and reach the views without searching the tree again.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;
import com.meldelia.domain.entities.reward.ActiveReward;

/**
 * Binding for view_active_reward; the adapter fills the views from the ActiveReward it binds.
 */
public abstract class ViewActiveRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewReward;
    @NonNull
    public final TextView textViewCounter;
    @NonNull
    public final TextView textViewExpiry;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewValid;
    /**
     * Written by setObj in the subclass and read back through getObj; it stays null until setObj
     * is called with an item.
     */
    @Nullable
    @Bindable
    protected ActiveReward mObj;

    /**
     * Receives views the subclass has already located in the inflated tree and keeps them in the
     * final fields. _localFieldCount goes to ViewDataBinding, which sizes its array of
     * observable-field listeners by it.
     */
    protected ViewActiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewReward,
            TextView textViewCounter,
            TextView textViewExpiry,
            TextView textViewTitle,
            TextView textViewValid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewReward = imageViewReward;
        this.textViewCounter = textViewCounter;
        this.textViewExpiry = textViewExpiry;
        this.textViewTitle = textViewTitle;
        this.textViewValid = textViewValid;
    }

    public abstract void setObj(@Nullable ActiveReward obj);

    @Nullable
    public ActiveReward getObj() {
        return mObj;
    }

    @NonNull
    public static ViewActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent, and the layout's binding code then runs without
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_active_reward and returns the binding attached to the new
        // views. With attachToRoot false, root only supplies layout parameters and the caller must
        // add the view to a parent itself.
        return ViewDataBinding.<ViewActiveRewardBinding>inflateInternal(inflater, R.layout.view_active_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ViewActiveRewardBinding>inflateInternal(inflater, R.layout.view_active_reward, null, false, component);
    }

    public static ViewActiveRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from view_active_reward; the cast narrows the library's
        // general ViewDataBinding result to this type.
        return (ViewActiveRewardBinding)bind(component, view, R.layout.view_active_reward);
    }
}
