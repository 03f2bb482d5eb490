/*
 * Declares the point history screen's binding: fourteen views exposed as final fields and a
 * PointHistoryViewModel held in mObj. The static inflate and bind methods pass the
 * activity_point_history layout to ViewDataBinding, which creates the concrete subclass that
 * implements setObj. getObj returns whatever that subclass last stored.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel;

/**
 * Base binding for activity_point_history: the point summary card and history list bound to a PointHistoryViewModel.
 */
public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardViewPointsSummary;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView imageView;
    /**
     * The two LinearLayouts share a type, so swapping them in a constructor call compiles without
     * error.
     */
    @NonNull
    public final LinearLayout layoutViewPurchaseHistory;
    @NonNull
    public final LinearLayout layoutViewRewardsCatalogue;
    @NonNull
    public final RecyclerView recyclerViewPointDetails;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textViewFormula;
    /**
     * Four TextViews follow. As with the LinearLayouts, only their constructor positions keep them
     * apart.
     */
    @NonNull
    public final TextView textViewPointsBalance;
    @NonNull
    public final TextView textViewPointsExpiry;
    @NonNull
    public final TextView textViewPointsUpdated;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View viewBottomHeader;
    /**
     * Null until a model is set through setObj; the field is protected, so only subclasses write
     * it.
     */
    @Nullable
    @Bindable
    protected PointHistoryViewModel mObj;

    /**
     * Parameters come in alphabetical order of field name and are assigned in that order, so the
     * caller must pass the views positionally to match. _localFieldCount tells the base class how
     * many observable slots to allocate.
     */
    protected ActivityPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            CardView cardViewPointsSummary,
            CollapsingToolbarLayout collapsingToolbar,
            ImageView imageView,
            LinearLayout layoutViewPurchaseHistory,
            LinearLayout layoutViewRewardsCatalogue,
            RecyclerView recyclerViewPointDetails,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView textViewFormula,
            TextView textViewPointsBalance,
            TextView textViewPointsExpiry,
            TextView textViewPointsUpdated,
            Toolbar toolbar,
            View viewBottomHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardViewPointsSummary = cardViewPointsSummary;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.layoutViewPurchaseHistory = layoutViewPurchaseHistory;
        this.layoutViewRewardsCatalogue = layoutViewRewardsCatalogue;
        this.recyclerViewPointDetails = recyclerViewPointDetails;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewFormula = textViewFormula;
        this.textViewPointsBalance = textViewPointsBalance;
        this.textViewPointsExpiry = textViewPointsExpiry;
        this.textViewPointsUpdated = textViewPointsUpdated;
        this.toolbar = toolbar;
        this.viewBottomHeader = viewBottomHeader;
    }

    public abstract void setObj(@Nullable PointHistoryViewModel obj);

    @Nullable
    public PointHistoryViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so the caller supplies no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without parent layout params and left
        // unattached.
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, component);
    }

    public static ActivityPointHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_point_history.
        return (ActivityPointHistoryBinding)bind(component, view, R.layout.activity_point_history);
    }
}
