/*
 * Declares the notification screen's binding: the list, swipe-refresh layout, empty-state text and
 * toolbar as final fields, plus the view model it binds. The static inflate and bind methods
 * resolve the activity_notification layout through ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setObj to store the model and schedule a rebind, and getObj
 * returns whatever was last stored.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel;

/**
 * Base binding for activity_notification: the notification list, its refresh layout and empty text bound to a NotificationViewModel.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNotification;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textViewEmpty;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only by the subclass's setObj. It is null until a model is set, and while null the
     * subclass hides the list and shows the empty text.
     */
    @Nullable
    @Bindable
    protected NotificationViewModel mObj;

    /**
     * The view arguments are assigned in this order, so a subclass must pass each view in its
     * matching position. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewNotification,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView textViewEmpty,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewNotification = recyclerViewNotification;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmpty = textViewEmpty;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable NotificationViewModel obj);

    @Nullable
    public NotificationViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent layout params are applied to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast assumes the view is the root of
     * activity_notification.
     */
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
