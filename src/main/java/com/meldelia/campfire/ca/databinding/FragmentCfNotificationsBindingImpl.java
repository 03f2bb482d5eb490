/*
 * Connects a notification list screen's three views to a NotificationViewModel, so that the
 * loading spinner, the pull-to-refresh callback and the list-or-empty-text visibility follow the
 * model. setObj and the two observable change callbacks only set bits in mDirtyFlags and schedule
 * a rebind. executeBindings later reads and clears those bits under the lock and touches only the
 * views whose bits are set. The model's isLoading and listSize observables are watched through
 * registration slots 0 and 1. A change reported through either slot re-enters the same dirty-flag
 * path.
 */
package com.meldelia.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel;

public class FragmentCfNotificationsBindingImpl extends FragmentCfNotificationsBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id map, and the three
     * bound views are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnRefreshListenerImpl mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentCfNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views into an array whose indexes the private
        // constructor relies on: 0 is the SwipeRefreshLayout, 1 the RecyclerView and 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCfNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds isLoading and slot 1 holds
        // listSize, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // held in fields.
        this.recyclerViewNotification.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every expression, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 falls inside every mask tested in
                // executeBindings (0xc, 0xd and 0xe), so all view updates run anyway.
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
        // Id 1 is the obj variable, the same id that setObj passes to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (1 == variableId) {
            setObj((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable NotificationViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 means the model was replaced. It lies in all three masks, so swapping models
            // refreshes the listener, the spinner and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Only schedules a rebind; views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(ObservableBoolean ObjIsLoading, int fieldId) {
        // Only fieldId 0, which marks a change to the whole observable value, sets the dirty bit;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(ObservableField<Long> ObjListSize, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong = 0L;
        ObservableField<Long> ObjListSize = null;
        NotificationViewModel Obj = mObj;
        Long ObjListSizeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong0 = false;
        int recyclerViewNotificationVisibility = 0;
        int textViewEmptyVisibility = 0;
        boolean objIsLoadingGet = false;
        OnRefreshListenerImpl objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        ObservableBoolean ObjIsLoading = null;

        // Bits: 0x1 isLoading changed, 0x2 listSize changed, 0x4 model replaced, 0x8 full
        // invalidation; 0xf is any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // read obj::onRefresh
                if (Obj != null) {
                    if (mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                    }
                    // Obj is non-null here, so setValue returns the cached listener itself.
                    objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(Obj);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // read obj.isLoading
                if (Obj != null) {
                    ObjIsLoading = Obj.isLoading();
                }
                // Called even with null, so that when the model is replaced or cleared, the
                // observable that was watched before no longer triggers rebinds.
                updateRegistration(0, ObjIsLoading);


                if (ObjIsLoading != null) {
                    // read obj.isLoading.get()
                    objIsLoadingGet = ObjIsLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read obj.listSize
                if (Obj != null) {
                    ObjListSize = Obj.getListSize();
                }
                updateRegistration(1, ObjListSize);


                if (ObjListSize != null) {
                    // read obj.listSize.get()
                    ObjListSizeGet = ObjListSize.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get())
                androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong = ViewDataBinding.safeUnbox(ObjListSizeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get()) > 0
                androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong0 = (androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong) > (0L);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get()) > 0 ? View.GONE : View.VISIBLE
                textViewEmptyVisibility = ((androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong0) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.listSize.get()) > 0 ? View.VISIBLE : View.GONE
                recyclerViewNotificationVisibility = ((androidxDatabindingViewDataBindingSafeUnboxObjListSizeGetLong0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recyclerViewNotification.setVisibility(recyclerViewNotificationVisibility);
            this.textViewEmpty.setVisibility(textViewEmptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the local listener stays null, so the refresh listener on the layout
            // is cleared.
            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // objIsLoadingGet stays false when the model or its observable is null, which stops
            // the spinner.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private NotificationViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * points at nothing.
         */
        public OnRefreshListenerImpl setValue(NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Sends the pull-to-refresh gesture to the model. value is non-null whenever this
            // object is installed, because setValue returns this only for a non-null model.
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
