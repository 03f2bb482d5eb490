/*
 * Binds the reward-use screen to a UseRewardViewModel, showing the current MyRewardDetails from
 * the model's observable rewardDetails field. The constructor locates views, and a new model,
 * invalidateAll or a change to rewardDetails set bits 0x2, 0x4 or 0x1 in mDirtyFlags and schedule
 * a rebind. executeBindings snapshots those bits, reads the details once, then ORs higher local
 * bits into its copy to record which branch each null check took, so later blocks compute only the
 * texts the chosen branch needs. It then writes title, description, terms, image, added-on date,
 * points and branch texts and sets the visibility of the action area, the points text and the
 * branch text.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.R;

public class ActivityUseRewardBindingImpl extends ActivityUseRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_tnc_label, 9);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.button_redeem, 10);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.appBar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.layout_image_view, 13);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.text_view_status_top, 14);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.text_view_status, 15);
        sViewsWithIds.put(R.id.view_rounded_header, 16);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityUseRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indexes 0 to 17, matching the largest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUseRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is used for the rewardDetails field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags on each view that was found by tag, now that its reference is
        // held.
        this.imageView.setTag(null);
        this.layoutAction.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTnc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, because every block that writes views is gated on
                // the 0x7 mask.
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
        // Only variable id 1 is accepted; other ids leave the binding unchanged and return false.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Marks the model as replaced so the next pass re-reads rewardDetails and moves the
            // field listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjRewardDetails((androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.MyRewardDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjRewardDetails(androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.MyRewardDetails> ObjRewardDetails, int fieldId) {
        // Id 0 is what an ObservableField reports when its value is set, so only that marks bit
        // 0x1.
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
        // Taking and clearing under the lock lets a change arriving mid-pass set new bits and
        // request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objRewardDetailsName = null;
        java.lang.String objRewardDetailsBranchName = null;
        boolean objRewardDetailsBranchNameIsNull = false;
        double objRewardDetailsTotalRedeemPointValue = 0;
        com.meldelia.domain.entities.reward.MyRewardDetails objRewardDetailsGet = null;
        java.lang.String objRewardDetailsTnc = null;
        java.lang.String objRewardDetailsAddedOn = null;
        java.lang.String mboundView7AddedOnText = null;
        java.lang.Double objRewardDetailsTotalRedeemPoint = null;
        boolean objRewardDetailsTotalRedeemPointIsNull = false;
        boolean objRewardDetailsTotalRedeemPointPositive = false;
        java.lang.String objRewardDetailsBranchCode = null;
        boolean objRewardDetailsBranchCodeJavaLangObjectNull = false;
        // When obj, its field or the details object is null, every value below keeps its default:
        // null strings, false, 0 and VISIBLE.
        com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel obj = mObj;
        java.lang.String objRewardDetailsDescription = null;
        boolean objRewardDetailsIsAvailable = false;
        java.lang.String objRewardDetailsFormatPoint = null;
        java.lang.String mboundView8PointsText = null;
        java.lang.String mboundView8Text = null;
        androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.MyRewardDetails> objRewardDetails = null;
        java.lang.String objRewardDetailsPhotoUrl = null;
        java.lang.String mboundView6BranchCodeText = null;
        java.lang.String mboundView6BranchNameText = null;
        java.lang.String mboundView6Text = null;
        boolean mboundView6Hidden = false;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;
        int layoutActionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj != null ? obj.rewardDetails : null
                    objRewardDetails = obj.getRewardDetails();
                }
                // Re-registering on each pass keeps the listener on the current model's field; a
                // null field removes the old listener.
                updateRegistration(0, objRewardDetails);


                if (objRewardDetails != null) {
                    // read obj.rewardDetails.get()
                    objRewardDetailsGet = objRewardDetails.get();
                }


                // formatRedemptionDate gets the root view's context, so it can use that context's
                // resources.
                if (objRewardDetailsGet != null) {
                    // read obj.rewardDetails.get().name
                    objRewardDetailsName = objRewardDetailsGet.getName();
                    // read obj.rewardDetails.get().branchName
                    objRewardDetailsBranchName = objRewardDetailsGet.getBranchName();
                    // read obj.rewardDetails.get().description
                    objRewardDetailsDescription = objRewardDetailsGet.getDescription();
                    // read obj.rewardDetails.get().photoUrl
                    objRewardDetailsPhotoUrl = objRewardDetailsGet.getPhotoUrl();
                    // read obj.rewardDetails.get().tnc
                    objRewardDetailsTnc = objRewardDetailsGet.getTnc();
                    // read obj.rewardDetails.get().formatRedemptionDate(getRoot().getContext())
                    objRewardDetailsAddedOn = objRewardDetailsGet.formatRedemptionDate(getRoot().getContext());
                    // read obj.rewardDetails.get().getTotalRedeemPoint()
                    objRewardDetailsTotalRedeemPoint = objRewardDetailsGet.getTotalRedeemPoint();
                    // read obj.rewardDetails.get().isAvailable()
                    objRewardDetailsIsAvailable = objRewardDetailsGet.isAvailable();
                }
                // Bits 0x4000 and 0x2000 record whether the reward is available; visibility of the
                // action area is decided below from the boolean itself.
                if((dirtyFlags & 0x7L) != 0) {
                    if(objRewardDetailsIsAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read objRewardDetailsBranchName == null
                objRewardDetailsBranchNameIsNull = (objRewardDetailsBranchName) == (null);
            // read @string/my_reward_details_added_on
            mboundView7AddedOnText = mboundView7.getResources().getString(R.string.my_reward_details_added_on, objRewardDetailsAddedOn);
                // read objRewardDetailsTotalRedeemPoint == null
                objRewardDetailsTotalRedeemPointIsNull = (objRewardDetailsTotalRedeemPoint) == (null);
            // read value of objRewardDetailsTotalRedeemPoint
            objRewardDetailsTotalRedeemPointValue = androidx.databinding.ViewDataBinding.safeUnbox(objRewardDetailsTotalRedeemPoint);
            // read objRewardDetailsIsAvailable ? View.VISIBLE : View.GONE
            layoutActionVisibility = ((objRewardDetailsIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null branch name sets 0x400 and 0x1000, which later select the branch-code
                // text and the branch-code null check; a non-null name sets 0x800, which selects
                // the branch-name text.
                if((dirtyFlags & 0x7L) != 0) {
                    if(objRewardDetailsBranchNameIsNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // A non-null point total sets 0x80, which is the only case where formatPoint is
                // called and the points string is built.
                if((dirtyFlags & 0x7L) != 0) {
                    if(objRewardDetailsTotalRedeemPointIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read objRewardDetailsTotalRedeemPoint > 0
            objRewardDetailsTotalRedeemPointPositive = (objRewardDetailsTotalRedeemPointValue) > (0D);
                // Because safeUnbox turns a null total into 0, a missing total counts as not
                // positive and hides the points text.
                if((dirtyFlags & 0x7L) != 0) {
                    if(objRewardDetailsTotalRedeemPointPositive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read objRewardDetailsTotalRedeemPoint > 0 ? View.VISIBLE : View.GONE
            mboundView8Visibility = ((objRewardDetailsTotalRedeemPointPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1400 combines 0x1000 and 0x400, both set only when the branch name is null, so the
        // branch code is read only in that case.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (objRewardDetailsGet != null) {
                    // read obj.rewardDetails.get().branchCode
                    objRewardDetailsBranchCode = objRewardDetailsGet.getBranchCode();
                }
            // Formats the branch code into the same available-branch string used for names, so the
            // view shows a code when no name exists.
            if((dirtyFlags & 0x1000L) != 0) {
            // read @string/my_reward_details_available_branch
            mboundView6BranchCodeText = mboundView6.getResources().getString(R.string.my_reward_details_available_branch, objRewardDetailsBranchCode);
            }

            // The result feeds the hidden test below; it stays false when a branch name exists,
            // keeping the view visible.
            if((dirtyFlags & 0x400L) != 0) {
                // read objRewardDetailsBranchCode == null
                objRewardDetailsBranchCodeJavaLangObjectNull = (objRewardDetailsBranchCode) == (null);
            }
        }
        // Runs only when a branch name exists, formatting that name into the available-branch
        // string.
        if ((dirtyFlags & 0x800L) != 0) {
            // read @string/my_reward_details_available_branch
            mboundView6BranchNameText = mboundView6.getResources().getString(R.string.my_reward_details_available_branch, objRewardDetailsBranchName);
        }
        // Runs only for a non-null total; a total of 0.0 still formats here, though its view is
        // hidden below.
        if ((dirtyFlags & 0x80L) != 0) {

                if (objRewardDetailsGet != null) {
                    // read obj.rewardDetails.get().formatPoint()
                    objRewardDetailsFormatPoint = objRewardDetailsGet.formatPoint();
                }
            // read @string/common_points_amount_short
            mboundView8PointsText = mboundView8.getResources().getString(R.string.common_points_amount_short, objRewardDetailsFormatPoint);
        }

        // Example: total null gives "- pts" with the view GONE; total 150.0 gives the formatted
        // points string with the view VISIBLE; total 0.0 gives the formatted string but GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read objRewardDetailsTotalRedeemPoint == null ? "- pts" : formatted points
                mboundView8Text = ((objRewardDetailsTotalRedeemPointIsNull) ? ("- pts") : (mboundView8PointsText));
                // read objRewardDetailsBranchName == null ? objRewardDetailsBranchCode == null : false
                mboundView6Hidden = ((objRewardDetailsBranchNameIsNull) ? (objRewardDetailsBranchCodeJavaLangObjectNull) : (false));
                // read objRewardDetailsBranchName == null ? branch code text : branch name text
                mboundView6Text = ((objRewardDetailsBranchNameIsNull) ? (mboundView6BranchCodeText) : (mboundView6BranchNameText));
                if((dirtyFlags & 0x7L) != 0) {
                    if(mboundView6Hidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Hidden only when both branch name and branch code are null; in every other case the
            // branch text is shown.
            mboundView6Visibility = ((mboundView6Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes share the 0x7 mask, so any model, field or full invalidation rewrites
        // every bound view in one pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Image loading goes through RedeemRewardActivity.loadUrl, which receives a null URL
            // when details are missing.
            com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity.loadUrl(this.imageView, objRewardDetailsPhotoUrl);
            // The redeem action area stays visible only for available rewards, and is removed from
            // layout otherwise.
            this.layoutAction.setVisibility(layoutActionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // The added-on string is formatted on every pass, using a null date when the details
            // are absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AddedOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            // Visibility follows the total being above zero, independent of the text chosen above.
            this.mboundView8.setVisibility(mboundView8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, objRewardDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, objRewardDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTnc, objRewardDetailsTnc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): obj.rewardDetails
        flag 1 (0x2L): obj
    flag mapping end*/
}
