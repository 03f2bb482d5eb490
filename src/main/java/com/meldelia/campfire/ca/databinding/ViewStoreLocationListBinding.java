/*
 * Abstract binding for the store location row: it exposes the title text view and keeps the bound
 * Store in mObj. Static factories inflate R.layout.view_store_location_list or wrap an existing
 * view through ViewDataBinding, and they use DataBindingUtil's default component unless one is
 * given. The concrete subclass passes in the view and implements setObj, and getObj returns the
 * value stored last.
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
import com.meldelia.campfire.ca.model.Store;

/**
 * Binding for view_store_location_list; the adapter shows the Store name.
 */
public abstract class ViewStoreLocationListBinding extends ViewDataBinding {
    /**
     * A final, non-null field assigned once in the constructor.
     */
    @NonNull
    public final TextView tvTitle;
    @Nullable
    @Bindable
    protected Store mObj;

    /**
     * The subclass supplies the title view cast from slot 1 of its mapped array.
     */
    protected ViewStoreLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Reached directly, or through setVariable with id 1 in the subclass.
     */
    public abstract void setObj(@Nullable Store obj);

    @Nullable
    public Store getObj() {
        return mObj;
    }

    @NonNull
    public static ViewStoreLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStoreLocationListBinding>inflateInternal(inflater, R.layout.view_store_location_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStoreLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to an inflate with no parent and attachToRoot false, so the caller attaches the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStoreLocationListBinding>inflateInternal(inflater, R.layout.view_store_location_list, null, false, component);
    }

    public static ViewStoreLocationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStoreLocationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_store_location_list, and the cast assumes that
        // layout.
        return (ViewStoreLocationListBinding)bind(component, view, R.layout.view_store_location_list);
    }
}
