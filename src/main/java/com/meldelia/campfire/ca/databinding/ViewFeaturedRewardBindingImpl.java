/*
 * Implements the FeaturedReward binding for a layout whose root is a LinearLayout, writing the
 * item's name and formatted points into two text views. setObj stores the item, sets the obj dirty
 * bit, notifies listeners and schedules a pass. executeBindings then reads the item and writes the
 * texts. The dirty flags are shared between these paths and always changed under the object's
 * lock. The image view is located but never written here.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

/**
 * Concrete binding for view_featured_reward whose root is a LinearLayout; name and points show obj.
 */
public class ViewFeaturedRewardBindingImpl extends ViewFeaturedRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is looked up by id, in slot 4's counterpart here, slot 3; the name and
        // points text views come from their binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.image_view_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFeaturedRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root in slot 0, two tagged text views and the image in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFeaturedRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 3 but is passed first, because arguments follow the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings no longer needs these tags once the views are found; clearing them leaves
        // getTag null.
        this.textViewName.setTag(null);
        this.textViewPoints.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // The first pass runs with obj null and clears both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, separate from the obj bit; assignment replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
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
        // Id 1 maps to obj; the wrong type fails at the cast, and other ids return false.
        if (1 == variableId) {
            setObj((com.meldelia.domain.entities.reward.FeaturedReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.domain.entities.reward.FeaturedReward Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1L marks obj as changed; the OR keeps a pending full rebind if one is queued.
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks for property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        // Only schedules the pass, so several quick setObj calls produce one write of the last
        // item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setObj made during this pass
            // set a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelia.domain.entities.reward.FeaturedReward obj = mObj;
        java.lang.String objName = null;
        java.lang.String objFormatPoints = null;

        // The mask covers obj (0x1) and full rebind (0x2). For example, just after construction
        // flags are 0x2, so 0x2 & 0x3 = 0x2 and the texts are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null obj leaves both strings null, so the name and points are cleared rather
                // than left from a previous item.
                if (obj != null) {
                    // read obj.name
                    objName = obj.getName();
                    // read obj.formatPoints()
                    objFormatPoints = obj.formatPoints();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so
            // rebinding the same item leaves it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, objName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoints, objFormatPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
