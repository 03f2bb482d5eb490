/*
 * Abstract binding for the point tier row: it exposes the tier icon, point-rule text, subtitle and
 * tier-name views and keeps the bound PointTier in mObj. Static factories inflate
 * R.layout.view_tier or wrap an existing view through ViewDataBinding, and they default to
 * DataBindingUtil's component. The concrete subclass passes the four views through the protected
 * constructor and implements setObj. getObj returns the value set last, or null before any value
 * is set.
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
import com.meldelia.domain.entities.member.PointTier;

/**
 * Binding for view_tier; the adapter fills the icon, name, requirement and point rules from the PointTier.
 */
public abstract class ViewTierBinding extends ViewDataBinding {
    /**
     * These are final, non-null view fields, assigned once in the constructor.
     */
    @NonNull
    public final ImageView imageViewTier;
    @NonNull
    public final TextView textViewPointCalc;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewTier;
    @Nullable
    @Bindable
    protected PointTier mObj;

    /**
     * The parameter order must match the slot order the subclass casts from: icon, point rule,
     * subtitle, tier name.
     */
    protected ViewTierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewTier,
            TextView textViewPointCalc,
            TextView textViewSubtitle,
            TextView textViewTier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTier = imageViewTier;
        this.textViewPointCalc = textViewPointCalc;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTier = textViewTier;
    }

    /**
     * Reached directly, or through setVariable with id 1 in the subclass.
     */
    public abstract void setObj(@Nullable PointTier obj);

    @Nullable
    public PointTier getObj() {
        return mObj;
    }

    @NonNull
    public static ViewTierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTierBinding>inflateInternal(inflater, R.layout.view_tier, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTierBinding>inflateInternal(inflater, R.layout.view_tier, null, false, component);
    }

    public static ViewTierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTierBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_tier, and the cast relies on that layout.
        return (ViewTierBinding)bind(component, view, R.layout.view_tier);
    }
}
