/*
 * Connects a tier screen's views to a TierViewModel and keeps the tiers list in step with the view
 * model's observable myTier field. The constructor locates the views, and setting a new view
 * model, an invalidateAll call or a change to myTier each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the object lock, reads the current
 * Tier's point tiers and passes them with the tiers RecyclerView to
 * TierActivity.populatePointTier. Bit 0x1 marks a myTier change, 0x2 a new view model and 0x4 a
 * full invalidation, and any one of them reruns the whole binding.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

public class ActivityTierBindingImpl extends ActivityTierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (tiers
     * RecyclerView) are absent here and are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.collapsingToolbar, 3);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline_first, 4);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline_second, 5);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.view_backgrounds, 6);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.rounded_cap, 7);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.text_view_label_benefits, 8);
        sViewsWithIds.put(R.id.layout_account_info, 9);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.tier_icon_view, 10);
        sViewsWithIds.put(R.id.tier_icon, 11);
        sViewsWithIds.put(R.id.tier_label, 12);
        sViewsWithIds.put(R.id.tier_progress_bar, 13);
        sViewsWithIds.put(R.id.tier_progress_subtitle, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, one per index 0 to 15 used below, and mapBindings fills each
        // slot from the id map or the view's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which executeBindings uses for the
        // myTier field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the tag-located views drops the binding markers once they are
        // found.
        this.mboundView0.setTag(null);
        this.recyclerViewTiers.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first frame show the view model's data even
        // if no field has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 falls inside the 0x7 mask, so the next
                // executeBindings reruns everything.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one this binding accepts; any other id is ignored and reported
        // with false.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which causes myTier to be re-read
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id accepted in setVariable, so listeners watching obj are told
        // it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjMyTier((androidx.databinding.ObservableField<com.meldelia.domain.entities.member.Tier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjMyTier(androidx.databinding.ObservableField<com.meldelia.domain.entities.member.Tier> ObjMyTier, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its whole value is set, so only
        // that case marks bit 0x1 and asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that lands during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel obj = mObj;
        java.util.List<com.meldelia.domain.entities.member.PointTier> objMyTierPointTiers = null;
        com.meldelia.domain.entities.member.Tier objMyTierGet = null;
        androidx.databinding.ObservableField<com.meldelia.domain.entities.member.Tier> objMyTier = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj != null ? obj.myTier : null
                    objMyTier = obj.getMyTier();
                }
                // Registering on each pass moves the listener to the current myTier field, and a
                // null field drops the previous registration, so an old view model's changes no
                // longer trigger rebinds.
                updateRegistration(0, objMyTier);


                if (objMyTier != null) {
                    // read obj.myTier.get()
                    objMyTierGet = objMyTier.get();
                }


                if (objMyTierGet != null) {
                    // read obj.myTier.get().pointTiers
                    objMyTierPointTiers = objMyTierGet.getPointTiers();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its myTier field or the Tier is missing, so
            // populatePointTier must accept a null list.
            com.meldelia.campfire.ca.activities.tier.TierActivity.populatePointTier(this.recyclerViewTiers, objMyTierPointTiers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): obj.myTier
        flag 1 (0x2L): obj
    flag mapping end*/
}
