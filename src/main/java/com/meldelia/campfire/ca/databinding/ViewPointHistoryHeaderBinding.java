/*
 * Declares the typed holder for the view_point_history_header layout, which has one header text
 * view and one String variable. inflate creates the view from the layout, either under a parent or
 * detached, and bind wraps a view that already exists. Forms without a component pass
 * DataBindingUtil's default component on. A subclass implements setObj, and getObj returns the
 * last stored string.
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

public abstract class ViewPointHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewPointDetailsHeader;
    @Nullable
    @Bindable
    protected String mObj;

    /**
     * Keeps the single header view it is handed; the caller picks it from the mapped layout.
     */
    protected ViewPointHistoryHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textViewPointDetailsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewPointDetailsHeader = textViewPointDetailsHeader;
    }

    public abstract void setObj(@Nullable String obj);

    @Nullable
    public String getObj() {
        return mObj;
    }

    @NonNull
    public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_point_history_header, root,
            attachToRoot, component);
    }

    @NonNull
    public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached header without parent layout
        // parameters.
        return ViewDataBinding.<ViewPointHistoryHeaderBinding>inflateInternal(inflater, R.layout.view_point_history_header, null, false, component);
    }

    public static ViewPointHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPointHistoryHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view whose layout is view_point_history_header, since the
        // lookup uses that id.
        return (ViewPointHistoryHeaderBinding)bind(component, view, R.layout.view_point_history_header);
    }
}
