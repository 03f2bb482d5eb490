/*
 * Inflates each data-binding layout the app has, binds it through DataBindingUtil and checks the
 * generated binding against the layout. The shared step is bind: it checks the Impl class name and
 * that each public view field holds the view whose id it is named for. It then sets obj and runs
 * the bindings. case records the layout id and then runs a check for that layout. The view-model
 * checks change observable fields after binding, so rebind must idle the main looper before
 * executePendingBindings for the change to show. The final count ties the run to the mapper's 32
 * layouts, so a layout added to or dropped from the mapper needs a matching case.
 */
package com.meldelia.campfire.ca.databinding

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel
import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel
import com.meldelia.campfire.ca.adapters.ActiveHighlightAdapter
import com.meldelia.campfire.ca.adapters.TierAdapter
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModel
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel
import com.meldelia.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel
import com.meldelia.campfire.ca.model.DeleteAccountReason
import com.meldelia.campfire.ca.model.Store
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.entities.member.PointTier
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.entities.point.PointHistory
import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.entities.subscription.PlanReward
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.highlight.GetActiveHighlightsUseCase
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase
import com.meldelia.domain.usecases.member.GetTierUseCase
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase
import com.meldelia.domain.usecases.notification.GetNotificationsUseCase
import com.meldelia.domain.usecases.reward.GetActiveRewardsUseCase
import com.meldelia.domain.usecases.reward.GetCatalogueDetailsUseCase
import com.meldelia.domain.usecases.reward.GetMyRewardsDetailsUseCase
import com.meldelia.domain.usecases.reward.GetPastRewardsUseCase
import com.meldelia.domain.usecases.reward.GetStackedActiveRewardsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

