/*
 * Fills the account screen from an AccountViewModel: it resolves the layout's views into the base
 * class fields, then on each binding pass reads the model's observable accountInfo and writes the
 * full name, a text from getMemberFk and a member-since line into three text views. setObj and
 * changes of the observed accountInfo field only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes the views. The
 * accountInfo field is registered again on every pass, so after a model swap slot 0 follows the
 * new model's field.
 */
package com.meldelia.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelia.meldelia.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because they
     * hold the root and the three text views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.collapsingToolbar, 5);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline_first, 6);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline_second, 7);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.view_backgrounds, 8);
        sViewsWithIds.put(R.id.layout_account_info, 9);
        sViewsWithIds.put(R.id.image_view_profile, 10);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.account_info_texts, 11);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.tier_separator_view, 12);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.tier_icon_view, 13);
        sViewsWithIds.put(R.id.tier_icon, 14);
        sViewsWithIds.put(R.id.tier_label, 15);
        sViewsWithIds.put(R.id.tier_button, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.text_view_edit_profile, 18);
        sViewsWithIds.put(R.id.text_view_change_password, 19);
        sViewsWithIds.put(R.id.text_view_feedback, 20);
        sViewsWithIds.put(R.id.text_view_address, 21);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.mgm_divider, 22);
        sViewsWithIds.put(R.id.text_view_store_locations, 23);
        sViewsWithIds.put(R.id.text_view_about_this_app, 24);
        sViewsWithIds.put(R.id.layout_rate_us, 25);
        sViewsWithIds.put(R.id.text_view_version, 26);
        sViewsWithIds.put(R.id.text_view_terms_of_use, 27);
        sViewsWithIds.put(R.id.text_view_privacy_policy, 28);
        sViewsWithIds.put(R.id.text_view_delete_account, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 30 view slots, 0 to 29, from the inflated root in one walk, then delegates to
     * the private constructor.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class its views by slot index, for example slot 11 becomes accountInfoTexts
     * and slots 3, 1 and 2 become textViewMemberSince, textViewMlu and textViewName; the 1
     * declares a single observable slot.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the three bound text views get their tags set to null once they are held in
        // fields; setRootTag then marks the root with this binding so the binding can be found
        // from that view.
        this.mboundView0.setTag(null);
        this.textViewMemberSince.setTag(null);
        this.textViewMlu.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Ends by invalidating so the first pass writes every bound view even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 means a full refresh and replaces any pending
                // bits, including the initial -1; executeBindings tests all three bits together
                // through mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1 before the constructor's invalidateAll,
            // means a write to the views is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognized; for any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setObj((com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 records that the model itself was replaced; notifyPropertyChanged(1) informs
            // listeners of this binding and requestRebind asks for executeBindings to run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model's accountInfo field, is the only registered observable; any other slot
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObjAccountInfo((androidx.databinding.ObservableField<com.meldelia.domain.entities.account.AccountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjAccountInfo(androidx.databinding.ObservableField<com.meldelia.domain.entities.account.AccountInfo> ObjAccountInfo, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); it sets bit
        // 0x1 and returning true asks for a rebind.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringObj = null;
        java.lang.String objGetGivenName = null;
        com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel obj = mObj;
        androidx.databinding.ObservableField<com.meldelia.domain.entities.account.AccountInfo> ObjAccountInfo = null;
        boolean objAccountInfoGetPosJoinDateJavaLangObjectNull = false;
        java.lang.String objAccountInfoGetMemberFk = null;
        com.meldelia.domain.entities.account.AccountInfo objAccountInfo = null;
        java.lang.Long objAccountInfoGetPosJoinDate = null;
        java.lang.String objAccountInfoGetSurname = null;
        java.lang.String objAccountInfoGetGivenName = null;
        java.lang.String objAccountInfoFormatPosJoinDateGetRootContext = null;

        // Any of the three bits (field changed 0x1, model replaced 0x2, full refresh 0x4)
        // recomputes all four values, since every one of them comes from the same AccountInfo.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read Obj.accountInfo
                    ObjAccountInfo = obj.getAccountInfo();
                }
                // Registers the current accountInfo field in slot 0 so its later changes reach
                // onFieldChange; with a null model or field, null is registered and every value
                // below stays null.
                updateRegistration(0, ObjAccountInfo);


                if (ObjAccountInfo != null) {
                    // read Obj.accountInfo.get()
                    objAccountInfo = ObjAccountInfo.get();
                }


                // A null AccountInfo leaves each read value null, so the name concatenation yields
                // the text "null null" and the join date counts as missing.
                if (objAccountInfo != null) {
                    // read Obj.accountInfo.memberFk
                    objAccountInfoGetMemberFk = objAccountInfo.getMemberFk();
                    // read Obj.accountInfo.surname
                    objAccountInfoGetSurname = objAccountInfo.getSurname();
                    // read Obj.accountInfo.givenName
                    objAccountInfoGetGivenName = objAccountInfo.getGivenName();
                    // read Obj.accountInfo.posJoinDate
                    objAccountInfoGetPosJoinDate = objAccountInfo.getPosJoinDate();
                    // read Obj.accountInfo.formatPosJoinDate(root.getContext())
                    objAccountInfoFormatPosJoinDateGetRootContext = objAccountInfo.formatPosJoinDate(getRoot().getContext());
                }


                // read Obj.accountInfo.posJoinDate == null
                objAccountInfoGetPosJoinDateJavaLangObjectNull = (objAccountInfoGetPosJoinDate) == (null);
            // Marks in the local copy of the flags which visibility branch applies: 0x10 for a
            // null join date, 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(objAccountInfoGetPosJoinDateJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Obj.accountInfo.givenName + " " + Obj.accountInfo.surname
                javaLangStringObj = objAccountInfoGetGivenName + " " + objAccountInfoGetSurname;


                // read @string/account_member_since
                objGetGivenName = textViewMemberSince.getResources().getString(com.meldelia.campfire.ca.R.string.account_member_since, objAccountInfoFormatPosJoinDateGetRootContext);
        }
        // Writes the results: for givenName "Ana", surname "Lee" and a non-null posJoinDate,
        // textViewName shows "Ana Lee" and textViewMemberSince is VISIBLE with the formatted date
        // put into account_member_since; with a null posJoinDate that view is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMemberSince, objGetGivenName);
            this.textViewMemberSince.setVisibility((objAccountInfoGetPosJoinDateJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMlu, objAccountInfoGetMemberFk);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, javaLangStringObj);
        }
    }
}
