/*
 * Gives typed access to the image, name and points views of the view_featured_reward layout and
 * holds the FeaturedReward shown there. inflate builds the layout and bind attaches to views
 * already built from it. Both use ViewDataBinding helpers and return the concrete subclass that
 * implements setObj. The view fields are final and set once, so a holder can keep this object.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;
import com.meldelia.domain.entities.reward.FeaturedReward;

/**
 * Binding for view_featured_reward: the reward image, filled by the adapter, its name and points.
 */
public abstract class ViewFeaturedRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewItem;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewPoints;
    /**
     * Set through setObj and read back with getObj; while null, the subclass shows empty texts.
     */
    @Nullable
    @Bindable
    protected FeaturedReward mObj;

    /**
     * Stores views found by the subclass; _localFieldCount sizes ViewDataBinding's listener array
     * for observable fields.
     */
    protected ViewFeaturedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewItem,
            TextView textViewName,
            TextView textViewPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItem = imageViewItem;
        this.textViewName = textViewName;
        this.textViewPoints = textViewPoints;
    }

    public abstract void setObj(@Nullable FeaturedReward obj);

    @Nullable
    public FeaturedReward getObj() {
        return mObj;
    }

    @NonNull
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<ViewFeaturedRewardBinding>inflateInternal(inflater, R.layout.view_featured_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view comes back detached and without parent layout parameters.
        return ViewDataBinding.<ViewFeaturedRewardBinding>inflateInternal(inflater, R.layout.view_featured_reward, null, false, component);
    }

    public static ViewFeaturedRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeaturedRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_featured_reward; the cast narrows the library's general
        // result.
        return (ViewFeaturedRewardBinding)bind(component, view, R.layout.view_featured_reward);
    }
}
