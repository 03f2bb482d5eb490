/*
 * Declares the binding for view_active_highlight: an image view and a title TextView as final
 * fields, plus the Highlight it shows. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setObj and writes
 * the title from the stored Highlight.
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
import com.meldelia.domain.entities.highlight.Highlight;

/**
 * Binding for view_active_highlight: the highlight image, filled by the adapter, and its title.
 */
public abstract class ViewActiveHighlightBinding extends ViewDataBinding {
    /**
     * Set only in the constructor. No binding expression writes to this image, so its content
     * comes from code outside this binding.
     */
    @NonNull
    public final ImageView ivAhI;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Null until setObj is called; a null Highlight leaves the title empty on the next rebind.
     */
    @Nullable
    @Bindable
    protected Highlight mObj;

    /**
     * Views are assigned in parameter order, so the subclass must pass the image first and the
     * title second.
     */
    protected ViewActiveHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAhI,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAhI = ivAhI;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setObj(@Nullable Highlight obj);

    @Nullable
    public Highlight getObj() {
        return mObj;
    }

    @NonNull
    public static ViewActiveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActiveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates view_active_highlight; root supplies layout params even when attachToRoot is
        // false.
        return ViewDataBinding.<ViewActiveHighlightBinding>inflateInternal(inflater, R.layout.view_active_highlight, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActiveHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActiveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewActiveHighlightBinding>inflateInternal(inflater, R.layout.view_active_highlight, null, false, component);
    }

    public static ViewActiveHighlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActiveHighlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_active_highlight.
        return (ViewActiveHighlightBinding)bind(component, view, R.layout.view_active_highlight);
    }
}
