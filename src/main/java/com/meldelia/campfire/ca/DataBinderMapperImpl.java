/*
 * Maps layout views to their typed binding classes for 32 layouts, and answers the reverse lookups
 * from tag strings to layout resource ids and from binding-variable ids to names. A layout
 * resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which
 * picks a switch case. That case checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. The nested InnerLayoutIdLookup and InnerBrLookup classes
 * hold the inverse tables behind getLayoutId and convertBrIdToString. Each layout appears in four
 * places that must agree: constant, id table, case and tag table.
 */
package com.meldelia.campfire.ca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelia.campfire.ca.databinding.ActivityInboxBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityNotificationBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityPointHistoryBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityRedeemRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityStackedActiveRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityTierBindingImpl;
import com.meldelia.campfire.ca.databinding.ActivityUseRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentAccountBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentActiveRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentCfNotificationsBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentHomeBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentNotificationBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentPastRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentRewardsBindingImpl;
import com.meldelia.campfire.ca.databinding.FragmentSfNotificationsBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewActiveHighlightBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewActiveRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewCatalogueBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewDeleteAccountReasonBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewFeaturedRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewFeedbackAddPhotoBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewFeedbackPhotoBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewNotificationGenericBodyBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewPastRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewPointHistoryBodyBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewPointHistoryHeaderBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewProfilePicturesBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewSfNotificationBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewStackedActiveRewardBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewStoreLocationListBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewTierBindingImpl;
import com.meldelia.campfire.ca.databinding.ViewVoucherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so each method's result depends only on its arguments and the static
 * tables below, and one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Constants to be used throughout the generated code
    private static final int LAYOUT_ACTIVITYINBOX = 1;
    /**
     * The local numbers must be distinct and greater than zero, because SparseIntArray.get returns
     * 0 for a missing key and getDataBinder reads 0 as a layout not registered here. A new layout
     * needs a fresh number here plus matching entries in the id table, the switch and the tag
     * table.
     */
    private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;
    private static final int LAYOUT_ACTIVITYPOINTHISTORY = 3;
    private static final int LAYOUT_ACTIVITYREDEEMREWARD = 4;
    private static final int LAYOUT_ACTIVITYSTACKEDACTIVEREWARD = 5;
    private static final int LAYOUT_ACTIVITYTIER = 6;
    private static final int LAYOUT_ACTIVITYUSEREWARD = 7;
    private static final int LAYOUT_FRAGMENTACCOUNT = 8;
    private static final int LAYOUT_FRAGMENTACTIVEREWARD = 9;
    private static final int LAYOUT_FRAGMENTCFNOTIFICATIONS = 10;
    private static final int LAYOUT_FRAGMENTHOME = 11;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 12;
    private static final int LAYOUT_FRAGMENTPASTREWARD = 13;
    private static final int LAYOUT_FRAGMENTREWARDS = 14;
    private static final int LAYOUT_FRAGMENTSFNOTIFICATIONS = 15;
    private static final int LAYOUT_VIEWACTIVEHIGHLIGHT = 16;
    private static final int LAYOUT_VIEWACTIVEREWARD = 17;
    private static final int LAYOUT_VIEWCATALOGUE = 18;
    private static final int LAYOUT_VIEWDELETEACCOUNTREASON = 19;
    private static final int LAYOUT_VIEWFEATUREDREWARD = 20;
    private static final int LAYOUT_VIEWFEEDBACKADDPHOTO = 21;
    private static final int LAYOUT_VIEWFEEDBACKPHOTO = 22;
    private static final int LAYOUT_VIEWNOTIFICATIONGENERICBODY = 23;
    private static final int LAYOUT_VIEWPASTREWARD = 24;
    private static final int LAYOUT_VIEWPOINTHISTORYBODY = 25;
    private static final int LAYOUT_VIEWPOINTHISTORYHEADER = 26;
    private static final int LAYOUT_VIEWPROFILEPICTURES = 27;
    private static final int LAYOUT_VIEWSFNOTIFICATION = 28;
    private static final int LAYOUT_VIEWSTACKEDACTIVEREWARD = 29;
    private static final int LAYOUT_VIEWSTORELOCATIONLIST = 30;
    private static final int LAYOUT_VIEWTIER = 31;
    private static final int LAYOUT_VIEWVOUCHER = 32;
    /**
     * Translates an R.layout resource id into the local number used by the switch. The capacity of
     * 32 matches the current entry count but is only a starting size, so more entries would still
     * fit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);
    static {
        // Each put pairs one layout resource with its constant; for example
        // R.layout.activity_inbox maps to 1, which later selects the LAYOUT_ACTIVITYINBOX case.
        // Putting the same resource id twice would keep only the later constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_reward, LAYOUT_ACTIVITYREDEEMREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stacked_active_reward, LAYOUT_ACTIVITYSTACKEDACTIVEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tier, LAYOUT_ACTIVITYTIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_reward, LAYOUT_ACTIVITYUSEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_reward, LAYOUT_FRAGMENTACTIVEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cf_notifications, LAYOUT_FRAGMENTCFNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_reward, LAYOUT_FRAGMENTPASTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sf_notifications, LAYOUT_FRAGMENTSFNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_active_highlight, LAYOUT_VIEWACTIVEHIGHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_active_reward, LAYOUT_VIEWACTIVEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_catalogue, LAYOUT_VIEWCATALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delete_account_reason, LAYOUT_VIEWDELETEACCOUNTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_featured_reward, LAYOUT_VIEWFEATUREDREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_add_photo, LAYOUT_VIEWFEEDBACKADDPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_photo, LAYOUT_VIEWFEEDBACKPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_generic_body, LAYOUT_VIEWNOTIFICATIONGENERICBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_past_reward, LAYOUT_VIEWPASTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_point_history_body, LAYOUT_VIEWPOINTHISTORYBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_point_history_header, LAYOUT_VIEWPOINTHISTORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_pictures, LAYOUT_VIEWPROFILEPICTURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sf_notification, LAYOUT_VIEWSFNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stacked_active_reward, LAYOUT_VIEWSTACKEDACTIVEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_location_list, LAYOUT_VIEWSTORELOCATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tier, LAYOUT_VIEWTIER);
        // Last entry; the table now holds 32 keys, one per constant, and this static block runs
        // once when the class is initialised, before any lookup can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher, LAYOUT_VIEWVOUCHER);
    }
    /**
     * Builds the binding for a single-root layout. An unknown layout id yields null; a known id
     * with a null tag throws RuntimeException, and a known id whose tag is not the one expected
     * string throws IllegalArgumentException. Only the passed view's own tag is read, not any
     * child's.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example layoutId R.layout.fragment_home gives 11 here, while a resource id not in
        // the table gives the default 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not registered in this mapper, so the tag check is skipped
        // entirely and the method falls through to return null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tag is required before any case is chosen; an untagged view of a known layout
            // fails here rather than inside the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name with the suffix _0, and throws
            // for any other value, so a tag belonging to a different layout is rejected even when
            // that other layout is also known here.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINBOX: {
                    // equals is called on the literal, so a tag that is not a String simply
                    // compares false and reaches the throw below rather than causing a cast error.
                    if ("layout/activity_inbox_0".equals(tag)) {
                        return new ActivityInboxBindingImpl(component, view);
                    }
                    // The message appends the received tag through string concatenation, which
                    // uses its toString.
                    throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATION: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ActivityNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOINTHISTORY: {
                    if ("layout/activity_point_history_0".equals(tag)) {
                        return new ActivityPointHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREDEEMREWARD: {
                    if ("layout/activity_redeem_reward_0".equals(tag)) {
                        return new ActivityRedeemRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTACKEDACTIVEREWARD: {
                    if ("layout/activity_stacked_active_reward_0".equals(tag)) {
                        return new ActivityStackedActiveRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stacked_active_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTIER: {
                    if ("layout/activity_tier_0".equals(tag)) {
                        return new ActivityTierBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tier is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSEREWARD: {
                    if ("layout/activity_use_reward_0".equals(tag)) {
                        return new ActivityUseRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_use_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIVEREWARD: {
                    if ("layout/fragment_active_reward_0".equals(tag)) {
                        return new FragmentActiveRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_active_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCFNOTIFICATIONS: {
                    if ("layout/fragment_cf_notifications_0".equals(tag)) {
                        return new FragmentCfNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cf_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    // Traced example: layoutId R.layout.fragment_home gives 11, the tag
                    // "layout/fragment_home_0" matches, and a new FragmentHomeBindingImpl is built
                    // from the component and view; the tag "layout/fragment_home_1" would throw
                    // below instead.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FragmentNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASTREWARD: {
                    if ("layout/fragment_past_reward_0".equals(tag)) {
                        return new FragmentPastRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_past_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREWARDS: {
                    if ("layout/fragment_rewards_0".equals(tag)) {
                        return new FragmentRewardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSFNOTIFICATIONS: {
                    if ("layout/fragment_sf_notifications_0".equals(tag)) {
                        return new FragmentSfNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sf_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACTIVEHIGHLIGHT: {
                    if ("layout/view_active_highlight_0".equals(tag)) {
                        return new ViewActiveHighlightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_active_highlight is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACTIVEREWARD: {
                    if ("layout/view_active_reward_0".equals(tag)) {
                        return new ViewActiveRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_active_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCATALOGUE: {
                    if ("layout/view_catalogue_0".equals(tag)) {
                        return new ViewCatalogueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_catalogue is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDELETEACCOUNTREASON: {
                    if ("layout/view_delete_account_reason_0".equals(tag)) {
                        return new ViewDeleteAccountReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_delete_account_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFEATUREDREWARD: {
                    if ("layout/view_featured_reward_0".equals(tag)) {
                        return new ViewFeaturedRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_featured_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFEEDBACKADDPHOTO: {
                    if ("layout/view_feedback_add_photo_0".equals(tag)) {
                        return new ViewFeedbackAddPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feedback_add_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFEEDBACKPHOTO: {
                    if ("layout/view_feedback_photo_0".equals(tag)) {
                        return new ViewFeedbackPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feedback_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNOTIFICATIONGENERICBODY: {
                    if ("layout/view_notification_generic_body_0".equals(tag)) {
                        return new ViewNotificationGenericBodyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notification_generic_body is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPASTREWARD: {
                    if ("layout/view_past_reward_0".equals(tag)) {
                        return new ViewPastRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_past_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPOINTHISTORYBODY: {
                    if ("layout/view_point_history_body_0".equals(tag)) {
                        return new ViewPointHistoryBodyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_point_history_body is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPOINTHISTORYHEADER: {
                    if ("layout/view_point_history_header_0".equals(tag)) {
                        return new ViewPointHistoryHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_point_history_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPROFILEPICTURES: {
                    if ("layout/view_profile_pictures_0".equals(tag)) {
                        return new ViewProfilePicturesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_pictures is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSFNOTIFICATION: {
                    if ("layout/view_sf_notification_0".equals(tag)) {
                        return new ViewSfNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sf_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTACKEDACTIVEREWARD: {
                    if ("layout/view_stacked_active_reward_0".equals(tag)) {
                        return new ViewStackedActiveRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stacked_active_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTORELOCATIONLIST: {
                    if ("layout/view_store_location_list_0".equals(tag)) {
                        return new ViewStoreLocationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_store_location_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTIER: {
                    if ("layout/view_tier_0".equals(tag)) {
                        return new ViewTierBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tier is invalid. Received: " + tag);
                }
                // Last case, local number 32. Every value the id table can produce, 1 through 32,
                // has its own case, so no registered layout leaves the switch without returning or
                // throwing.
                case  LAYOUT_VIEWVOUCHER: {
                    if ("layout/view_voucher_0".equals(tag)) {
                        return new ViewVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_voucher is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, since each nonzero value either returns a
        // binding or throws inside its case.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. It returns null for a null or
     * empty array, then checks the first view's tag for known layouts; because the switch has no
     * cases, it returns null for every layout once that check passes.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes first so views[0] below is never read from an empty array; an unknown
        // layout id with an empty array also returns null here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Same rule as the single-view overload: 0 from the table means the layout is not
        // registered here.
        if(localizedLayoutId > 0) {
            // Only the first element's tag is checked; later elements are not read, and a null
            // first element would throw NullPointerException on getTag.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout with an untagged first view throws here, before the empty switch,
                // so this overload can fail but never builds a binding.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        // Returned alike for null or empty arrays, unknown layouts, and known layouts whose first
        // view is tagged.
        return null;
    }
    /**
     * Turns a tag string such as "layout/view_tier_0" into R.layout.view_tier. A null tag or a tag
     * not in the table returns 0, the same value the id table uses for a missing key.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup here triggers its static initialiser on first use, so the
        // tag table is filled before the first get.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed because unboxing the null Integer returned for a missing key
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name: 0 gives "_all", 1 gives "obj", and any other id
     * gives null because SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of libraries this module's bindings depend on: the androidx base adapters
     * mapper and one further library mapper. A fresh list with fresh instances is created on each
     * call, so a caller changing the returned list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Second dependency; entries keep the order of the add calls, so it always follows the
        // androidx mapper.
        result.add(new io.github.anderscheow.library.DataBinderMapperImpl());
        return result;
    }
    /**
     * Names for binding-variable ids, kept in a nested class so the table is built only when
     * convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 for the two ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Only ids 0 and 1 are named; the table holds no other entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "obj");
        }
    }

    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP: maps each accepted root tag to its layout resource id.
     * Its keys must be exactly the strings the switch cases accept, or getLayoutId and
     * getDataBinder would disagree about which tags are valid.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 32 for 32 entries; with the default load factor of 0.75 the map resizes
         * after 24 entries during this block, so the number is only a hint.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // Each key is the layout name prefixed with layout/ and suffixed with _0, the same
            // literal compared in the matching switch case; for example "layout/activity_inbox_0"
            // yields R.layout.activity_inbox.
            sKeys.put("layout/activity_inbox_0", R.layout.activity_inbox);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_point_history_0", R.layout.activity_point_history);
            sKeys.put("layout/activity_redeem_reward_0", R.layout.activity_redeem_reward);
            sKeys.put("layout/activity_stacked_active_reward_0", R.layout.activity_stacked_active_reward);
            sKeys.put("layout/activity_tier_0", R.layout.activity_tier);
            sKeys.put("layout/activity_use_reward_0", R.layout.activity_use_reward);
            sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
            sKeys.put("layout/fragment_active_reward_0", R.layout.fragment_active_reward);
            sKeys.put("layout/fragment_cf_notifications_0", R.layout.fragment_cf_notifications);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_past_reward_0", R.layout.fragment_past_reward);
            sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
            sKeys.put("layout/fragment_sf_notifications_0", R.layout.fragment_sf_notifications);
            sKeys.put("layout/view_active_highlight_0", R.layout.view_active_highlight);
            sKeys.put("layout/view_active_reward_0", R.layout.view_active_reward);
            sKeys.put("layout/view_catalogue_0", R.layout.view_catalogue);
            sKeys.put("layout/view_delete_account_reason_0", R.layout.view_delete_account_reason);
            sKeys.put("layout/view_featured_reward_0", R.layout.view_featured_reward);
            sKeys.put("layout/view_feedback_add_photo_0", R.layout.view_feedback_add_photo);
            sKeys.put("layout/view_feedback_photo_0", R.layout.view_feedback_photo);
            sKeys.put("layout/view_notification_generic_body_0", R.layout.view_notification_generic_body);
            sKeys.put("layout/view_past_reward_0", R.layout.view_past_reward);
            sKeys.put("layout/view_point_history_body_0", R.layout.view_point_history_body);
            sKeys.put("layout/view_point_history_header_0", R.layout.view_point_history_header);
            sKeys.put("layout/view_profile_pictures_0", R.layout.view_profile_pictures);
            sKeys.put("layout/view_sf_notification_0", R.layout.view_sf_notification);
            sKeys.put("layout/view_stacked_active_reward_0", R.layout.view_stacked_active_reward);
            sKeys.put("layout/view_store_location_list_0", R.layout.view_store_location_list);
            sKeys.put("layout/view_tier_0", R.layout.view_tier);
            // Last of the 32 entries, matching LAYOUT_VIEWVOUCHER; a layout added elsewhere also
            // needs its tag here for getLayoutId to return its id.
            sKeys.put("layout/view_voucher_0", R.layout.view_voucher);
        }
    }
}
