/*
 * Implements the ActiveReward binding for a layout whose root is a LinearLayout and whose five
 * child views are all found by id. The constructor maps the views, hands them to the base fields
 * and marks a full rebind. executeBindings then only clears the dirty flags, because nothing in
 * the layout takes a value from obj. Any content these views show must therefore be written by the
 * caller through the public view fields.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

/**
 * Concrete binding for view_active_reward whose root is a LinearLayout; no view reads obj.
 */
public class ViewActiveRewardBindingImpl extends ViewActiveRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the five children take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_reward, 1);
        sViewsWithIds.put(R.id.text_view_counter, 2);
        sViewsWithIds.put(R.id.text_view_expiry, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_valid, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewActiveRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 entries. The length must
        // exceed the highest slot used, 5, or the lookups below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewActiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, because mapBindings has already used it to
        // locate the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library's lookups from a view, such as
        // DataBindingUtil.getBinding, can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag and is not tied to obj. Assigning it replaces the
                // all-ones start value, so only that bit stays pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces the
        // pending pass at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the variable this binding treats as obj, and a value of another type throws
        // ClassCastException at the cast. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setObj((com.meldelia.domain.entities.reward.ActiveReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.domain.entities.reward.ActiveReward Obj) {
        // Nothing in the layout reads obj, so storing it needs no rebind.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change can ever ask for a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update; clearing the flags is what makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
