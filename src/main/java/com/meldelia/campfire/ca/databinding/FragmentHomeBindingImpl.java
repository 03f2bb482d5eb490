/*
 * Binds the home screen's views to a HomeViewModel. It watches four observable fields on that view
 * model: notification count, account info, active highlights and the loading flag. A change to any
 * of them, or a new view model, sets a bit in a shared dirty mask and requests a rebind. On that
 * pass, executeBindings takes and clears the mask under the object lock, recomputes only the
 * values whose bits are set, and writes them to the matching views. The swipe-to-refresh gesture
 * goes back to the view model through one reused listener object.
 */
package com.meldelia.campfire.ca.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldelia.campfire.ca.fragments.home.HomeFragment;
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModel;
import com.meldelia.domain.entities.account.AccountInfo;
import com.meldelia.domain.entities.highlight.Highlight;
import com.meldelia.meldelia.R;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null means this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 46 of the array that mapBindings fills; slots 0 to 10 hold the
     * views that carry data expressions, so every index here must stay in step with the casts in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.collapsingToolbar, 12);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.view_backgrounds, 13);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.header_bottom_half_bg, 14);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.space_top, 15);
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.image_view_logo_text, 17);
        sViewsWithIds.put(R.id.image_view_profile, 18);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.current_tier_view, 19);
        sViewsWithIds.put(R.id.current_tier_icon, 20);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.layout_profile, 21);
        sViewsWithIds.put(R.id.btn_member_code, 22);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline4, 23);
        sViewsWithIds.put(R.id.tier_progress_view, 24);
        sViewsWithIds.put(R.id.tier_progress_label, 25);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.tier_progress_left_view, 26);
        sViewsWithIds.put(R.id.tier_progress_left_icon, 27);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.tier_progress_right_view, 28);
        sViewsWithIds.put(R.id.tier_progress_right_icon, 29);
        sViewsWithIds.put(R.id.tier_progress_bar, 30);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.menu_view, 31);
        sViewsWithIds.put(R.id.layout_points, 32);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.image_view_points, 33);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.text_view_points_label, 34);
        sViewsWithIds.put(R.id.layout_rewards, 35);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.image_view_rewards, 36);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.text_view_rewards_label, 37);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.notification_strip_bg, 38);
        sViewsWithIds.put(R.id.notification_strip_view, 39);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.notification_strip_icon, 40);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.guideline3, 41);
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.layout_member_privilege, 43);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.layout_notification, 44);
        sViewsWithIds.put(com.meldelia.campfire.ca.R.id.image_view_notifications, 45);
        sViewsWithIds.put(R.id.nested_scroll_view, 46);
    }

    /**
     * Created on the first pass that has a view model, then reused with only its target swapped
     * through setValue.
     */
    private OnRefreshListenerImpl onRefreshListener;

    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 count, 0x2 account info, 0x4
     * highlights, 0x8 loading, 0x10 new view model, 0x20 full refresh. Higher bits exist only in
     * the local copy inside executeBindings. It starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent component, View view) {
        // 47 is the slot count, so indexes 0 to 46 are valid.
        this(component, view, mapBindings(component, view, 47, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The count of 4 matches the four observable fields registered in executeBindings under
        // ids 0 to 3. The casts pass each slot to the superclass by position, so a changed index
        // here or in sViewsWithIds hands it the wrong view.
        super(component, view, 4, (AppBarLayout) bindings[11], (ImageButton) bindings[22], (CardView) bindings[16],
                (CollapsingToolbarLayout) bindings[12], (ImageView) bindings[20], (CardView) bindings[19], (Guideline) bindings[41],
                (Guideline) bindings[23], (View) bindings[14], (ImageView) bindings[17], (ImageView) bindings[45], (ImageView) bindings[33],
                (ImageView) bindings[18], (ImageView) bindings[36], (FrameLayout) bindings[43], (LinearLayout) bindings[44],
                (ConstraintLayout) bindings[32], (LinearLayout) bindings[21], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[31],
                (NestedScrollView) bindings[46], (View) bindings[6], (View) bindings[38], (TextView) bindings[8], (ImageView) bindings[40],
                (TextView) bindings[7], (CardView) bindings[39], (RecyclerView) bindings[10], (Space) bindings[15], (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[34], (TextView) bindings[5], (TextView) bindings[37], (ProgressBar) bindings[30], (TextView) bindings[25],
                (ImageView) bindings[27], (CardView) bindings[26], (ImageView) bindings[29], (CardView) bindings[28], (CardView) bindings[24],
                (Toolbar) bindings[42], (ImageView) bindings[13]);
        // The eleven views with data expressions have their tags cleared once they are held, so
        // later getTag calls on them return null.
        notificationStripBadge.setTag(null);
        notificationStripCount.setTag(null);
        notificationStripLabel.setTag(null);
        recyclerViewActiveHighlights.setTag(null);
        swipeRefreshLayout.setTag(null);
        textViewDob.setTag(null);
        textViewMlu.setTag(null);
        textViewName.setTag(null);
        textViewNotifications.setTag(null);
        textViewPoints.setTag(null);
        textViewRewards.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(view);
        // Schedules the first pass, which writes every bound view even before setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is inside every mask that
                // executeBindings tests, so it already forces a full recompute.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a field change added after the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "obj" variable
        if (1 == variableId) {
            setObj((HomeViewModel) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(HomeViewModel Obj) {
        // The new view model's observable fields are not listened to yet; executeBindings
        // re-registers them on the next pass.
        this.mObj = Obj;
        synchronized(this) {
            // 0x10 falls inside every group mask, so the next pass recomputes all four value
            // groups and the refresh listener.
            mDirtyFlags |= 0x10L;
        }
        // 1 is the obj property id, so observers of this binding hear of the change before the
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used by updateRegistration in executeBindings: 0
        // count, 1 account info, 2 highlights, 3 loading. A true return is what makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjNotificationCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObjAccountInfo((androidx.databinding.ObservableField<com.meldelia.domain.entities.account.AccountInfo>) object, fieldId);
            case 2 :
                return onChangeObjActiveHighlights((androidx.databinding.ObservableField<java.util.List<com.meldelia.domain.entities.highlight.Highlight>>) object, fieldId);
            case 3 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjNotificationCount(androidx.databinding.ObservableField<java.lang.Integer> ObjNotificationCount, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField sends on set, marks the bit;
        // any other id leaves the flags alone and returns false. The three handlers below follow
        // the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjAccountInfo(androidx.databinding.ObservableField<com.meldelia.domain.entities.account.AccountInfo> ObjAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjActiveHighlights(androidx.databinding.ObservableField<java.util.List<com.meldelia.domain.entities.highlight.Highlight>> ObjActiveHighlights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a change landing mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single view model even if setObj runs meanwhile.
        HomeViewModel obj = mObj;
        String notificationCountText;
        String notificationLabel;
        boolean pointsNull;
        String fullName;
        AccountInfo accountInfo;
        String memberFk;
        int nameVisibility;
        String dateOfBirthText;
        List<Highlight> activeHighlights;
        boolean isLoading;
        int dateOfBirthVisibility;
        OnRefreshListenerImpl refreshListener;
        int notificationVisibility;
        boolean numOfRewardsNull;

        // 0x3f covers all six source bits; with none set, every value stays null, zero or false
        // and no view setter below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The name starts hidden and becomes visible only when the account block finds a given
            // name.
            nameVisibility = View.GONE;
            long notificationDirty = dirtyFlags & 0x31L;
            if (notificationDirty != 0) {
                ObservableField<Integer> notificationCountField;
                if (obj != null) {
                    notificationCountField = obj.getNotificationCount();
                } else {
                    notificationCountField = null;
                }
                // Registering slot 0 with the current field moves the listener from the old view
                // model's field to the new one; a null field only drops the old listener.
                updateRegistration(0, notificationCountField);
                Integer notificationCount;
                if (notificationCountField != null) {
                    notificationCount = notificationCountField.get();
                } else {
                    notificationCount = null;
                }
                if (notificationCount != null) {
                    notificationCountText = notificationCount.toString();
                } else {
                    notificationCountText = null;
                }
                // safeUnbox turns a null count into 0, so null, zero and negative counts all mean
                // no notifications. For example, 3 gives the text "3", visible badge, count and
                // list views, and the new-notifications label. Null gives null text, GONE views
                // and the no-notifications label.
                boolean noNotifications = ViewDataBinding.safeUnbox(notificationCount) <= 0;
                if (notificationDirty != 0) {
                    if (noNotifications) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                notificationVisibility = noNotifications ? View.GONE : View.VISIBLE;
                Resources resources;
                int labelRes;
                if (noNotifications) {
                    // Both label strings are read from the label view's own resources.
                    resources = notificationStripLabel.getResources();
                    labelRes = com.meldelia.campfire.ca.R.string.home_no_notifications;
                } else {
                    resources = notificationStripLabel.getResources();
                    labelRes = com.meldelia.campfire.ca.R.string.home_new_notifications;
                }
                notificationLabel = resources.getString(labelRes);
            } else {
                notificationLabel = null;
                notificationCountText = null;
                notificationVisibility = 0;
            }
            // The listener depends on the view model, not on its fields, so only a new view model
            // or a full refresh rebuilds it. With no view model it is null, and the swipe layout
            // is left without a listener.
            if ((dirtyFlags & 0x30L) != 0 && obj != null) {
                OnRefreshListenerImpl listener = onRefreshListener;
                if (listener == null) {
                    listener = new OnRefreshListenerImpl();
                    onRefreshListener = listener;
                }
                // setValue returns this same instance, now pointing at obj.
                refreshListener = listener.setValue(obj);
            } else {
                refreshListener = null;
            }
            long accountDirty = dirtyFlags & 0x32L;
            if (accountDirty != 0) {
                ObservableField<AccountInfo> accountInfoField;
                if (obj != null) {
                    accountInfoField = obj.getAccountInfo();
                } else {
                    accountInfoField = null;
                }
                // Slot 1 follows the account info field of the current view model.
                updateRegistration(1, accountInfoField);
                if (accountInfoField != null) {
                    accountInfo = accountInfoField.get();
                } else {
                    accountInfo = null;
                }
                Integer numOfRewards;
                String surname;
                Long dateOfBirth;
                String givenName;
                Double points;
                if (accountInfo != null) {
                    memberFk = accountInfo.getMemberFk();
                    surname = accountInfo.getSurname();
                    dateOfBirth = accountInfo.getDateOfBirth();
                    // The account object formats its own date of birth using the root view's
                    // context.
                    dateOfBirthText = accountInfo.formatDateOfBirth(getRoot().getContext());
                    numOfRewards = accountInfo.getNumOfRewards();
                    givenName = accountInfo.getGivenName();
                    points = accountInfo.getPoints();
                } else {
                    dateOfBirthText = null;
                    surname = null;
                    dateOfBirth = null;
                    memberFk = null;
                    givenName = null;
                    points = null;
                    numOfRewards = null;
                }
                // These null checks choose visibilities and the "-" placeholders further down.
                boolean dateOfBirthNull = dateOfBirth == null;
                numOfRewardsNull = numOfRewards == null;
                boolean givenNameNull = givenName == null;
                String givenNameWithSpace = givenName + " ";
                pointsNull = points == null;
                if (accountDirty != 0) {
                    // Bits above 0x20 record which way each null check went in this pass. 0x400
                    // (rewards present) and 0x10000 (points present) are tested after this block
                    // to decide whether to call the formatters.
                    dirtyFlags |= dateOfBirthNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= numOfRewardsNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= givenNameNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (pointsNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                dateOfBirthVisibility = dateOfBirthNull ? View.GONE : View.VISIBLE;
                // A given name G and surname S give the text "G S" with the view visible; a null
                // given name keeps the name view GONE.
                if (!givenNameNull) {
                    nameVisibility = View.VISIBLE;
                }
                fullName = givenNameWithSpace + surname;
            } else {
                // These values are never written to views, because the account setters run only
                // under the same 0x32 mask.
                fullName = null;
                dateOfBirthVisibility = 0;
                dateOfBirthText = null;
                accountInfo = null;
                memberFk = null;
                nameVisibility = 0;
                numOfRewardsNull = false;
                pointsNull = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<List<Highlight>> activeHighlightsField;
                if (obj != null) {
                    activeHighlightsField = obj.getActiveHighlights();
                } else {
                    activeHighlightsField = null;
                }
                // Slot 2 follows the highlights field; a null field yields a null list.
                updateRegistration(2, activeHighlightsField);
                if (activeHighlightsField != null) {
                    activeHighlights = activeHighlightsField.get();
                } else {
                    activeHighlights = null;
                }
            } else {
                activeHighlights = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean loadingField;
                if (obj != null) {
                    loadingField = obj.isLoading();
                } else {
                    loadingField = null;
                }
                // Slot 3 follows the loading flag; a missing field reads as not loading, which
                // stops the refresh indicator.
                updateRegistration(3, loadingField);
                if (loadingField != null) {
                    isLoading = loadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            refreshListener = null;
            fullName = null;
            notificationVisibility = 0;
            notificationLabel = null;
            notificationCountText = null;
            numOfRewardsNull = false;
            isLoading = false;
            dateOfBirthVisibility = 0;
            nameVisibility = 0;
            dateOfBirthText = null;
            activeHighlights = null;
            accountInfo = null;
            memberFk = null;
            pointsNull = false;
        }
        // A formatter runs only when this pass saw a non-null value and account info exists. For
        // example, null points leave 0x10000 clear, so formattedPoints is null and the text
        // becomes "-".
        String formattedPoints = (dirtyFlags & 0x10000L) != 0 && accountInfo != null ? accountInfo.formatPoints() : null;
        String formattedRewards = (dirtyFlags & 0x400L) != 0 && accountInfo != null ? accountInfo.formatNumOfRewards() : null;
        long accountInfoDirty = dirtyFlags & 0x32L;
        String pointsText;
        String rewardsText;
        if (accountInfoDirty != 0) {
            // "-" is shown for a missing rewards count or points value instead of formatted text.
            rewardsText = numOfRewardsNull ? "-" : formattedRewards;
            pointsText = pointsNull ? "-" : formattedPoints;
        } else {
            pointsText = null;
            rewardsText = null;
        }

        // Each setter group runs only when its own mask matches, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.notificationStripBadge.setVisibility(notificationVisibility);
            TextViewBindingAdapter.setText(this.notificationStripCount, notificationCountText);
            this.notificationStripCount.setVisibility(notificationVisibility);
            TextViewBindingAdapter.setText(this.notificationStripLabel, notificationLabel);
            TextViewBindingAdapter.setText(this.textViewNotifications, notificationCountText);
            this.textViewNotifications.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list, which may be null, goes to HomeFragment.populateActiveHighlights together
            // with the recycler view.
            HomeFragment.populateActiveHighlights(this.recyclerViewActiveHighlights, activeHighlights);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passing null here replaces any previous listener with none.
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
        if (accountInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.textViewDob, dateOfBirthText);
            this.textViewDob.setVisibility(dateOfBirthVisibility);
            TextViewBindingAdapter.setText(this.textViewMlu, memberFk);
            TextViewBindingAdapter.setText(this.textViewName, fullName);
            this.textViewName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.textViewPoints, pointsText);
            TextViewBindingAdapter.setText(this.textViewRewards, rewardsText);
        }
    }

    /**
     * Forwards the swipe gesture to the view model held in value. executeBindings installs it only
     * after setValue with a non-null view model. setValue returns null for a null argument, so it
     * never hands out a listener without a target.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private HomeViewModel value;
        public OnRefreshListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.onRefresh();
        }
    }
}
