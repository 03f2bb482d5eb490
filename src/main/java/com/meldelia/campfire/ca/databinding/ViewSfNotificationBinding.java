/*
 * Declares the typed holder for the view_sf_notification layout, exposing its two image views,
 * five text views and the viewRead view as final fields. It declares no bindable variable. inflate
 * creates the view from the layout, attached to a parent or not, and bind wraps an existing view.
 * The forms without a component hand DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

public abstract class ViewSfNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView textViewBody;
    @NonNull
    public final TextView textViewCategory;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewDismiss;
    @NonNull
    public final TextView textViewViewDetails;
    /**
     * viewRead is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewRead;

    /**
     * Only stores the eight views passed in; the caller decides which mapped view goes to which
     * field.
     */
    protected ViewSfNotificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, ImageView ivPhoto, TextView textViewBody,
            TextView textViewCategory, TextView textViewDate, TextView textViewDismiss,
            TextView textViewViewDetails, View viewRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivPhoto = ivPhoto;
        this.textViewBody = textViewBody;
        this.textViewCategory = textViewCategory;
        this.textViewDate = textViewDate;
        this.textViewDismiss = textViewDismiss;
        this.textViewViewDetails = textViewViewDetails;
        this.viewRead = viewRead;
    }

    @NonNull
    public static ViewSfNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSfNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only lends layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sf_notification, root,
            attachToRoot, component);
    }

    @NonNull
    public static ViewSfNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSfNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view without parent layout
        // parameters.
        return ViewDataBinding.<ViewSfNotificationBinding>inflateInternal(inflater, R.layout.view_sf_notification, null, false, component);
    }

    public static ViewSfNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSfNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from view_sf_notification, since bind finds
        // the binding by that layout id.
        return (ViewSfNotificationBinding)bind(component, view, R.layout.view_sf_notification);
    }
}