/**
 * Each of the 32 layouts of DataBinderMapperImpl, bound through DataBindingUtil from its root tag: the mapper
 * gives the layout's Impl, every view the binding maps is the view its name stands for, and after `obj` is set
 * (entities directly, view models built with the Application and their observable fields set afterwards) the
 * bound views show its values.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The cast gives access to appComponent, from which every repository, executor and manager
     * below comes.
     */
    private val app = RuntimeEnvironment.getApplication() as Shoppertise
    /**
     * The inflater uses AppTheme so the theme attributes in the layouts resolve as they do in the
     * app.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
    private val c = app.appComponent
    /**
     * These thread and post-execution executors are shared by every use case that takes them.
     */
    private val te = c.threadExecutor()
    private val pe = c.postExecutionThread()
    private val res = app.resources
    /**
     * One fixed timestamp in milliseconds serves every dated entity, so date texts are the same
     * from run to run.
     */
    private val date = 1_700_000_000_000L

    @Test
    fun everyLayoutBindsItsObj() {
        // A set of layout ids, so a layout bound twice still counts once toward the 32 at the end.
        val bound = mutableSetOf<Int>()
        // Each case binds the layout with its obj, then hands the binding and its root view to an
        // optional check that by default does nothing.
        fun case(layout: Int, obj: Any?, check: (ViewDataBinding, View) -> Unit = { _, _ -> }) {
            bound += layout
            val b = bind(layout, obj)
            check(b, b.root)
        }

        // layouts without a variable, and those whose Impl only keeps obj for its adapter
        listOf(R.layout.activity_inbox, R.layout.fragment_sf_notifications, R.layout.view_feedback_add_photo,
            R.layout.view_feedback_photo, R.layout.view_profile_pictures, R.layout.view_sf_notification).forEach { case(it, null) }
        case(R.layout.fragment_rewards, RewardsViewModel(app, GetAccountInfoUseCase(te, pe, c.accountRepository())))
        // These cases have no check: bind alone shows that the Impl accepts the entity as obj and
        // returns it from getObj.
        case(R.layout.view_active_reward, ActiveReward("i1", "r1", null, "Coffee", null, 2, date))
        case(R.layout.view_delete_account_reason, DeleteAccountReason(1.0, "Too many emails", true))
        case(R.layout.view_past_reward, PastReward("r2", date, null, null, "Tea", null, "CLAIMED", null, date))
        case(R.layout.view_stacked_active_reward, StackedActiveReward("r3", null, "Cake", null, 3, date, "i3"))
        case(R.layout.view_store_location_list, Store("Central", "1 Queen's Rd", 22.3, 114.2, "p", "1", "e", "w", emptyMap()))
        case(R.layout.view_tier, PointTier("10=1", "GOLD", 500, null))
        case(R.layout.view_voucher, PlanReward(2, 7, "Free drink"))

        // item layouts that bind entity values
        case(R.layout.view_active_highlight, Highlight("h1", "Summer treats", null, null, null, false, null, null, null)) { _, v ->
            assertEquals("Summer treats", text(v, R.id.text_view_title))
        }
        // The points are 800 and the original points 1,000, and the check expects the original
        // points to be shown.
        val catalogue = Catalogue(null, "c1", "Latte", null, 800.0, 1_000.0, null, null, null, null)
        case(R.layout.view_catalogue, catalogue) { _, v ->
            assertEquals("Latte", text(v, R.id.text_view_name))
            // The expected texts come from the entity's own formatters, so this checks that the
            // layout uses them rather than a fixed string.
            assertEquals(catalogue.formatPoints(), text(v, R.id.text_view_points))
            assertEquals(catalogue.formatOriPoints(), text(v, R.id.text_view_original_points))
            assertEquals(View.VISIBLE, v.find<View>(R.id.text_view_original_points).visibility)
        }
        val featured = FeaturedReward("f1", null, "Muffin", null, 450.0, null)
        case(R.layout.view_featured_reward, featured) { _, v ->
            assertEquals("Muffin", text(v, R.id.text_view_name))
            assertEquals(featured.formatPoints(), text(v, R.id.text_view_points))
        }
        // The time is now, so the date label reads "just now".
        val notification = Notification(1, null, null, null, null, null, null, System.currentTimeMillis(), null, "Hi", "Body",
            androidUrl = null, fallbackUrl = null, packageName = null, photoUrl = null, expiryDate = null, webContent = null,
            webCtaUrl = null, webCtaLabel = null)
        case(R.layout.view_notification_generic_body, notification) { _, v ->
            assertEquals(app.getString(R.string.prompt_just_now), text(v, R.id.text_view_date))
            assertEquals(View.VISIBLE, v.find<View>(R.id.view_read).visibility)
        }
        // A negative -1,250.0 is shown as "-1,250" with a grouping separator and in the error
        // color.
        case(R.layout.view_point_history_body, PointHistory(date, -1_250.0, "REDEEM")) { _, v ->
            assertEquals("-1,250", text(v, R.id.text_view_point_details_amount))
            assertEquals(app.getColor(R.color.colorTVError), v.find<TextView>(R.id.text_view_point_details_amount).currentTextColor)
        }
        // A plain String serves as obj, and the header shows it unchanged.
        case(R.layout.view_point_history_header, "March 2024") { _, v ->
            assertEquals("March 2024", text(v, R.id.text_view_point_details_header))
        }

        // screens whose list and loading state come from the view model
        listOf(R.layout.activity_notification, R.layout.fragment_notification, R.layout.fragment_cf_notifications).forEach {
            // A new view model for each layout: listState sets the size to 4, so a shared one
            // would start the next layout non-empty and fail its first check.
            val vm = NotificationViewModel(app, GetNotificationsUseCase(c.notificationRepository()))
            case(it, vm) { b, v -> listState(b, v, vm.listSize, vm.isLoading, R.id.recycler_view_notification) }
        }
        ActiveRewardsViewModel(app, GetActiveRewardsUseCase(c.activeRewardRepository())).let { vm ->
            case(R.layout.fragment_active_reward, vm) { b, v -> listState(b, v, vm.listSize, vm.isLoading, R.id.recycler_view_active_rewards) }
        }
        PastRewardsViewModel(app, GetPastRewardsUseCase(c.pastRewardRepository())).let { vm ->
            case(R.layout.fragment_past_reward, vm) { b, v -> listState(b, v, vm.listSize, vm.isLoading, R.id.recycler_view_past_rewards) }
        }
        StackedActiveRewardViewModel(app, GetStackedActiveRewardsUseCase(c.stackedActiveRewardRepository())).let { vm ->
            case(R.layout.activity_stacked_active_reward, vm) { b, v ->
                vm.isLoading.set(true)
                rebind(b)
                assertTrue(v.find<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
            }
        }
        PointHistoryViewModel(app, GetAccountInfoUseCase(te, pe, c.accountRepository()), GetPointHistoryUseCase(te, pe, c.memberRepository())).let { vm ->
            case(R.layout.activity_point_history, vm) { b, v ->
                listState(b, v, vm.listSize, vm.isLoading, R.id.recycler_view_point_details, empty = null)
                // With a total of 1,234.0, "10=1" and 50.0 expired points, the texts read "1,234",
                // "10 pts are worth $1" and "50 pts will expire on" followed by the formatted
                // date.
                val summary = PointSummary(pointExpired = 50.0, expiredDate = date, totalPoints = 1_234.0, pointToAmountAlgorithm = "10=1")
                vm.pointSummary.set(summary)
                rebind(b)
                assertEquals("1,234", text(v, R.id.text_view_points_balance))
                assertEquals("10 pts are worth $1", text(v, R.id.text_view_formula))
                assertEquals("50 pts will expire on ${summary.formatExpiredDate(app)}", text(v, R.id.text_view_points_expiry))
            }
        }

        // screens that show one record of the view model
        TierViewModel(app, GetTierUseCase(te, pe, c.memberRepository())).let { vm ->
            case(R.layout.activity_tier, vm) { b, v ->
                val list = v.find<RecyclerView>(R.id.recycler_view_tiers).apply { adapter = TierAdapter(app) }
                // The adapter was attached before myTier is set, so rebinding with two point tiers
                // fills it with two items.
                vm.myTier.set(Tier(100, date, "PLATINUM", "GOLD").apply { pointTiers = listOf(PointTier("10=1", "GOLD", 500, null), PointTier("8=1", "SILVER", 0, null)) })
                rebind(b)
                assertEquals(2, list.adapter!!.itemCount)
            }
        }
        RedeemRewardViewModel(app, GetCatalogueDetailsUseCase(te, pe, c.rewardRepository())).let { vm ->
            case(R.layout.activity_redeem_reward, vm) { b, v ->
                val details = CatalogueDetails("c2", null, "Free Coffee", 1_500.0, 2_000.0, null, date, "A cup of the day", "One per member",
                    false, null, "CAMPFIRE", null, null, null, 5_000.0, "HKD", "VOUCHER")
                vm.rewardDetails.set(details)
                rebind(b)
                assertEquals("Free Coffee", text(v, R.id.text_view_title))
                assertEquals("A cup of the day", text(v, R.id.text_view_description))
                assertEquals("One per member", text(v, R.id.text_view_tnc))
                // The expected point texts come from the entity's formatters.
                assertEquals(details.formatPoint(), text(v, R.id.tv_points))
                assertEquals(details.formatOriPoint(), text(v, R.id.tv_points_ori))
                // The amount is asserted as one whole string, including the currency code.
                assertEquals("Worth \$HKD 50", text(v, R.id.tv_amount))
                // The resource entry name is the assertion message, so a failure names the hidden
                // view.
                listOf(R.id.tv_points_ori, R.id.tv_amount, R.id.layout_error_message, R.id.text_view_reward_status).forEach {
                    assertEquals(res.getResourceEntryName(it), View.VISIBLE, v.find<View>(it).visibility)
                }
                // This line has no view id to look up, so texts searches the whole visible tree
                // for it.
                assertTrue(texts(v).contains("Valid until ${details.formatExpiredEnd(app)}"))
            }
        }
        UseRewardViewModel(app, GetMyRewardsDetailsUseCase(te, pe, c.rewardRepository())).let { vm ->
            case(R.layout.activity_use_reward, vm) { b, v ->
                val details = MyRewardDetails("r4", "B01", "Central", null, "Two scoops", null, null, null, null, null, "Ice cream",
                    null, date, "AVAILABLE", "Weekdays only", 800.0, null, null, null, null, null, null, null, null)
                vm.rewardDetails.set(details)
                rebind(b)
                assertEquals("Ice cream", text(v, R.id.text_view_title))
                assertEquals("Two scoops", text(v, R.id.text_view_description))
                assertEquals("Weekdays only", text(v, R.id.text_view_tnc))
                // With this record, the action area is visible.
                assertEquals(View.VISIBLE, v.find<View>(R.id.layout_action).visibility)
                // All three lines must appear as visible texts somewhere in the tree, each built
                // from the entity's formatters.
                assertTrue(texts(v).containsAll(listOf("Available at Central", "Added on ${details.formatRedemptionDate(app)}",
                    "${details.formatPoint()} pts")))
            }
        }
        // One AccountInfo serves both Account and Home; the first and last names are joined as
        // "Tai Man Chan".
        val account = AccountInfo(date, null, "Tai Man", "h", date, "MLU-001", "m", "91234567", false, null, 1_234.0, null, null,
            date, null, null, null, null, null, "Chan", "GOLD", 2)
        AccountViewModel(app, GetAccountInfoUseCase(te, pe, c.accountRepository())).let { vm ->
            case(R.layout.fragment_account, vm) { b, v ->
                vm.accountInfo.set(account)
                rebind(b)
                assertEquals("Tai Man Chan", text(v, R.id.text_view_name))
                assertEquals("MLU-001", text(v, R.id.text_view_mlu))
                assertEquals("Member since ${account.formatPosJoinDate(app)}", text(v, R.id.text_view_member_since))
            }
        }
        HomeViewModel(app, GetAccountInfoUseCase(te, pe, c.accountRepository()),
            GetNotificationCountUseCase(te, pe, c.notificationRepository()), GetActiveHighlightsUseCase(te, pe, c.highlightRepository())).let { vm ->
            case(R.layout.fragment_home, vm) { b, v ->
                val activity = Robolectric.buildActivity(Activity::class.java).get()
                val highlights = v.find<RecyclerView>(R.id.recycler_view_active_highlights)
                    .apply { adapter = ActiveHighlightAdapter(activity, null, c.analyticsManager()) }
                // All four fields are set before a single rebind, which applies them together.
                vm.accountInfo.set(account)
                vm.notificationCount.set(3)
                vm.activeHighlights.set(listOf(Highlight("h1", "A", null, null, null, false, null, null, null),
                    Highlight("h2", "B", null, null, null, false, null, null, null)))
                vm.isLoading.set(true)
                rebind(b)
                assertEquals("Tai Man Chan", text(v, R.id.text_view_name))
                assertEquals("MLU-001", text(v, R.id.text_view_mlu))
                assertEquals(account.formatDateOfBirth(app), text(v, R.id.text_view_dob))
                // 1,234.0 points show grouped as "1,234", and the count 3 shows both in the strip
                // and in the notifications text.
                assertEquals("1,234", text(v, R.id.text_view_points))
                assertEquals("2", text(v, R.id.text_view_rewards))
                assertEquals("3", text(v, R.id.notification_strip_count))
                assertEquals("3", text(v, R.id.text_view_notifications))
                assertEquals(app.getString(R.string.home_new_notifications), text(v, R.id.notification_strip_label))
                assertEquals(View.VISIBLE, v.find<View>(R.id.notification_strip_badge).visibility)
                assertEquals(2, highlights.adapter!!.itemCount)
                // The root of fragment_home is itself the SwipeRefreshLayout, and isLoading set to
                // true makes it spin.
                assertTrue((v as SwipeRefreshLayout).isRefreshing)
            }
        }

        // The message states the rule when the number of distinct layout ids is not 32.
        assertEquals("every layout of the mapper is bound", 32, bound.size)
    }

    /**
     * Binds the layout from its inflated root through the root tag (mapper: tag -> layout -> Impl), checks each
     * view the binding class maps, sets obj and runs the bindings.
     */
    private fun bind(layout: Int, obj: Any?): ViewDataBinding {
        // The entry name, such as "view_point_history_body", labels every assertion for this
        // layout.
        val name = res.getResourceEntryName(layout)
        // Inflated without a parent; DataBindingUtil.bind reads the root's tag to find the layout
        // and its Impl, and returns null for a view that isn't a binding layout.
        val b = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layout, null, false))
        assertNotNull(name, b)
        // "view_point_history_body" becomes "viewPointHistoryBody" and then
        // "ViewPointHistoryBodyBindingImpl".
        assertEquals(camel(name).replaceFirstChar { it.uppercase() } + "BindingImpl", b!!.javaClass.simpleName)
        // The Impl extends the generated binding class, which declares the view fields; only the
        // public fields of a View type are checked.
        b.javaClass.superclass.declaredFields
            .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            .forEach { f ->
                val view = f.get(b) as View?
                assertNotNull("$name.${f.name}", view)
                // A field holding a view with an id must be named for that id, so text_view_name
                // is held as textViewName; views without an id are only checked for being
                // non-null.
                if (view!!.id != View.NO_ID) assertEquals("$name: the view in ${f.name}", f.name, camel(res.getResourceEntryName(view.id)))
            }
        if (obj != null) {
            // setVariable returns true only when the Impl handles this variable id, and getObj
            // must then return the same instance.
            assertTrue(name, b.setVariable(1, obj))
            assertSame(name, obj, b.javaClass.getMethod("getObj").invoke(b))
        }
        // Applies the bindings now rather than on the next frame, so the checks that follow see
        // the bound values.
        b.executePendingBindings()
        return b
    }

    /** Empty state first; once the list has items and loads, the list shows, the empty view hides, the refresh spins. */
    private fun listState(b: ViewDataBinding, v: View, size: androidx.databinding.ObservableField<Long>,
                          loading: androidx.databinding.ObservableBoolean, list: Int, empty: Int? = R.id.text_view_empty) {
        // With no empty view, the empty-state checks are skipped.
        val emptyView = empty?.let { v.find<View>(it) }
        // Before the list has items, the list is hidden and the empty view is shown.
        assertEquals(false, shown(v.find<View>(list), v))
        emptyView?.let { assertEquals(true, shown(it, v)) }
        // Both fields change before a single rebind.
        size.set(4)
        loading.set(true)
        rebind(b)
        assertEquals(true, shown(v.find<View>(list), v))
        emptyView?.let { assertEquals(false, shown(it, v)) }
        assertTrue(v.find<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
    }

    /** A changed observable field asks for a rebind on the main looper. */
    private fun rebind(b: ViewDataBinding) {
        // An observable change schedules the rebind on the main looper, so the looper is idled
        // first; executePendingBindings then applies anything still pending.
        shadowOf(Looper.getMainLooper()).idle()
        b.executePendingBindings()
    }

    /** Visible within [root]: the view and each parent up to it. */
    private fun shown(view: View, root: View): Boolean =
        view.visibility == View.VISIBLE && (view === root || shown(view.parent as View, root))

    /**
     * Fails with the id's entry name when the view is missing, instead of a null error later.
     */
    private inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id) ?: throw AssertionError("no view ${res.getResourceEntryName(id)}")

    private fun text(v: View, id: Int) = v.find<TextView>(id).text.toString()

    /**
     * Collects the text of every TextView in tree order, dropping whole subtrees whose root isn't
     * VISIBLE.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * "text_view_points_expiry" becomes "textViewPointsExpiry": the first part stays as it is, and
     * the later parts are capitalised and joined.
     */
    private fun camel(name: String) = name.split('_').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar { it.uppercase() } }.joinToString("")
}
