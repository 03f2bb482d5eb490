/*
 * Keeps the redeem-reward screen's views in step with a RedeemRewardViewModel and its observable
 * reward details. setObj, or a change to the watched details field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads the current CatalogueDetails once and pushes text, visibility and the photo url into the
 * views. The details field is watched through local field slot 0 and re-registered on every pass,
 * so a new ObservableField returned by the view model replaces the old one.
 */
package com.meldelia.campfire.ca.databinding;

import android.view.View;
import android.widget.TextView;

import com.meldelia.campfire.ca.R;

public class ActivityRedeemRewardBindingImpl extends ActivityRedeemRewardBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array for slots 11 to 25; slots 0 to 10 are
     * not listed and are located by mapBindings through the views' tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.layout_action, 12);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.button_redeem, 13);
        sViewsWithIds.put(R.id.spacer_one, 14);
        sViewsWithIds.put(R.id.button_gift_voucher, 15);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.text_view_error_message, 16);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.appBar, 17);
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.layout_image_view, 19);
        sViewsWithIds.put(R.id.card_view_points_summary, 20);
        sViewsWithIds.put(R.id.tv_currency, 21);
        sViewsWithIds.put(R.id.view_rounded_header, 22);
        sViewsWithIds.put(com.meldelia.meldelia.R.id.toolbar, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.text_view_tnc_label, 25);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 5, held in this class because the parent constructor takes no parameter for it, unlike
     * the other bound text views.
     */
    private final TextView textViewValidUntil;

    /**
     * Bit 0x1 marks a change inside the rewardDetails field, 0x2 a new view model and 0x4 a full
     * invalidation; executeBindings tests them together with the mask 0x7. The constructor
     * replaces the initial all-ones value with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRedeemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves 26 slots, one per index used in the constructor below, 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityRedeemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only rewardDetails, in slot 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[20]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[24]
                , (android.widget.Space) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[22]
        );
        // Once the bound views are held, the tags mapBindings used to find them are cleared.
        this.imageView.setTag(null);
        this.layoutErrorMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewValidUntil = (android.widget.TextView) bindings[5];
        this.textViewValidUntil.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewRewardStatus.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTnc.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsOri.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, since 0x4 alone passes the 0x7 check
            // and rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the obj variable; any other id returns false so the caller can tell the variable
        // is unknown to this layout.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Marks the view model as replaced, so the next pass re-reads it and re-registers its
            // rewardDetails field.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateRegistration for rewardDetails; no other slot
        // exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObjRewardDetails((androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.CatalogueDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObjRewardDetails(androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.CatalogueDetails> ObjRewardDetails, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends when its value is set;
        // only that marks bit 0x1 and returns true to request a rebind.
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
            // Copying and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or its details are null: null strings
        // and false for every flag.
        int validUntilVisibility = 0;
        int layoutErrorMessageViewVisibility = 0;
        java.lang.String textViewValidUntilAndroidStringCommonValidUntilObjectString = null;
        int textViewRewardStatusAmountVisibility = 0;
        int tvAmtVisibility = 0;
        java.lang.String formatAmountJavaLangStringNullFormatOriPointJavaLangStringNull = null;
        int tvPointsOriVisibility = 0;
        java.lang.String tvPointsRewardDetailsFormatPointJavaLangStringNull = null;
        java.lang.String amountOrPhotoUrl = null;
        java.lang.String type = null;
        boolean showAmount = false;
        java.lang.String formatExpiredEndJavaLangObjectNullJavaLangString = null;
        java.lang.String formatOriPoint = null;
        boolean canRedeem = false;
        java.lang.String tvAmountGetResourcesGetString = null;
        // Read once, so the whole pass works with one view model even if setObj runs meanwhile.
        com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel obj = mObj;
        java.lang.String titleRewardDetailsNameStringNullJavaLangStringNull = null;
        androidx.databinding.ObservableField<com.meldelia.domain.entities.reward.CatalogueDetails> rewardDetails = null;
        boolean isBirthday = false;
        com.meldelia.domain.entities.reward.CatalogueDetails objRewardDetailsGet = null;
        boolean showOriPoint = false;
        boolean onTheSpotReward = false;
        java.lang.String descriptionJavaLangStringNull = null;
        java.lang.String types = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (obj != null) {
                    // read mObj.rewardDetails
                    rewardDetails = obj.getRewardDetails();
                }
                // Registering on every pass moves the listener to whatever field the current model
                // returns; with a null model, rewardDetails stays null and slot 0 is cleared.
                updateRegistration(0, rewardDetails);


                if (rewardDetails != null) {
                    // read mObj.rewardDetails.get()
                    objRewardDetailsGet = rewardDetails.get();
                }


                // Every value shown is read from this one snapshot of the details, so all views
                // agree with each other.
                if (objRewardDetailsGet != null) {
                    // read mObj.rewardDetails.get().name
                    titleRewardDetailsNameStringNullJavaLangStringNull = objRewardDetailsGet.getName();
                    // read mObj.rewardDetails.get().formatAmount()
                    formatAmountJavaLangStringNullFormatOriPointJavaLangStringNull = objRewardDetailsGet.formatAmount();
                    // read mObj.rewardDetails.get().onTheSpotRedeem
                    onTheSpotReward = objRewardDetailsGet.isOnTheSpotRedeem();
                    // read mObj.rewardDetails.get().description
                    descriptionJavaLangStringNull = objRewardDetailsGet.getDescription();
                    // read mObj.rewardDetails.get().photoUrl
                    amountOrPhotoUrl = objRewardDetailsGet.getPhotoUrl();
                    // read mObj.rewardDetails.get().showAmount
                    showAmount = objRewardDetailsGet.showAmount();
                    // read mObj.rewardDetails.get().tnc
                    types = objRewardDetailsGet.getTnc();
                    // read mObj.rewardDetails.get().showOriPoint
                    showOriPoint = objRewardDetailsGet.showOriPoint();
                    // read mObj.rewardDetails.get().formatOriPoint()
                    formatOriPoint = objRewardDetailsGet.formatOriPoint();
                    // read mObj.rewardDetails.get().canRedeem
                    canRedeem = objRewardDetailsGet.getCanRedeem();
                    // read mObj.rewardDetails.get().type
                    type = objRewardDetailsGet.getType();
                    // read mObj.rewardDetails.get().formatExpiredEnd(getRoot().getContext())
                    formatExpiredEndJavaLangObjectNullJavaLangString = objRewardDetailsGet.formatExpiredEnd(getRoot().getContext());
                    // read mObj.rewardDetails.get().formatPoint()
                    tvPointsRewardDetailsFormatPointJavaLangStringNull = objRewardDetailsGet.formatPoint();
                }
                // Records each flag's branch in the local copy of the flags; the visibility values
                // themselves are computed from the same booleans further down.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (onTheSpotReward) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (showAmount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (showOriPoint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // read mObj.rewardDetails.get().canRedeem == false
                        if (canRedeem) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }
                // read android.content.res.Resources.getString(R.string.reward_catalogue_details_reward_amount, mObj.rewardDetails.get().formatAmount())
                tvAmountGetResourcesGetString = tvAmount.getResources().getString(R.string.reward_catalogue_details_reward_amount, formatAmountJavaLangStringNullFormatOriPointJavaLangStringNull);


            textViewRewardStatusAmountVisibility = (onTheSpotReward) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            tvAmtVisibility = (showAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            tvPointsOriVisibility= (showOriPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // The error layout is shown whenever canRedeem is false, including before any details
            // load, because canRedeem then keeps its false default.
            layoutErrorMessageViewVisibility = (canRedeem == false) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read android.content.res.Resources.getString(R.string.common_valid_until, mObj.rewardDetails.get().formatExpiredEnd(...))
            textViewValidUntilAndroidStringCommonValidUntilObjectString = textViewValidUntil.getResources().getString(R.string.common_valid_until, formatExpiredEndJavaLangObjectNullJavaLangString);

            // Example: a type of "birthday" or "BIRTHDAY" gives true and hides the valid-until
            // line, while a null type gives false and leaves it visible.
            isBirthday = (type != null) ? (type.equalsIgnoreCase("BIRTHDAY")) : (false);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isBirthday) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            validUntilVisibility = (isBirthday) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Views are written only when a tracked bit was set, so a rebind with no pending change
        // leaves them untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            // The photo url is null when no details are loaded and is passed to the activity's
            // loadUrl unchanged.
            com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity.loadUrl(this.imageView, amountOrPhotoUrl);
            this.layoutErrorMessage.setVisibility(layoutErrorMessageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidUntil, textViewValidUntilAndroidStringCommonValidUntilObjectString);
            this.textViewValidUntil.setVisibility(validUntilVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, descriptionJavaLangStringNull);
            this.textViewRewardStatus.setVisibility(textViewRewardStatusAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, titleRewardDetailsNameStringNullJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTnc, types);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountGetResourcesGetString);
            this.tvAmount.setVisibility(tvAmtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, tvPointsRewardDetailsFormatPointJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsOri, formatOriPoint);
            this.tvPointsOri.setVisibility(tvPointsOriVisibility);
        }
    }
}
