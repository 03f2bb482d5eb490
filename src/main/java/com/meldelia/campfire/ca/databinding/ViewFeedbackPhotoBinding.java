/*
 * Abstract binding for the feedback-photo layout: it holds the remove button and the icon as
 * public fields and offers static factories that either inflate R.layout.view_feedback_photo or
 * wrap a view that was already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

/**
 * Binding for view_feedback_photo, one attached feedback photo with its remove button; no variables.
 */
public abstract class ViewFeedbackPhotoBinding extends ViewDataBinding {
    /**
     * Both view fields are final and non-null, and are assigned once in the constructor, so
     * callers can hold them for the life of the binding.
     */
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final ImageView ivIcon;

    /**
     * The subclass passes the views it located in the inflated tree, in this parameter order.
     * _localFieldCount is the number of observable fields the binding watches.
     */
    protected ViewFeedbackPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnRemove,
            ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackPhotoBinding>inflateInternal(inflater, R.layout.view_feedback_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackPhotoBinding>inflateInternal(inflater, R.layout.view_feedback_photo, null, false, component);
    }

    public static ViewFeedbackPhotoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedbackPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFeedbackPhotoBinding)bind(component, view, R.layout.view_feedback_photo);
    }
}
