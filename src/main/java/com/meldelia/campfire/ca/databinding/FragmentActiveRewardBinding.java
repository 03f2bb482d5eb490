/*
 * Exposes the fragment_active_reward layout's recycler view, swipe-refresh container and a text
 * view as fields and holds the ActiveRewardsViewModel bound to them. Static factories inflate that
 * layout or attach to an existing view of it, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given. The subclass implements setObj to push model values into the views.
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
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel;

public abstract class FragmentActiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewActiveRewards;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Null until setObj is called; getObj returns it as stored.
   */
  @Bindable
  protected ActiveRewardsViewModel mObj;

  /**
   * The subclass passes 2 as _localFieldCount for its two observed fields and must supply the
   * three views in this parameter order.
   */
  protected FragmentActiveRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewActiveRewards,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewActiveRewards = recyclerViewActiveRewards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * Implementations mark the model dirty and request a rebind rather than updating views inside
   * the call.
   */
  public abstract void setObj(@Nullable ActiveRewardsViewModel obj);

  @Nullable
  public ActiveRewardsViewModel getObj() {
    return mObj;
  }

  /**
   * Inflates under root with the default component; attachToRoot chooses whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_active_reward through the Object-typed component and casts the result to
    // this binding type.
    return (FragmentActiveRewardBinding)inflateInternal(inflater, R.layout.fragment_active_reward, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the result is detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentActiveRewardBinding)inflateInternal(inflater, R.layout.fragment_active_reward, null, false, component);
  }

  /**
   * For a view already inflated from fragment_active_reward, using the default component.
   */
  @NonNull
  public static FragmentActiveRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id on the given view.
    return (FragmentActiveRewardBinding)bind(component, view, R.layout.fragment_active_reward);
  }
}
