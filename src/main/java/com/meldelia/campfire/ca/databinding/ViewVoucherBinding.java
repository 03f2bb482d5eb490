/*
 * Declares the typed binding for the view_voucher layout: it holds that layout's two TextViews and
 * a nullable PlanReward variable, and offers static inflate and bind entry points. Each overload
 * without a component passes DataBindingUtil's default component to the matching overload that
 * takes one. All paths end in ViewDataBinding.inflateInternal or bind with R.layout.view_voucher,
 * so the layout id is fixed here and callers never pass it. A concrete subclass resolves the
 * views, passes them to the constructor, and implements setObj, which writes the mObj that getObj
 * returns.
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
import com.meldelia.domain.entities.subscription.PlanReward;

/**
 * Binding for view_voucher; the adapter shows the PlanReward name and quantity.
 */
public abstract class ViewVoucherBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass looked up. It is final, so it
     * can never point at another view.
     */
    @NonNull
    public final TextView textViewQuantity;
    @NonNull
    public final TextView textViewVoucherName;
    /**
     * Stays null until setObj is called. getObj returns whatever was set last, null included.
     */
    @Nullable
    @Bindable
    protected PlanReward mObj;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the two TextViews arrive already
     * looked up and are only stored here.
     */
    protected ViewVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewQuantity,
            TextView textViewVoucherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewQuantity = textViewQuantity;
        this.textViewVoucherName = textViewVoucherName;
    }

    public abstract void setObj(@Nullable PlanReward obj);

    @Nullable
    public PlanReward getObj() {
        return mObj;
    }

    /**
     * With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVoucherBinding>inflateInternal(inflater, R.layout.view_voucher, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the returned root view has no parent and no
     * parent-derived layout parameters.
     */
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewVoucherBinding>inflateInternal(inflater, R.layout.view_voucher, null, false, component);
    }

    /**
     * Pairs the given view with R.layout.view_voucher, so the view is expected to come from that
     * layout; the result is cast to this type.
     */
    public static ViewVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVoucherBinding)bind(component, view, R.layout.view_voucher);
    }
}
