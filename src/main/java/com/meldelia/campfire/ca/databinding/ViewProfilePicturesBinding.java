/*
 * Declares the typed holder for the view_profile_pictures layout, exposing its root
 * ConstraintLayout as layoutRoot and the profile image view, with no bindable variable. inflate
 * builds the view from the layout, under a parent or detached, and bind wraps a view that already
 * exists. The forms lacking a component pass DataBindingUtil's default component along to the
 * deprecated forms that take it.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

public abstract class ViewProfilePicturesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewProfilePicture;
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Only stores the two views passed in; no variable state is held.
     */
    protected ViewProfilePicturesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewProfilePicture,
            ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProfilePicture = imageViewProfilePicture;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_pictures, root,
            attachToRoot, component);
    }

    @NonNull
    public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view without parent layout
        // parameters.
        return ViewDataBinding.<ViewProfilePicturesBinding>inflateInternal(inflater, R.layout.view_profile_pictures, null, false, component);
    }

    public static ViewProfilePicturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfilePicturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from view_profile_pictures, since bind looks the binding
        // up by that layout id.
        return (ViewProfilePicturesBinding)bind(component, view, R.layout.view_profile_pictures);
    }
}
