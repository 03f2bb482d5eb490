/*
 * Declares the view handles and the model slot for the fragment_past_reward layout, with static
 * factories that build a binding from it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. When no component is given, DataBindingUtil's
 * default component is used. The library creates the concrete subclass, which implements setObj
 * and keeps the views updated.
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
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel;

public abstract class FragmentPastRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPastRewards;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Read through getObj. It is written only in the subclass's setObj, which also raises the dirty
   * flag and requests a rebind.
   */
  @Bindable
  protected PastRewardsViewModel mObj;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and it is passed
   * straight to the base class.
   */
  protected FragmentPastRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPastRewards, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPastRewards = recyclerViewPastRewards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  public abstract void setObj(@Nullable PastRewardsViewModel obj);

  @Nullable
  public PastRewardsViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentPastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root. Root also supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentPastRewardBinding>inflateInternal(inflater, R.layout.fragment_past_reward, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentPastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<FragmentPastRewardBinding>inflateInternal(inflater, R.layout.fragment_past_reward, null, false, _bindingComponent);
  }

  public static FragmentPastRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastRewardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from fragment_past_reward. The cast assumes that layout
    // produced the view.
    return (FragmentPastRewardBinding)bind(_bindingComponent, view, R.layout.fragment_past_reward);
  }
}
