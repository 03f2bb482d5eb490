/*
 * Gives typed access to the text input, checkbox and label of the view_delete_account_reason
 * layout and holds the DeleteAccountReason set on it. inflate creates the views and bind wraps
 * views already made from the layout. Both delegate to ViewDataBinding and return the concrete
 * subclass that implements setObj. The three view references are final, so one instance serves a
 * row for as long as the row exists.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;
import com.meldelia.campfire.ca.model.DeleteAccountReason;

/**
 * Binding for view_delete_account_reason; the adapter fills and wires the views from the DeleteAccountReason.
 */
public abstract class ViewDeleteAccountReasonBinding extends ViewDataBinding {
    /**
     * The editable text field of the row. The subclass writes nothing to it, so the caller reads
     * and fills it directly.
     */
    @NonNull
    public final EditText input;
    @NonNull
    public final CheckBox reasonCheckbox;
    @NonNull
    public final TextView reasonLabel;
    /**
     * Set through setObj and returned by getObj; null until an item is bound.
     */
    @Nullable
    @Bindable
    protected DeleteAccountReason mObj;

    /**
     * Keeps views the subclass found in the inflated tree; _localFieldCount sets how many
     * observable fields ViewDataBinding can track.
     */
    protected ViewDeleteAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input,
            CheckBox reasonCheckbox,
            TextView reasonLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.reasonCheckbox = reasonCheckbox;
        this.reasonLabel = reasonLabel;
    }

    public abstract void setObj(@Nullable DeleteAccountReason obj);

    @Nullable
    public DeleteAccountReason getObj() {
        return mObj;
    }

    @NonNull
    public static ViewDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the caller adds
        // the view itself.
        return ViewDataBinding.<ViewDeleteAccountReasonBinding>inflateInternal(inflater, R.layout.view_delete_account_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<ViewDeleteAccountReasonBinding>inflateInternal(inflater, R.layout.view_delete_account_reason, null, false, component);
    }

    public static ViewDeleteAccountReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDeleteAccountReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view built from view_delete_account_reason; the cast narrows the library's
        // result to this type.
        return (ViewDeleteAccountReasonBinding)bind(component, view, R.layout.view_delete_account_reason);
    }
}
