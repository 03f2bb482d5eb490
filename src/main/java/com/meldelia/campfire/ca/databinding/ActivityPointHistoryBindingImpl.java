/*
 * Binds the point history screen's views to the PointHistoryViewModel held in mObj, keeping them
 * in step with three observables on that model: the list size, the loading flag and the point
 * summary. Changes set bits in mDirtyFlags, coming from setObj, invalidateAll or the onChange
 * handlers, and requestRebind schedules executeBindings. That method takes and clears those bits
 * and refreshes only the views whose inputs changed. The flag mapping at the end of the class says
 * what each bit stands for; bits 0x20 and up are set only in the local copy during one
 * executeBindings pass. Pull-to-refresh is sent back to the model through a cached
 * OnRefreshListenerImpl.
 */
package com.meldelia.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel;
import com.meldelia.domain.entities.point.PointSummary;
import com.meldelia.meldelia.R;

public class ActivityPointHistoryBindingImpl extends ActivityPointHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots in the bindings array that mapBindings fills. Slots
        // 6 to 14 hold views that are only referenced and never written by the bindings; slots 0
        // to 5, the root and the bound views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.view_bottom_header, 9);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.card_view_points_summary, 10);
        sViewsWithIds.put(R.id.layout_view_purchase_history, 11);
        sViewsWithIds.put(R.id.layout_view_rewards_catalogue, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.text_view_points_updated, 14);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Cached listener, created on the first pass that has a non-null model and then pointed at
     * whichever model is current.
     */
    private OnRefreshListenerImpl mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityPointHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot for the root plus 14 views, indices 0 to
        // 14, matching the highest slot 14 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for list size, 1 for
        // the loading flag and 2 for the point summary, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (CardView) bindings[10]
            , (CollapsingToolbarLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (Toolbar) bindings[13]
            , (View) bindings[9]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.recyclerViewPointDetails.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewFormula.setTag(null);
        this.textViewPointsBalance.setTag(null);
        this.textViewPointsExpiry.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before setObj is called.
        // With no model, the balance shows "-", the formula text is null, the expiry line and the
        // list are hidden, and refreshing is off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone makes every section of executeBindings run,
                // because it is part of each of the masks 0x18, 0x19, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which zeroes mDirtyFlags
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, so the caller can tell the variable is not part of
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "obj" variable
        if (1 == variableId) {
            setObj((PointHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8, which makes the next pass re-read all three observables
     * and the refresh listener. notifyPropertyChanged(1) reports the change to observers of this
     * binding's obj property.
     */
    public void setObj(@Nullable PointHistoryViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObjListSize((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeObjIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObjPointSummary((ObservableField<PointSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjListSize(ObservableField<Long> Obj, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // when set is called. Returning true tells the base class that the binding is stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjIsLoading(ObservableBoolean Obj, int fieldId) {
        // Same pattern as the list size handler. Bit 0x2 makes the next pass recompute only the
        // refreshing state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjPointSummary(ObservableField<PointSummary> Obj, int fieldId) {
        // Bit 0x4 re-runs the whole point summary section, which recomputes the formula, balance
        // and expiry text and the expiry visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that lands while the
        // views are being updated therefore sets fresh bits for a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Long> objListSize = null;
        OnRefreshListenerImpl objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean objListSizeGetValueLongZero = false;
        int objListSizeGetValueLongZeroViewVISIBLEViewGONE = 0;
        ObservableBoolean objIsLoading = null;
        boolean objIsLoadingGetValue = false;
        ObservableField<PointSummary> objPointSummary = null;
        PointSummary objPointSummaryGetValue = null;
        String objPointSummaryFormatPointAlgorithm = null;
        String objPointSummaryFormatTotalPoints = null;
        String stringsPointsHistoryExpiryTextViewPointsEx = null;
        boolean objPointSummaryTotalPointsNull = false;
        boolean objPointSummaryPointExpiredNull = false;
        int objPointSummaryPointExpiredNullViewGONEViewVISIBLE = 0;
        Double objPointSummaryTotalPoints = null;
        Double objPointSummaryPointExpired = null;
        String objPointSummaryFormatPointExpired = null;
        String objPointSummaryFormatExpiredDate = null;

        // 0x1f covers bits 0 to 4. When none of them is set, no model or observable value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs only for a new model or a full invalidation, and reuses the same listener
            // object, with setValue pointing it at mObj. If mObj is null the local stays null and
            // the layout gets no refresh listener.
            if ((dirtyFlags & 0x18L) != 0) {
                if (mObj != null) {
                    // read obj.onRefresh
                    objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                    if (objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                        mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                    }
                    objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(mObj);
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (mObj != null) {
                        // read obj.listSize
                        objListSize = mObj.getListSize();
                    }
                // Registers the current observable in slot 0 in place of any earlier one, so a
                // later set on it reaches onChangeObjListSize. A null observable, as with no
                // model, drops the registration.
                updateRegistration(0, objListSize);

                // read obj.listSize.getValue() > 0
                objListSizeGetValueLongZero = ViewDataBinding.safeUnbox((objListSize != null) ? objListSize.get() : null) > 0;
                // safeUnbox turns a missing list size into 0, so the list is hidden when there is
                // no model or no value. For example, a size of 3 gives true and View.VISIBLE, and
                // 0 gives View.GONE. Bits 0x40 and 0x20 record which branch was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(objListSizeGetValueLongZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read obj.listSize.getValue() > 0 ? View.VISIBLE : View.GONE
                objListSizeGetValueLongZeroViewVISIBLEViewGONE = objListSizeGetValueLongZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mObj != null) {
                        // read obj.isLoading
                        objIsLoading = mObj.isLoading();
                    }
                // Slot 1. A missing observable reads as false, which stops the refresh spinner.
                updateRegistration(1, objIsLoading);

                // read obj.isLoading.getValue()
                objIsLoadingGetValue = (objIsLoading != null) ? objIsLoading.get() : false;
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mObj != null) {
                        // read obj.pointSummary
                        objPointSummary = mObj.getPointSummary();
                    }
                updateRegistration(2, objPointSummary);

                // A null observable or a null value leaves every summary string and both amounts
                // null. Below, that shows the balance as "-" and hides the expiry line.
                if (objPointSummary != null) {
                    // read obj.pointSummary.getValue()
                    objPointSummaryGetValue = objPointSummary.get();
                }
                // The formula and expiry date are formatted with the root view's Context; the
                // other values come from the summary alone.
                if (objPointSummaryGetValue != null) {
                    // read obj.pointSummary.getValue().formatPointAlgorithm(getRoot().getContext())
                    objPointSummaryFormatPointAlgorithm = objPointSummaryGetValue.formatPointAlgorithm(getRoot().getContext());
                    // read obj.pointSummary.getValue().totalPoints
                    objPointSummaryTotalPoints = objPointSummaryGetValue.getTotalPoints();
                    // read obj.pointSummary.getValue().formatExpiredDate(getRoot().getContext())
                    objPointSummaryFormatExpiredDate = objPointSummaryGetValue.formatExpiredDate(getRoot().getContext());
                    // read obj.pointSummary.getValue().pointExpired
                    objPointSummaryPointExpired = objPointSummaryGetValue.getPointExpired();
                    // read obj.pointSummary.getValue().formatPointExpired()
                    objPointSummaryFormatPointExpired = objPointSummaryGetValue.formatPointExpired();
                }

                // read obj.pointSummary.getValue().totalPoints == null
                objPointSummaryTotalPointsNull = (objPointSummaryTotalPoints) == (null);
                // read obj.pointSummary.getValue().pointExpired == null
                objPointSummaryPointExpiredNull = (objPointSummaryPointExpired) == (null);
                // read textViewPointsExpiry.getResources().getString(R.string.points_history_expiry, obj.pointSummary.getValue().formatPointExpired(), obj.pointSummary.getValue().formatExpiredDate(getRoot().getContext()))
                stringsPointsHistoryExpiryTextViewPointsEx = textViewPointsExpiry.getResources().getString(com.meldelia.campfire.ca.R.string.points_history_expiry, objPointSummaryFormatPointExpired, objPointSummaryFormatExpiredDate);
                // Records which branch the balance text takes. 0x100 marks a missing total, shown
                // as "-"; 0x80 marks a present total and is the only bit that triggers the
                // formatTotalPoints call below.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(objPointSummaryTotalPointsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x400 and 0x200 record whether expired points are missing or present. The
                // visibility itself is computed directly from the boolean on the next line.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(objPointSummaryPointExpiredNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read obj.pointSummary.getValue().pointExpired == null ? View.GONE : View.VISIBLE
                objPointSummaryPointExpiredNullViewGONEViewVISIBLE = objPointSummaryPointExpiredNull ? View.GONE : View.VISIBLE;
            }
        }

        // formatTotalPoints runs only when the total is non-null, for example a total of 1250.0 is
        // formatted. A null total skips this call, and the text falls back to "-".
        if ((dirtyFlags & 0x80L) != 0) {
            if (objPointSummaryGetValue != null) {
                // read obj.pointSummary.getValue().formatTotalPoints()
                objPointSummaryFormatTotalPoints = objPointSummaryGetValue.formatTotalPoints();
            }
        }
        // read obj.pointSummary.getValue().totalPoints == null ? "-" : obj.pointSummary.getValue().formatTotalPoints()
        String objPointSummaryFormatTotalPointsTextViewPointsBalanc1 = objPointSummaryFormatTotalPoints;
        // Outside a summary pass the text becomes null, but it is never applied, because the
        // setText calls share the same 0x1c guard.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(objPointSummaryTotalPointsNull) {
                    objPointSummaryFormatTotalPointsTextViewPointsBalanc1 = "-";
            }
        }
        else {
            objPointSummaryFormatTotalPointsTextViewPointsBalanc1 = null;
        }

        // Each view write uses the same mask that computed its value, so a pass started by one
        // observable leaves the other views untouched. For example, a loading change (0x2) only
        // reaches setRefreshing.
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerViewPointDetails.setVisibility(objListSizeGetValueLongZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textViewFormula, objPointSummaryFormatPointAlgorithm);
            TextViewBindingAdapter.setText(this.textViewPointsBalance, objPointSummaryFormatTotalPointsTextViewPointsBalanc1);
            // The expiry text is set even when pointExpired is null; the next line then hides it
            // with View.GONE.
            TextViewBindingAdapter.setText(this.textViewPointsExpiry, stringsPointsHistoryExpiryTextViewPointsEx);
            this.textViewPointsExpiry.setVisibility(objPointSummaryPointExpiredNullViewGONEViewVISIBLE);
        }
    }
    /**
     * Adapts SwipeRefreshLayout's callback to the model's onRefresh. The binding keeps one
     * instance and re-targets it through setValue.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private PointHistoryViewModel value;
        public OnRefreshListenerImpl setValue(PointHistoryViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener, and otherwise
            // returns this instance so the call can be chained.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.listSize
        flag 1 (0x2L): obj.isLoading
        flag 2 (0x4L): obj.pointSummary
        flag 3 (0x8L): obj
        flag 4 (0x10L): null
        flag 5 (0x20L): obj.listSize.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): obj.listSize.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): obj.pointSummary.getValue().totalPoints == null ? "-" : obj.pointSummary.getValue().formatTotalPoints()
        flag 8 (0x100L): obj.pointSummary.getValue().totalPoints == null ? "-" : obj.pointSummary.getValue().formatTotalPoints()
        flag 9 (0x200L): obj.pointSummary.getValue().pointExpired == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): obj.pointSummary.getValue().pointExpired == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
