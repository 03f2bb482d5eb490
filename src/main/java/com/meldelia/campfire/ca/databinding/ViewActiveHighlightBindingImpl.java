/*
 * Shows a Highlight's title in the view_active_highlight layout. setObj stores the Highlight, sets
 * bit 0x1 and requests a rebind. executeBindings then copies and clears the flags, reads the title
 * if the Highlight is non-null, and writes it to the TextView. The Highlight is not observed, so a
 * title changed later appears only after setObj is called again or the binding is invalidated.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

/**
 * Concrete binding for view_active_highlight whose root is a LinearLayout; the title shows obj.title.
 */
public class ViewActiveHighlightBindingImpl extends ViewActiveHighlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is looked up by id, in slot 2. The title reaches slot 1 by tag and slot 0
        // is the root, all below the size 3 given to mapBindings.
        sViewsWithIds.put(R.id.iv_ah_i, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewActiveHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewActiveHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image's tag is left alone because it was found by id.
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask that
                // executeBindings checks.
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
        if (1 == variableId) {
            setObj((com.meldelia.domain.entities.highlight.Highlight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.domain.entities.highlight.Highlight Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORed in so that a pending full-rebind bit is kept.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelia.domain.entities.highlight.Highlight obj = mObj;
        java.lang.String objTitle = null;

        // Either bit triggers a read; a null Highlight leaves objTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null leaves the title empty rather than showing stale text from a previous
            // Highlight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, objTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
