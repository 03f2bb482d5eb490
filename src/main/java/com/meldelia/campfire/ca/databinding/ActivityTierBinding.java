/*
 * Declares the view fields and factory methods for the tier layout, with a TierViewModel as its
 * one bindable variable. The constructor stores views that a subclass has already resolved from
 * the layout. inflate and bind build or attach the binding for R.layout.activity_tier through the
 * data binding runtime and cast the result to this type. Storing obj and updating the views from
 * it is left to the subclass through the abstract setObj.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel;

public abstract class ActivityTierBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only through setObj; getObj returns whatever was last set, or null before that.
     */
    @androidx.databinding.Bindable
    protected TierViewModel mObj;

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAccountInfo;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTiers;
    public final View roundedCap;
    public final TextView textViewLabelBenefits;
    public final ImageView tierIcon;
    public final androidx.cardview.widget.CardView tierIconView;
    public final TextView tierLabel;
    public final ProgressBar tierProgressBar;
    public final TextView tierProgressSubtitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView viewBackgrounds;
    /**
     * Each view argument is assigned unchanged to its matching final field, so every field is
     * fixed for the binding's lifetime.
     */
    protected ActivityTierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.constraintlayout.widget.Guideline guidelineFirst
        , androidx.constraintlayout.widget.Guideline guidelineSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutAccountInfo
        , androidx.recyclerview.widget.RecyclerView recyclerViewTiers
        , View roundedCap
        , TextView textViewLabelBenefits
        , ImageView tierIcon
        , androidx.cardview.widget.CardView tierIconView
        , TextView tierLabel
        , ProgressBar tierProgressBar
        , TextView tierProgressSubtitle
        , androidx.appcompat.widget.Toolbar toolbar
        , ImageView viewBackgrounds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.layoutAccountInfo = layoutAccountInfo;
        this.recyclerViewTiers = recyclerViewTiers;
        this.roundedCap = roundedCap;
        this.textViewLabelBenefits = textViewLabelBenefits;
        this.tierIcon = tierIcon;
        this.tierIconView = tierIconView;
        this.tierLabel = tierLabel;
        this.tierProgressBar = tierProgressBar;
        this.tierProgressSubtitle = tierProgressSubtitle;
        this.toolbar = toolbar;
        this.viewBackgrounds = viewBackgrounds;
    }

    /**
     * Declared here so callers can set the model through this type; the concrete binding decides
     * how the views respond.
     */
    public abstract void setObj(TierViewModel Obj);

    public TierViewModel getObj() {
        return mObj;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ActivityTierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return (ActivityTierBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tier, root, attachToRoot, component);
    }
    public static ActivityTierBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, again using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTierBinding inflate(LayoutInflater inflater, java.lang.Object component) {
        // Passes a null parent and false, so the returned root is detached and has no container
        // layout parameters.
        return (ActivityTierBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tier, null, false, component);
    }
    public static ActivityTierBinding bind(View view) {
        // For a view inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTierBinding bind(View view, java.lang.Object component) {
        // Looks up or creates the binding for a view already inflated from activity_tier.
        return (ActivityTierBinding)bind(component, view, R.layout.activity_tier);
    }
}
