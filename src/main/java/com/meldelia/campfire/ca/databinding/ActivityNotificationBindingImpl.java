/*
 * Binds a NotificationViewModel to the notification screen: the swipe-refresh listener and
 * spinner, and whether the list or the empty text is visible. setObj and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, reads just the model values the bits cover, and writes only the affected views. The
 * isLoading and listSize observables are registered in slots 0 and 1, so their changes return
 * through onFieldChange, and one OnRefreshListenerImpl is reused across model changes.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.meldelia.R;

/**
 * Flag bits 0x1, 0x2, 0x4 and 0x8 combine into the masks 0xc, 0xd, 0xe and 0xf used in
 * executeBindings. A new bound expression needs its own bit, and that bit must be added to each
 * mask that should refresh with it.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is looked up by id; the other views reach the bindings array by layout
        // tag, so index 4 must match the toolbar slot passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnRefreshListenerImpl mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array; the indices 0 to 4 read in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding listens to: slot 0 for isLoading
        // and slot 1 for listSize, as used in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Slot 0 is the root LinearLayout, kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so a later bind of the same view does not take these
        // views as still unbound.
        this.mboundView0.setTag(null);
        this.recyclerViewNotification.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewEmpty.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings pass writes every view, even with
        // no view model set yet.
        invalidateAll();
    }

    /**
     * Called from the constructor and by any caller wanting every view rewritten. It replaces the
     * flags rather than ORing them in, which loses nothing because 0x8 already falls inside every
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each branch in executeBindings masks it in (0xc,
                // 0xd and 0xe all include 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag counts, including the extra bits executeBindings ORs into its local copy,
            // because those bits never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type under id 1 fails at the cast with ClassCastException rather than
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false so the
        // caller can try elsewhere.
        if (1 == variableId) {
            // The cast accepts null, so setVariable(1, null) clears the model.
            setObj((com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register the model's observables itself; that happens in executeBindings, so
     * isLoading and listSize changes are only followed after the next rebind pass.
     */
    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel Obj) {
        // Assigned before the flag is set so that a rebind started by the flag reads the new
        // model.
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 marks the model itself as changed, which re-reads the listener, isLoading and
            // listSize together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own property 1, the same id setVariable accepts,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; false leaves nothing scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((androidx.databinding.ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeObjIsLoading: only field id 0 sets bit 0x2, which refreshes both
     * visibilities on the next pass.
     */
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<Long> ObjListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first block only computes values and the second writes views. Each
     * phase is gated by the same masks, so a view is written only when an input it depends on
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during binding
            // sets new flags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below works on the same model. A setObj arriving
        // meanwhile sets 0x4 again and causes another pass.
        com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel obj = mObj;
        // These defaults apply when the model or a field is null: refreshing false and no
        // listener. The two visibility values are always recomputed inside the 0xe branch before
        // they are used.
        java.lang.Long objListSizeGet = null;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        boolean objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1 = false;
        androidx.databinding.ObservableField<java.lang.Long> objListSize = null;
        int objListSizeViewVISIBLEViewGONE = 0;
        long objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet = 0;
        boolean objIsLoadingGet = false;
        int objListSizeViewGONE = 0;
        OnRefreshListenerImpl objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0xf covers all four bits; with no bits set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // The refresh listener depends only on the model, so it is rebuilt only on a model
                // change or a full rebind (0xc = 0x4 | 0x8).
                if ((dirtyFlags & 0xcL) != 0) {
                    if (obj != null) {
                            // read obj::onRefresh, reusing the cached listener
                        objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(obj));
                    }
                }
                // 0xd = isLoading, model or full; re-registering on a model change drops the
                // listener on the old observable.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (obj != null) {
                            // read obj.isLoading()
                            objIsLoading = obj.isLoading();
                        }
                        // Runs even when objIsLoading is null, so an old registration is cleared
                        // when the model or its field goes away.
                        updateRegistration(0, objIsLoading);


                        // With a null model or field, objIsLoadingGet stays false and the spinner
                        // is turned off.
                        if (objIsLoading != null) {
                            // read obj.isLoading().get()
                            objIsLoadingGet = objIsLoading.get();
                        }
                }
                // A null model, null field or null value unboxes to 0, so the list is hidden and
                // the empty text is shown. Example: listSize 3 shows the list, 0 or -1 shows the
                // text.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (obj != null) {
                            // read obj.listSize
                            objListSize = obj.getListSize();
                        }
                        // Slot 1 must match case 1 in onFieldChange, which casts the observable to
                        // ObservableField<Long>.
                        updateRegistration(1, objListSize);

                        if (objListSize != null) {
                            // read obj.listSize.get()
                            objListSizeGet = objListSize.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())
                        objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet);


                        // read ((androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())) > (0L))
                        objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGetLongZero1 = (objListSizeAndroidDatabindingViewDataBindingSafeUnboxObjListSizeGet) > (0L);
                    // These extra bits only mark which branch of the ternary was taken; nothing
                    // later in this method reads them.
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
        // Same 0xe mask as the reads above, so the visibility values are always computed before
        // they are written here.
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and the empty text always get opposite visibilities, so exactly one of them
            // is on screen.
            this.recyclerViewNotification.setVisibility(objListSizeViewVISIBLEViewGONE);
            this.textViewEmpty.setVisibility(objListSizeViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model setValue returns null, so the listener is removed rather than left
            // calling an old model.
            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // SwipeRefreshLayout shows its own spinner when the user swipes. This write is what
            // hides it again once isLoading reads false.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Model the listener forwards to; setValue replaces it on each model change.
         */
        private com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel value;
        public OnRefreshListenerImpl setValue(com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnRefreshListener.
            return value == null ? null : this;
        }
        /**
         * Called by SwipeRefreshLayout when the user pulls to refresh. The spinner then stays on
         * until a rebind writes isLoading false through the 0xd mask.
         */
        @Override
        public void onRefresh() {
            // value is non-null whenever this listener is attached, since setValue only returns
            // this for a non-null model.
            this.value.onRefresh();
        }
    }
    // dirty flag: 0x1 obj.isLoading, 0x2 obj.listSize, 0x4 obj, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
