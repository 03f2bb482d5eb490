/*
 * Drives the active rewards screen from an ActiveRewardsViewModel through two observables:
 * isLoading sets the swipe-refresh spinner and listSize chooses between the recycler view and a
 * LinearLayout. Each observable owns a slot and a dirty bit (0x1 for isLoading, 0x2 for listSize);
 * setObj sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits under a
 * lock and recomputes only the branch whose mask matches, so a listSize change leaves the
 * refreshing state alone.
 */
package com.meldelia.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

public class FragmentActiveRewardBindingImpl extends FragmentActiveRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view in slot 3 is found by id; slots 0 to 2 hold the swipe-refresh root,
        // the recycler view and the LinearLayout whose visibility is bound.
        sViewsWithIds.put(R.id.text_view_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentActiveRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves four slots, 0 to 3, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots, slot 0 for isLoading and slot 1 for listSize;
        // bindings[0], the root, becomes swipeRefreshLayout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewActiveRewards.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the spinner and both visibilities are written even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces the initial -1 and any pending bits; both masks 0xd and 0xe
                // contain it, so both branches run.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes both the spinner and the list
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading and slot 1 is listSize; each handler sets its own bit so only the
        // dependent views are rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change ObservableBoolean reports on set; it sets bit 0x1,
        // which only mask 0xd contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<java.lang.Long> ObjListSize, int fieldId) {
        // Sets bit 0x2, which only mask 0xe contains, so the refreshing state is left untouched.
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
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving mid-pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean anyListSizeValueObjZeroJava0Cg1Ll0 = false;
        boolean objIsLoadingGet = false;
        int objAnyListSizeValueObjZeroJava0ViewGONEViewVISIBLE = 0;
        com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel obj = mObj;
        androidx.databinding.ObservableField<java.lang.Long> ObjListSize = null;
        androidx.databinding.ObservableBoolean ObjIsLoading = null;
        java.lang.Long objListSizeGet = null;
        java.lang.Long objListSizeValue = null;
        boolean objListSizeValueObjZeroJava0 = false;
        int objAnyListSizeValueObjZeroJava0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8: isLoading changed, model replaced or full refresh; a null
            // model or field registers null in slot 0 and leaves objIsLoadingGet false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (obj != null) {
                        // read Obj.isLoading
                        ObjIsLoading = obj.isLoading();
                    }
                    updateRegistration(0, ObjIsLoading);


                    if (ObjIsLoading != null) {
                        // read Obj.isLoading.get()
                        objIsLoadingGet = ObjIsLoading.get();
                    }
            }
            // Mask 0xe is 0x2|0x4|0x8 and covers the listSize path; the current field is
            // registered in slot 1 so its changes come back through onFieldChange.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (obj != null) {
                        // read Obj.listSize
                        ObjListSize = obj.getListSize();
                    }
                    updateRegistration(1, ObjListSize);


                    if (ObjListSize != null) {
                        // read Obj.listSize.get()
                        objListSizeGet = ObjListSize.get();
                    }


                    // read safeUnbox(Obj.listSize.get())
                    objListSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet);


                    // read safeUnbox(Obj.listSize.get()) > 0
                    objListSizeValueObjZeroJava0 = (objListSizeValue) > (0);
                // Records the branch in the local copy only: 0x20 and 0x80 for a positive size,
                // 0x10 and 0x40 otherwise.
                if((dirtyFlags & 0xeL) != 0) {
                    if(objListSizeValueObjZeroJava0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (safeUnbox(Obj.listSize.get()) > 0) ? true : false
                    anyListSizeValueObjZeroJava0Cg1Ll0 = ((objListSizeValueObjZeroJava0) ? (true) : (false))
                    ? true
                    : false;
                    // read (safeUnbox(Obj.listSize.get()) > 0) ? View.GONE : View.VISIBLE
                    objAnyListSizeValueObjZeroJava0ViewGONEViewVISIBLE = ((anyListSizeValueObjZeroJava0Cg1Ll0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (safeUnbox(Obj.listSize.get()) > 0) ? View.VISIBLE : View.GONE
                    objAnyListSizeValueObjZeroJava0ViewVISIBLEViewGONE = ((anyListSizeValueObjZeroJava0Cg1Ll0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With listSize 3 the recycler view is VISIBLE and the LinearLayout GONE; with 0, a
        // negative count or null, which safeUnbox turns into 0, the LinearLayout shows and the
        // recycler view is GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(objAnyListSizeValueObjZeroJava0ViewGONEViewVISIBLE);
            this.recyclerViewActiveRewards.setVisibility(objAnyListSizeValueObjZeroJava0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or isLoading field leaves objIsLoadingGet false, so the spinner is
            // stopped.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
}
