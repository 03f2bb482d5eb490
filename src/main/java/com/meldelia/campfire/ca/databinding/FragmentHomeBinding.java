/*
 * Base binding for the fragment_home layout: it holds final references to that layout's views and
 * a bindable HomeViewModel, and it offers static inflate and bind factories. The factories hand
 * R.layout.fragment_home to ViewDataBinding, which builds the concrete binding and returns it
 * typed as this class. The constructor takes every view already resolved and stores each one once,
 * so callers can reach views through these fields without any lookup. Setting the model is left to
 * setObj, which a subclass implements; getObj only reads the stored mObj.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor; the NonNull marks
     * rely on the caller passing a real view for every argument.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton btnMemberCode;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView currentTierIcon;
    @NonNull
    public final CardView currentTierView;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final View headerBottomHalfBg;
    @NonNull
    public final ImageView imageViewLogoText;
    @NonNull
    public final ImageView imageViewNotifications;
    @NonNull
    public final ImageView imageViewPoints;
    @NonNull
    public final ImageView imageViewProfile;
    @NonNull
    public final ImageView imageViewRewards;
    @NonNull
    public final FrameLayout layoutMemberPrivilege;
    @NonNull
    public final LinearLayout layoutNotification;
    @NonNull
    public final ConstraintLayout layoutPoints;
    @NonNull
    public final LinearLayout layoutProfile;
    @NonNull
    public final ConstraintLayout layoutRewards;
    @NonNull
    public final ConstraintLayout menuView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final View notificationStripBadge;
    @NonNull
    public final View notificationStripBg;
    @NonNull
    public final TextView notificationStripCount;
    @NonNull
    public final ImageView notificationStripIcon;
    @NonNull
    public final TextView notificationStripLabel;
    @NonNull
    public final CardView notificationStripView;
    @NonNull
    public final RecyclerView recyclerViewActiveHighlights;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textViewDob;
    @NonNull
    public final TextView textViewMlu;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewNotifications;
    @NonNull
    public final TextView textViewPoints;
    @NonNull
    public final TextView textViewPointsLabel;
    @NonNull
    public final TextView textViewRewards;
    @NonNull
    public final TextView textViewRewardsLabel;
    @NonNull
    public final ProgressBar tierProgressBar;
    @NonNull
    public final TextView tierProgressLabel;
    @NonNull
    public final ImageView tierProgressLeftIcon;
    @NonNull
    public final CardView tierProgressLeftView;
    @NonNull
    public final ImageView tierProgressRightIcon;
    @NonNull
    public final CardView tierProgressRightView;
    @NonNull
    public final CardView tierProgressView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView viewBackgrounds;
    @Bindable
    protected HomeViewModel mObj;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable slots
     * the subclass will register; each view argument is stored in the field of the same name.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageButton btnMemberCode, CardView cardView,
        CollapsingToolbarLayout collapsingToolbar, ImageView currentTierIcon,
        CardView currentTierView, Guideline guideline3, Guideline guideline4,
        View headerBottomHalfBg, ImageView imageViewLogoText, ImageView imageViewNotifications,
        ImageView imageViewPoints, ImageView imageViewProfile, ImageView imageViewRewards,
        FrameLayout layoutMemberPrivilege, LinearLayout layoutNotification,
        ConstraintLayout layoutPoints, LinearLayout layoutProfile, ConstraintLayout layoutRewards,
        ConstraintLayout menuView, NestedScrollView nestedScrollView, View notificationStripBadge,
        View notificationStripBg, TextView notificationStripCount, ImageView notificationStripIcon,
        TextView notificationStripLabel, CardView notificationStripView,
        RecyclerView recyclerViewActiveHighlights, Space spaceTop, SwipeRefreshLayout swipeRefreshLayout,
        TextView textViewDob, TextView textViewMlu, TextView textViewName,
        TextView textViewNotifications, TextView textViewPoints, TextView textViewPointsLabel,
        TextView textViewRewards, TextView textViewRewardsLabel, ProgressBar tierProgressBar,
        TextView tierProgressLabel, ImageView tierProgressLeftIcon, CardView tierProgressLeftView,
        ImageView tierProgressRightIcon, CardView tierProgressRightView, CardView tierProgressView,
        Toolbar toolbar, ImageView viewBackgrounds) {
        // The ViewDataBinding constructor runs first, so the base state exists before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnMemberCode = btnMemberCode;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.currentTierIcon = currentTierIcon;
        this.currentTierView = currentTierView;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.headerBottomHalfBg = headerBottomHalfBg;
        this.imageViewLogoText = imageViewLogoText;
        this.imageViewNotifications = imageViewNotifications;
        this.imageViewPoints = imageViewPoints;
        this.imageViewProfile = imageViewProfile;
        this.imageViewRewards = imageViewRewards;
        this.layoutMemberPrivilege = layoutMemberPrivilege;
        this.layoutNotification = layoutNotification;
        this.layoutPoints = layoutPoints;
        this.layoutProfile = layoutProfile;
        this.layoutRewards = layoutRewards;
        this.menuView = menuView;
        this.nestedScrollView = nestedScrollView;
        this.notificationStripBadge = notificationStripBadge;
        this.notificationStripBg = notificationStripBg;
        this.notificationStripCount = notificationStripCount;
        this.notificationStripIcon = notificationStripIcon;
        this.notificationStripLabel = notificationStripLabel;
        this.notificationStripView = notificationStripView;
        this.recyclerViewActiveHighlights = recyclerViewActiveHighlights;
        this.spaceTop = spaceTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewDob = textViewDob;
        this.textViewMlu = textViewMlu;
        this.textViewName = textViewName;
        this.textViewNotifications = textViewNotifications;
        this.textViewPoints = textViewPoints;
        this.textViewPointsLabel = textViewPointsLabel;
        this.textViewRewards = textViewRewards;
        this.textViewRewardsLabel = textViewRewardsLabel;
        this.tierProgressBar = tierProgressBar;
        this.tierProgressLabel = tierProgressLabel;
        this.tierProgressLeftIcon = tierProgressLeftIcon;
        this.tierProgressLeftView = tierProgressLeftView;
        this.tierProgressRightIcon = tierProgressRightIcon;
        this.tierProgressRightView = tierProgressRightView;
        this.tierProgressView = tierProgressView;
        this.toolbar = toolbar;
        this.viewBackgrounds = viewBackgrounds;
    }

    /**
     * The subclass stores the model in mObj and schedules a rebind; passing null leaves the views
     * bound to no model.
     */
    public abstract void setObj(@Nullable HomeViewModel Obj);

    @Nullable
    public HomeViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home under the given parent, attaching only
        // when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is never attached here and the caller must add
        // its root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means LayoutInflater ignores any layout params on the layout's root
        // element.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * For a view tree already inflated from fragment_home; uses the default binding component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for R.layout.fragment_home on this view, and the cast
        // gives it this class's type for callers.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
