/*
 * Declares the binding type for the activity_redeem_reward layout. Its final fields hold the
 * layout's views, mObj holds the RedeemRewardViewModel variable, and the static inflate and bind
 * methods create an instance or attach one to an existing view. A concrete subclass supplies
 * setObj and the view updates. Because the constructor is protected, callers obtain instances only
 * through these factories.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel;

public abstract class ActivityRedeemRewardBinding extends ViewDataBinding {

    /**
     * The layout's obj variable. It is null until a model is supplied and is read back through
     * getObj.
     */
    @Bindable
    protected RedeemRewardViewModel mObj;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button buttonGiftVoucher;
    @NonNull
    public final Button buttonRedeem;
    @NonNull
    public final LinearLayout cardViewPointsSummary;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final FrameLayout layoutAction;
    @NonNull
    public final FrameLayout layoutErrorMessage;
    @NonNull
    public final ConstraintLayout layoutImageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Space spacerOne;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewErrorMessage;
    @NonNull
    public final TextView textViewRewardStatus;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewTnc;
    @NonNull
    public final TextView textViewTncLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvPointsOri;
    @NonNull
    public final View viewRoundedHeader;

    /**
     * _localFieldCount is the number of observable slots passed on to ViewDataBinding. The view
     * arguments are stored as given, so each field refers to the same view for the life of the
     * binding.
     */
    protected ActivityRedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button buttonGiftVoucher
        , Button buttonRedeem
        , LinearLayout cardViewPointsSummary
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView imageView
        , FrameLayout layout
        , FrameLayout layoutAction
        , FrameLayout layoutErrorMessage
        , ConstraintLayout layoutImageView
        , NestedScrollView scrollView
        , Space spacerOne
        , TextView textViewDescription
        , TextView textViewErrorMessage
        , TextView textViewRewardStatus
        , TextView textViewTitle
        , TextView textViewTnc
        , TextView textViewTncLabel
        , Toolbar toolbar
        , TextView tvAmount
        , TextView tvCurrency
        , TextView tvPoints
        , TextView tvPointsOri
        , View viewRoundedHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonGiftVoucher = buttonGiftVoucher;
        this.buttonRedeem = buttonRedeem;
        this.cardViewPointsSummary = cardViewPointsSummary;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.layout = layout;
        this.layoutAction = layoutAction;
        this.layoutErrorMessage = layoutErrorMessage;
        this.layoutImageView = layoutImageView;
        this.scrollView = scrollView;
        this.spacerOne = spacerOne;
        this.textViewDescription = textViewDescription;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewRewardStatus = textViewRewardStatus;
        this.textViewTitle = textViewTitle;
        this.textViewTnc = textViewTnc;
        this.textViewTncLabel = textViewTncLabel;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvPoints = tvPoints;
        this.tvPointsOri = tvPointsOri;
        this.viewRoundedHeader = viewRoundedHeader;
    }
    /**
     * Implemented by the concrete binding for this layout. getObj returns whatever was last stored
     * in mObj.
     */
    public abstract void setObj(@Nullable RedeemRewardViewModel Obj);
    @Nullable
    public RedeemRewardViewModel getObj() {
        return mObj;
    }
    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root; root may be null only when attachToRoot is false.
     */
    @NonNull
    public static ActivityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes an explicit component. Every inflate path ends in
     * inflateInternal with the activity_redeem_reward layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedeemRewardBinding>inflateInternal(inflater, R.layout.activity_redeem_reward, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied and the caller must attach
     * the root view itself.
     */
    @NonNull
    public static ActivityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedeemRewardBinding>inflateInternal(inflater, R.layout.activity_redeem_reward, null, false, component);
    }
    /**
     * Attaches a binding to a view that already holds this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityRedeemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so view must be the root of an activity_redeem_reward
     * layout.
     */
    @Deprecated
    public static ActivityRedeemRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRedeemRewardBinding)bind(component, view, R.layout.activity_redeem_reward);
    }
}
