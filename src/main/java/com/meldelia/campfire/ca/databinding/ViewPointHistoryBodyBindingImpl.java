/*
 * Concrete binding for view_point_history_body that turns the bound PointHistory into the amount
 * text and colour of one row. setObj stores the entry, sets dirty bit 0x1, notifies property 1 and
 * schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then runs two tests on the points value. A value at or above zero picks
 * the primary colour. A value strictly above zero picks the positive-amount string, and anything
 * else the negative-amount string, each formatted with formatPoints.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

public class ViewPointHistoryBodyBindingImpl extends ViewPointHistoryBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon and date get ids, in slots 2 and 3; the amount view fills slot 1 through
        // the tag the layout gives it, which is why that tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_point_details_icon, 2);
        sViewsWithIds.put(R.id.text_view_point_details_date, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewPointHistoryBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPointHistoryBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: icon is slot 2, amount
        // slot 1, date slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textViewPointDetailsAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; since executeBindings tests 0x3, this alone
                // recomputes text and colour.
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
        // Id 1 is the obj variable; other ids return false and leave the entry untouched.
        if (1 == variableId) {
            setObj((com.meldelia.domain.entities.point.PointHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.domain.entities.point.PointHistory Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 marks obj as changed; executeBindings tests 0x3, so either this bit or the
            // full-refresh bit recomputes the amount.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the obj id that setVariable accepts.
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
            // Copying then zeroing under the lock means a setObj arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelia.domain.entities.point.PointHistory obj = mObj;
        java.lang.Double points = null;
        int amountColor = 0;
        boolean objPointsGreaterThanEqual0 = false;
        java.lang.String negativeAmountText = null;
        java.lang.String objFormatPoints = null;
        java.lang.String positiveAmountText = null;
        boolean objPointsGreaterThan0 = false;
        java.lang.String amountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    points = obj.getPoints();
                }

                double objPoints0 = 0;
                // safeUnbox turns a null Double, including the case where obj itself is null, into
                // 0.0, so a missing entry is shown like a zero amount.
                objPoints0 = androidx.databinding.ViewDataBinding.safeUnbox(points);

                // Zero counts as non-negative for the colour but not as positive for the text.
                // Example: 0.0 gives the primary colour with the negative-amount string, -3.5
                // gives the error colour with the negative string, and 2.0 gives primary with the
                // positive string.
                objPointsGreaterThanEqual0 = (objPoints0) >= (0.0);
                objPointsGreaterThan0 = (objPoints0) > (0.0);
            // Bits 0x4/0x8 record the outcome of the >= test and bits 0x10/0x20 that of the >
            // test, in the local copy only; one bit of each pair is set whenever 0x3 was dirty.
            if((dirtyFlags & 0x3L) != 0) {
                if(objPointsGreaterThanEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objPointsGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // zero and positive amounts use the primary color, negative ones the error color
                amountColor = ((objPointsGreaterThanEqual0) ? (getColorFromResource(textViewPointDetailsAmount, com.meldelia.campfire.ca.R.color.colorTVPrimary)) : (getColorFromResource(textViewPointDetailsAmount, com.meldelia.campfire.ca.R.color.colorTVError)));
        }
        // Because a dirty 0x3 always sets 0x10 or 0x20, this runs on every real rebind, and only
        // the string the later choice needs is formatted.
        if ((dirtyFlags & 0x30L) != 0) {
                objFormatPoints = ((obj != null) ? (obj.formatPoints()) : (null));

                if((dirtyFlags & 0x10L) != 0) {
                    negativeAmountText = textViewPointDetailsAmount.getResources().getString(com.meldelia.campfire.ca.R.string.points_history_negative_amount, objFormatPoints);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    positiveAmountText = textViewPointDetailsAmount.getResources().getString(com.meldelia.campfire.ca.R.string.points_history_positive_amount, objFormatPoints);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string built above, since the other one stayed null; text and colour are
            // written together, and only when 0x3 was dirty.
            amountText = objPointsGreaterThan0 ? positiveAmountText : negativeAmountText;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointDetailsAmount, amountText);
            this.textViewPointDetailsAmount.setTextColor(amountColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
