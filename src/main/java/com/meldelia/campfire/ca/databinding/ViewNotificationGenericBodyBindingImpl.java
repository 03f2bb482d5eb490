/*
 * Concrete binding for the generic notification body that pushes two values from the bound
 * Notification into the views: the formatted date into textViewDate, and the viewed state into the
 * visibility of viewRead. setObj stores the notification, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the
 * lock, then applies the values when either bit was set. The other six views are only located and
 * are never written here.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

/**
 * Concrete binding for view_notification_generic_body whose root is a LinearLayout; the date and the unread dot show obj.
 */
public class ViewNotificationGenericBodyBindingImpl extends ViewNotificationGenericBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression get an id entry. The root, viewRead and
        // textViewDate take slots 0, 1 and 2 of the mapped array, and the views mapped by id fill
        // slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.text_view_body, 5);
        sViewsWithIds.put(R.id.text_view_category, 6);
        sViewsWithIds.put(R.id.text_view_dismiss, 7);
        sViewsWithIds.put(R.id.text_view_view_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNotificationGenericBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound views and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNotificationGenericBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so textViewDate comes from slot 2 and
        // viewRead from slot 1, even though they sit later in the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound views carried tags used for mapping, and these are reset to null once the
        // views are found.
        this.viewRead.setTag(null);
        this.textViewDate.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes the views even if setObj is never
        // called. In that case it sets a null date text and leaves the marker visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of obj. Any other id is not handled and returns false.
        if (1 == variableId) {
            setObj((com.meldelia.domain.entities.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.domain.entities.notification.Notification Obj) {
        // The field is written before the dirty bit is set and the rebind is requested.
        // notifyPropertyChanged(1) uses the same id that setVariable accepts.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and zeroed in one locked step. A setObj that arrives during the
            // update therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelia.domain.entities.notification.Notification obj = mObj;
        java.lang.String objFormatDate = null;
        boolean objViewed = false;
        int viewReadVisibility = 0;

        // The mask 0x3 covers both the obj bit and the invalidate bit. For example, after
        // construction the flags are 0x2, and setObj makes them 0x3. This pass then reads 0x3,
        // clears the flags to 0 and, because 0x3 & 0x3 is non-zero, writes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null obj the date stays null and viewed stays false, so the unread marker
                // is shown.
                if (obj != null) {
                    // read obj.formatDate(context)
                    objFormatDate = obj.formatDate(getRoot().getContext());
                    // read obj.viewed
                    objViewed = obj.getViewed();
                }
                // read obj.viewed ? View.GONE : View.VISIBLE
                viewReadVisibility = objViewed ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes happen on every dirty pass. viewed true hides the marker with GONE, and
            // false shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, objFormatDate);
            this.viewRead.setVisibility(viewReadVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
