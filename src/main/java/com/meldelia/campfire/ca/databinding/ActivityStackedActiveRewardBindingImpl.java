/*
 * Drives the stacked active reward screen's pull-to-refresh spinner from the view model's
 * isLoading flag. setObj, or a change to that ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits, re-registers the current isLoading observable
 * in local slot 0 and passes its value to setRefreshing.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import com.meldelia.meldelia.R;

public class ActivityStackedActiveRewardBindingImpl extends ActivityStackedActiveRewardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 are found by id; slots 0 and 1, the root and the refresh layout, are not listed
     * and are located through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view_stacked_reward, 4);
    }

    /**
     * 0x1 marks an isLoading change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor sets 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityStackedActiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStackedActiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: isLoading, in slot 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Clears the tags used to locate the unlisted views once those views are held.
        this.layoutRoot.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the obj variable, is accepted; any other id returns false.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // fieldId 0 is the whole-value notice sent when the boolean is set, and it is the only
        // change that marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change arriving during binding starts
            // another pass.
            mDirtyFlags = 0;
        }
        com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel obj = mObj;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        boolean objIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {




                if (obj != null) {
                    // read mObj.isLoading
                    objIsLoading = obj.isLoading();
                }
                // Moves the listener to the current model's isLoading, or clears slot 0 when the
                // model is null.
                updateRegistration(0, objIsLoading);


                if (objIsLoading != null) {
                    // read mObj.isLoading.get()
                    objIsLoadingGet = objIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or observable the value stays false, so the spinner is stopped.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
}
