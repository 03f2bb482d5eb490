/*
 * Holds the RecyclerView, SwipeRefreshLayout and empty-state TextView of the
 * fragment_sf_notifications layout, and offers factories to inflate or attach a binding for it. No
 * model variable is declared, so callers update these views directly through the public fields.
 * Every overload ends in the library's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldelia.campfire.ca.R;

public abstract class FragmentSfNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * The three views come already resolved from the layout. _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentSfNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  @NonNull
  public static FragmentSfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot controls whether the layout is added to root. Root also provides the layout
    // parameters.
    return ViewDataBinding.<FragmentSfNotificationsBinding>inflateInternal(inflater, R.layout.fragment_sf_notifications, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSfNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSfNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false give a detached root view that the caller must place.
    return ViewDataBinding.<FragmentSfNotificationsBinding>inflateInternal(inflater, R.layout.fragment_sf_notifications, null, false, _bindingComponent);
  }

  public static FragmentSfNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSfNotificationsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from fragment_sf_notifications. The cast depends on that
    // layout.
    return (FragmentSfNotificationsBinding)bind(_bindingComponent, view, R.layout.fragment_sf_notifications);
  }
}
