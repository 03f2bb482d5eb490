/*
 * Declares the binding for the notification screen layout. It holds the four views that the layout
 * exposes and the bindable NotificationViewModel, and leaves setObj to a subclass that schedules
 * the rebind. The static inflate overloads build the binding from the fragment_notification
 * layout, either under a parent or standalone. The bind overloads wrap a view that is already
 * inflated. Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNotification;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textViewEmpty;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected NotificationViewModel mObj;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewNotification, SwipeRefreshLayout swipeRefreshLayout, TextView textViewEmpty, Toolbar toolbar) {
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
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
        // whether the new views are added to root.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the cast holds only if
        // view is the root of a fragment_notification layout.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
