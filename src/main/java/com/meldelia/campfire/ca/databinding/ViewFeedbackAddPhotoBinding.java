/*
 * Gives typed access to the single text view of the view_feedback_add_photo layout, which takes no
 * variables. inflate builds the layout and bind wraps a view already built from it; both go
 * through ViewDataBinding and return the concrete subclass. The label reference is final and set
 * once, so callers can keep this object.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

/**
 * Binding for view_feedback_add_photo, the tile that adds a photo to the feedback; no variables.
 */
public abstract class ViewFeedbackAddPhotoBinding extends ViewDataBinding {
    /**
     * The one view exposed; any text or listener on it is set by the caller.
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * Stores the label found by the subclass; _localFieldCount sizes ViewDataBinding's listener
     * array for observable fields.
     */
    protected ViewFeedbackAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ViewFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ViewFeedbackAddPhotoBinding>inflateInternal(inflater, R.layout.view_feedback_add_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<ViewFeedbackAddPhotoBinding>inflateInternal(inflater, R.layout.view_feedback_add_photo, null, false, component);
    }

    public static ViewFeedbackAddPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedbackAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from view_feedback_add_photo; the cast narrows the library's
        // result.
        return (ViewFeedbackAddPhotoBinding)bind(component, view, R.layout.view_feedback_add_photo);
    }
}
