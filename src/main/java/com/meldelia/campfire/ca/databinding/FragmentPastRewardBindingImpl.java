/*
 * Binds a PastRewardsViewModel to the past-rewards layout. The SwipeRefreshLayout's spinner tracks
 * isLoading. The rewards list and a LinearLayout in binding slot 2 take turns being shown,
 * depending on whether listSize is above zero. Setting the model, or an update to either
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits under the object's lock and updates only the views tied to them. Only these two
 * values are read from the model; no refresh listener is attached here.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.campfire.ca.R;

public class FragmentPastRewardBindingImpl extends FragmentPastRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the empty TextView is located by id, into slot 3. This binding never sets its
        // visibility directly.
        sViewsWithIds.put(R.id.text_view_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPastRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold: 0 the root SwipeRefreshLayout, 1 the RecyclerView, 2 the
        // LinearLayout and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPastRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for isLoading and 1 for listSize.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewPastRewards.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xd and 0xe, so a full rebind refreshes both the
                // spinner and the two visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held because observable callbacks and setObj also write mDirtyFlags.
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
        // Id 1 is the obj variable, matching notifyPropertyChanged(1) in setObj. Any other id
        // returns false.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model causes isLoading and listSize to be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. A true result asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((androidx.databinding.ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // Only a whole-value change, field id 0, marks the spinner dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<Long> ObjListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear share one lock, so a change arriving mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean objIsLoading = null;
        int objListSizeViewVISIBLEViewGONE = 0;
        java.lang.Long objListSizeGet = null;
        boolean objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1 = false;
        androidx.databinding.ObservableField<java.lang.Long> objListSize = null;
        com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel obj = mObj;
        int objListSizeViewGONE = 0;
        long objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet = 0;
        boolean objIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null model, slot 0 is unregistered and objIsLoadingGet stays false, so
                // the spinner stops.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (obj != null) {
                            // read obj.isLoading()
                            objIsLoading = obj.isLoading();
                        }
                        updateRegistration(0, objIsLoading);


                        if (objIsLoading != null) {
                            // read obj.isLoading().get()
                            objIsLoadingGet = objIsLoading.get();
                        }
                }
                // A null model or a null listSize value unboxes to 0 through safeUnbox and counts
                // as empty.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (obj != null) {
                            // read obj.listSize
                            objListSize = obj.getListSize();
                        }
                        updateRegistration(1, objListSize);

                        if (objListSize != null) {
                            // read obj.listSize.get()
                            objListSizeGet = objListSize.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())
                        objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet);


                        // read ((androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())) > (0L))
                        objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1 = (objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet) > (0L);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())) > (0L) ? View.VISIBLE : View.GONE
                        objListSizeViewVISIBLEViewGONE = ((objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())) > (0L) ? View.GONE : View.VISIBLE
                        objListSizeViewGONE = ((objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: listSize holds 5, so the LinearLayout is GONE and the RecyclerView is VISIBLE.
        // If it holds 0 or null, the reverse applies.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(objListSizeViewGONE);
            this.recyclerViewPastRewards.setVisibility(objListSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // dirty flag: 0x1 obj.isLoading, 0x2 obj.listSize, 0x4 obj, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
