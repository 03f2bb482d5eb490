/*
 * Declares the typed holder for the view_point_history_body layout: an icon, an amount text view
 * and a date text view, plus one PointHistory variable. inflate builds a fresh view from the
 * layout, and bind wraps an existing one. The forms without a component forward DataBindingUtil's
 * default component to the deprecated forms that take it. The abstract setObj is where a subclass
 * turns the entry into view content, and getObj reads back whatever was last stored.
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
import com.meldelia.domain.entities.point.PointHistory;

public abstract class ViewPointHistoryBodyBinding extends ViewDataBinding {
    public final ImageView imageViewPointDetailsIcon;
    @NonNull
    public final TextView textViewPointDetailsAmount;
    @NonNull
    public final TextView textViewPointDetailsDate;
    @Nullable
    @Bindable
    protected PointHistory mObj;

    /**
     * Only stores the three views it is handed; the caller decides which slot of the mapped layout
     * each one comes from.
     */
    protected ViewPointHistoryBodyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewPointDetailsIcon,
            TextView textViewPointDetailsAmount, TextView textViewPointDetailsDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPointDetailsIcon = imageViewPointDetailsIcon;
        this.textViewPointDetailsAmount = textViewPointDetailsAmount;
        this.textViewPointDetailsDate = textViewPointDetailsDate;
    }

    public abstract void setObj(@Nullable PointHistory obj);

    @Nullable
    public PointHistory getObj() {
        return mObj;
    }

    @NonNull
    public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; otherwise root only lends layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_point_history_body, root,
            attachToRoot, component);
    }

    @NonNull
    public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, without parent layout
        // parameters.
        return ViewDataBinding.<ViewPointHistoryBodyBinding>inflateInternal(inflater, R.layout.view_point_history_body, null, false, component);
    }

    public static ViewPointHistoryBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPointHistoryBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding only for a view inflated from view_point_history_body; the cast
        // depends on the lookup by that layout id.
        return (ViewPointHistoryBodyBinding)bind(component, view, R.layout.view_point_history_body);
    }
}
