/*
 * Exposes the fragment_cf_notifications layout's recycler view, swipe-refresh container and a text
 * view as fields and keeps the NotificationViewModel bound to them. Its static factories inflate
 * that layout or bind an existing view of it, substituting DataBindingUtil.getDefaultComponent()
 * when no component is passed. They delegate to the deprecated Object-typed overloads, which call
 * into ViewDataBinding with the layout id and cast the result. How model values reach the views is
 * decided by the subclass through setObj.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel;

public abstract class FragmentCfNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Holds whatever the subclass setObj last stored; null means nothing is bound.
   */
  @Bindable
  protected NotificationViewModel mObj;

  /**
   * Assigns the three views in parameter order; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected FragmentCfNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewNotification,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewNotification = recyclerViewNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * The concrete binding stores the model and requests a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setObj(@Nullable NotificationViewModel obj);

  @Nullable
  public NotificationViewModel getObj() {
    return mObj;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the result is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentCfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout id, root, attachToRoot and the untyped component to inflateInternal and
    // casts the result.
    return (FragmentCfNotificationsBinding)inflateInternal(inflater, R.layout.fragment_cf_notifications, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view comes back detached and must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static FragmentCfNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (FragmentCfNotificationsBinding)inflateInternal(inflater, R.layout.fragment_cf_notifications, null, false, component);
  }

  /**
   * For a view already inflated from fragment_cf_notifications, using the default component.
   */
  @NonNull
  public static FragmentCfNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCfNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id on the given view through ViewDataBinding.bind and
    // casts it to this type.
    return (FragmentCfNotificationsBinding)bind(component, view, R.layout.fragment_cf_notifications);
  }
}
