/*
 * Abstract binding for the generic notification body: it exposes the eight views of
 * R.layout.view_notification_generic_body as public fields and keeps the bound Notification in
 * mObj. Static factories inflate the layout or wrap an existing view through ViewDataBinding, and
 * they use DataBindingUtil's default component unless one is passed. The concrete subclass
 * supplies the views through the protected constructor and implements setObj, which stores the
 * notification and schedules the date and read-marker update. getObj returns whatever was set
 * last.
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
import com.meldelia.domain.entities.notification.Notification;

/**
 * Binding for view_notification_generic_body: the adapter fills icon, category, body and photo; the binding shows the date and the unread dot.
 */
public abstract class ViewNotificationGenericBodyBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null, and are assigned once by the constructor in the
     * order the subclass passes them.
     */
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
    @NonNull
    public final View viewRead;
    @Nullable
    @Bindable
    protected Notification mObj;

    /**
     * The argument order must match the field list. The subclass takes each view from its slot
     * array and casts it to the declared type.
     */
    protected ViewNotificationGenericBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            ImageView ivPhoto,
            TextView textViewBody,
            TextView textViewCategory,
            TextView textViewDate,
            TextView textViewDismiss,
            TextView textViewViewDetails,
            View viewRead) {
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

    /**
     * Implementations store the value in mObj, and the concrete one also flags the bound views for
     * a refresh.
     */
    public abstract void setObj(@Nullable Notification obj);

    @Nullable
    public Notification getObj() {
        return mObj;
    }

    @NonNull
    public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNotificationGenericBodyBinding>inflateInternal(inflater, R.layout.view_notification_generic_body, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the overload that inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ViewNotificationGenericBodyBinding>inflateInternal(inflater, R.layout.view_notification_generic_body, null, false, component);
    }

    public static ViewNotificationGenericBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationGenericBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_notification_generic_body.
        return (ViewNotificationGenericBodyBinding)bind(component, view, R.layout.view_notification_generic_body);
    }
}
