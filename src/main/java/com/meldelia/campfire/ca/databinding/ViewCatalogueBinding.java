/*
 * Gives typed access to the image, name, points and original-points views of the view_catalogue
 * layout and holds the Catalogue item shown in them. inflate builds the layout and bind wraps a
 * view already built from it. Both go through ViewDataBinding helpers, which return the concrete
 * subclass that implements setObj. Views are fixed at construction, so callers can keep the object
 * and reach the views without searching the tree.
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
import com.meldelia.domain.entities.reward.Catalogue;

/**
 * Binding for view_catalogue: the reward image, filled by the adapter, its name, points and original points.
 */
public abstract class ViewCatalogueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewItem;
    @NonNull
    public final TextView textViewName;
    /**
     * Shown alongside textViewPoints; the subclass decides whether it is visible from the item.
     */
    @NonNull
    public final TextView textViewOriginalPoints;
    @NonNull
    public final TextView textViewPoints;
    /**
     * Set through setObj and returned by getObj; null until an item is bound, and in that state
     * the subclass writes empty texts.
     */
    @Nullable
    @Bindable
    protected Catalogue mObj;

    /**
     * Stores views the subclass has already found in the inflated tree. _localFieldCount goes to
     * ViewDataBinding, which sizes its listener array for observable fields by it.
     */
    protected ViewCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewItem,
            TextView textViewName,
            TextView textViewOriginalPoints,
            TextView textViewPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItem = imageViewItem;
        this.textViewName = textViewName;
        this.textViewOriginalPoints = textViewOriginalPoints;
        this.textViewPoints = textViewPoints;
    }

    public abstract void setObj(@Nullable Catalogue obj);

    @Nullable
    public Catalogue getObj() {
        return mObj;
    }

    @NonNull
    public static ViewCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewCatalogueBinding>inflateInternal(inflater, R.layout.view_catalogue, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ViewCatalogueBinding>inflateInternal(inflater, R.layout.view_catalogue, null, false, component);
    }

    public static ViewCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from view_catalogue; the cast narrows the library's general
        // result to this type.
        return (ViewCatalogueBinding)bind(component, view, R.layout.view_catalogue);
    }
}
