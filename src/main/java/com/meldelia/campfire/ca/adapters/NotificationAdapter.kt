/*
 * Shows a paged list of notifications in one generic row layout whose icon, heading, body text and
 * action label are picked from the notification's category string, and sends every tap, dismiss
 * and scroll request to the hosting screen through OnNotificationActionClickListener. Each time a
 * notification row is bound, its position is pushed into a subject. The pipeline built when the
 * adapter is constructed then looks the item up, flags it viewed and reports its id once. That
 * subscription lives as long as the adapter, so dispose() has to be called when the screen goes
 * away.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewNotificationGenericBodyBinding
import com.meldelia.campfire.ca.util.findDrawableCompat
import com.meldelia.domain.entities.notification.Notification
import io.github.anderscheow.library.adapters.base.BasePagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.formatToSpanned
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.redirectTo
import io.github.anderscheow.library.kotlin.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_notification_generic_body.view.*
import java.util.concurrent.TimeUnit

/**
 * callback and Notification.DIFF_CALLBACK go straight to the base paged adapter. context is kept
 * for resources, string formatting, Glide loads and starting external activities.
 */
class NotificationAdapter(private val context: Context,
                          private val listener: OnNotificationActionClickListener,
                          callback: () -> Unit)
    : BasePagedListAdapter<Notification>(Notification.DIFF_CALLBACK, callback) {

    /**
     * Callbacks the hosting screen implements. The adapter itself only opens external links with
     * an ACTION_VIEW intent; every other navigation, plus viewed and dismissed reporting, goes
     * through these methods.
     */
    interface OnNotificationActionClickListener {
        fun navigateToWebView(title: String, link: String)
        fun navigateToEShop(link: String)
        fun navigateToFeedback(receiptNo: String)
        fun navigateToPointDetails()
        fun navigateToMyRewards()
        fun navigateToWebContentViewer(notification: Notification)
        fun navigateToInAppBrowser(link: String)
        fun viewedNotification(id: Long)
        fun dismissNotification(id: Long)
        fun scrollToFirst()
    }

    companion object {
        /**
         * One-shot flag held in the companion, so all instances share it. Whoever sets it to true
         * gets a single scrollToFirst on the next submitList, and submitList clears it again.
         */
        var SMOOTH_SCROLL: Boolean = false
    }

    /**
     * Carries adapter positions, not ids, from onBindViewHolder into the viewed-marking pipeline
     * below.
     */
    private var viewedNotificationPublishSubject: PublishSubject<Int> = PublishSubject.create()

    // Marks bound positions as viewed after a short delay, skipping consecutive repeats
    private val disposable: Disposable = viewedNotificationPublishSubject
            .distinctUntilChanged()
            .delay(150, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewedNotification(it)
            }, { it.printStackTrace() })

    /**
     * Returns null when no list has been submitted, and -1 when no item has the id, as
     * indexOfFirst does. For ids [5, 9, 12], asking for 9 gives 1.
     */
    fun getItemPosition(id: Long): Int? {
        val pagedList = this.currentList ?: return null
        return pagedList.indexOfFirst { it.id == id }
    }

    /**
     * The listener is only asked to scroll after the base class has received the new list, and the
     * flag is reset so later submissions do not scroll.
     */
    override fun submitList(pagedList: PagedList<Notification>?) {
        super.submitList(pagedList)
        if (SMOOTH_SCROLL) {
            listener.scrollToFirst()
            SMOOTH_SCROLL = false
        }
    }

    /**
     * Every body row uses the same layout whatever the position, so all variation between
     * categories happens in extraBinding.
     */
    override fun getBodyLayout(position: Int)
            = R.layout.view_notification_generic_body

    /**
     * The cast holds only while the binding was inflated from the layout returned by
     * getBodyLayout; any other binding type throws ClassCastException here.
     */
    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        return GenericViewHolder(binding as ViewNotificationGenericBodyBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base binding runs first so the view is populated before the position is queued for
        // viewed-marking. Only notification rows are queued: the loading row at the same position
        // would make distinctUntilChanged drop the first notification bound after it.
        if (holder is GenericViewHolder) viewedNotificationPublishSubject.onNext(position)
    }

    /**
     * Stops the viewed-marking subscription; after this, bound rows are no longer reported as
     * viewed.
     */
    fun dispose() {
        this.disposable.dispose()
    }

    /**
     * Hides the unread marker inside the tapped view right away, without waiting for the data to
     * change. The id comes from com.meldelia.meldelia.R, not from this package's R.
     */
    private fun setNotificationRead(view: View) {
        view.findViewById<View>(com.meldelia.meldelia.R.id.view_read).visibility = View.GONE
    }

    /**
     * Set on every bind, so a recycled row's dismiss button always carries the id of the
     * notification it now shows.
     */
    private fun setDismissNotificationListener(view: View, notification: Notification) {
        view.findViewById<TextView>(com.meldelia.meldelia.R.id.text_view_dismiss).setOnClickListener {
            dismissNotification(notification.id)
        }
    }

    /**
     * Does nothing until a list has been submitted; otherwise the id is handed to the listener
     * inside the library's delay(100) block.
     */
    private fun dismissNotification(id: Long) {
        if (this.currentList != null) {
            delay(100) {
                listener.dismissNotification(id)
            }
        }
    }

    /**
     * Called on the main thread from the subscription. It reads the position from whatever list is
     * current when the delayed event arrives, and getOrNull gives null past its end. Setting
     * viewed on the item makes later binds of the same object skip the listener call.
     */
    private fun viewedNotification(position: Int) {
        val notification = this.currentList?.getOrNull(position)
        if (notification != null && !notification.viewed) {
            notification.viewed = true
            listener.viewedNotification(notification.id)
        }
    }

    /**
     * Inner class so it can reach context, listener and the adapter's private helpers.
     * LayoutContainer lets the synthetic view properties resolve against containerView.
     */
    inner class GenericViewHolder(private val binding: ViewNotificationGenericBodyBinding)
        : MyBaseViewHolder<Notification>(binding), LayoutContainer {

        /**
         * A null item, or any category not listed here (for example POINT_EXPIRED, the
         * announcements or a null category), makes a tap do nothing. The link categories and
         * MARKETING_WITH_WEB_CONTENT do not hide the unread marker here.
         */
        override fun onClick(view: View, item: Notification?) {
            if (item != null) {
                when (item.category) {
                    "POINT" -> {
                        // For POINT the itemId is passed on as the receipt number. Without one,
                        // the tap neither navigates nor marks the row read.
                        val itemId = item.itemId
                        if (itemId != null) {
                            listener.navigateToFeedback(itemId)
                            setNotificationRead(view)
                        }
                    }
                    "POINT_EXPIRY_7_DAYS" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "POINT_EXPIRY_14_DAYS" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "POINT_EXPIRY_30_DAYS" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "REDEMPTION" -> {
                        listener.navigateToMyRewards()
                        setNotificationRead(view)
                    }
                    "ADJUSTMENT" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "POINT_REDEMPTION" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "REWARD" -> {
                        listener.navigateToMyRewards()
                        setNotificationRead(view)
                    }
                    "MARKETING_WITH_WEB_CONTENT" -> {
                        // The whole notification is passed so the viewer gets every field, not
                        // just a link.
                        listener.navigateToWebContentViewer(item)
                    }
                    "MARKETING" -> {
                        // MARKETING, HIGHLIGHT and LINK all take the same link-resolution path.
                        identifyTypeOfLink(item)
                    }
                    "HIGHLIGHT" -> {
                        identifyTypeOfLink(item)
                    }
                    "LINK" -> {
                        identifyTypeOfLink(item)
                    }
                    "CAMPAIGN_MY_REWARD" -> {
                        listener.navigateToMyRewards()
                        setNotificationRead(view)
                    }
                    "CAMPAIGN_CATALOGUE" -> {
                        setNotificationRead(view)
                    }
                }
            }
        }

        /**
         * Recomputed from the binding on each access. The many !! calls below rely on it, and they
         * hold because binding.root is never null.
         */
        override val containerView: View?
            get() = this.binding.root

        /**
         * Holders are recycled, so every bind must reset whatever an earlier notification may have
         * changed before the category branch sets its own values.
         */
        override fun extraBinding(item: Notification) {
            setDismissNotificationListener(this.binding.root, item)

            // The details label and photo start hidden. Only branches that call visible(), and a
            // usable photoUrl further down, show them again.
            this.containerView!!.text_view_view_details.gone()
            this.containerView!!.iv_photo.gone()
            when (item.category) {
                "POINT" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_points_grey)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_points_update_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_leave_feedback)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_point_issuance_body,
                            item.formatPoints()
                    ).formatToSpanned()
                }

                "REDEMPTION"-> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_redeem_points_grey)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_redemption_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_my_rewards)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_redemption_body,
                            item.formatPoints(),
                            item.formatPointBalance()
                    ).formatToSpanned()
                }

                "ADJUSTMENT" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_adjustment)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_points_update_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_point_history)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_point_adjustment_body,
                            item.formatPoints(),
                            item.formatPointBalance()
                    ).formatToSpanned()
                }

                "POINT_EXPIRY_30_DAYS",
                "POINT_EXPIRY_7_DAYS",
                "POINT_EXPIRY_14_DAYS" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_timer)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_point_expiry_reminder_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_point_history)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_point_expiry_reminder_body,
                            item.formatPoints(),
                            item.formatExpiryDate(context)
                    ).formatToSpanned()
                }

                "POINT_EXPIRED" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_timer)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_points_update_title)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_point_expired_body,
                            item.formatPoints()
                    ).formatToSpanned()
                }

                "POINT_REDEMPTION" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_redeem_points_grey)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_points_redemption_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_point_history)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_redemption_body,
                            item.formatPoints(),
                            item.formatPointBalance()
                    ).formatToSpanned()
                }

                "REWARD" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_voucher)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_reward_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_my_rewards)
                    this.containerView!!.text_view_body.text = context.getString(
                            R.string.notifications_reward_body,
                            item.formatAmount()
                    ).formatToSpanned()
                }

                "MARKETING" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_calender)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_promotion_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_learn_more)
                    this.containerView!!.text_view_body.text = item.body
                }

                "SYSTEM_ANNOUNCEMENT",
                "MERCHANT_ANNOUNCEMENT" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_announcement)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_announcement_title)
                    this.containerView!!.text_view_body.text = item.body
                }

                "CAMPAIGN_MY_REWARD" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_redeem_points_grey)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_reward_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_my_rewards)
                    this.containerView!!.text_view_body.text = item.body
                }

                "CAMPAIGN_CATALOGUE" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_catalogue)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_reward_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_view_catalogue)
                    this.containerView!!.text_view_body.text = item.body
                }

                "HIGHLIGHT" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_announcement)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_highlight_title)
                    // The action label is shown only when itemId is present, the field
                    // useItemIdAsLink needs when there are no app and fallback URLs.
                    if (item.itemId != null) {
                        this.containerView!!.text_view_view_details.visible()
                        this.containerView!!.text_view_view_details.setText(R.string.btn_learn_more)
                    } else {
                        this.containerView!!.text_view_view_details.gone()
                    }
                    this.containerView!!.text_view_body.text = item.body
                }

                "LINK" -> {
                    this.containerView!!.text_view_category.setText(R.string.notifications_others_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_learn_more)
                    this.containerView!!.text_view_body.text = item.body
                }

                "MARKETING_WITH_WEB_CONTENT" -> {
                    this.containerView!!.image_view.setImageDrawable(
                            findDrawableCompat(context, R.drawable.ico_calender)
                    )
                    this.containerView!!.text_view_category.setText(R.string.notifications_promotion_title)
                    this.containerView!!.text_view_view_details.visible()
                    this.containerView!!.text_view_view_details.setText(R.string.btn_learn_more)
                    // This category shows the title as its body text, whereas the other free-text
                    // categories show item.body.
                    this.containerView!!.text_view_body.text = item.title
                }

                // A missing category still gets the generic heading, while an unknown non-null
                // category, handled next, gets an empty one.
                null -> {
                    this.containerView!!.text_view_category.setText(R.string.notifications_others_title)
                    this.containerView!!.text_view_body.text = item.body
                }

                else -> {
                    // Clears the heading so text from a previously bound category does not remain
                    // on a recycled row.
                    this.containerView!!.text_view_category.setText("")
                    this.containerView!!.text_view_body.text = item.body
                }
            }

            // Both a null and a blank URL leave the photo hidden from the reset above; only a
            // non-blank URL shows the view and starts a load.
            item.photoUrl?.let { photoUrl ->
                if (photoUrl.isNotNullAndNotBlank()) {
                    this.containerView!!.iv_photo.visible()

                    Glide.with(context)
                            .load(photoUrl)
                            .listener(object : RequestListener<Drawable> {
                                // On failure the photo view is hidden again so no empty slot is
                                // left. Returning false lets Glide go on with its own failure
                                // handling for the target.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                    this@GenericViewHolder.containerView!!.iv_photo.gone()
                                    return false
                                }

                                // Returning false lets Glide put the image into the target itself,
                                // with the 500 ms cross-fade set below.
                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false
                            })
                            .transition(DrawableTransitionOptions()
                                    .crossFade(500))
                            .into(this.containerView!!.iv_photo)
                }
            }
        }

        /**
         * The app route via redirectTo is tried only when both androidUrl and fallbackUrl are
         * non-blank, and packageName is passed along. The lambda gives redirectTo the itemId route
         * as its fallback, and when either URL is missing that route is taken directly.
         */
        private fun identifyTypeOfLink(item: Notification) {
            if (item.androidUrl.isNotNullAndNotBlank() && item.fallbackUrl.isNotNullAndNotBlank()) {
                context.redirectTo(item.androidUrl!!, item.fallbackUrl!!,
                        packageName = item.packageName) {
                    useItemIdAsLink(item)
                }
            } else {
                useItemIdAsLink(item)
            }
        }

        /**
         * itemId is treated as a URL here, and a null itemId makes the tap do nothing. Checks run
         * in order: shop link, then external hosts, then the in-app web view.
         */
        private fun useItemIdAsLink(item: Notification) {
            val id = item.itemId
            if (id != null) {
                // Plain substring match anywhere in the id, so the text can match in the host, the
                // path or the query alike.
                if (id.contains("eshop.example")) {
                    listener.navigateToEShop(id)
                } else {
                    val links = context.resources.getStringArray(R.array.open_external_hosts)
                    val result = links.find { id.contains(it) }

                    if (result != null) {
                        // The id is parsed as given, so it must be a complete URI for an installed
                        // app to handle the ACTION_VIEW intent.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(id))
                        context.startActivity(intent)
                    } else {
                        // The title falls back to the link itself when the notification has none,
                        // so the web view always receives a non-null title.
                        listener.navigateToWebView(item.title ?: id, id)
                    }
                }
            }
        }
    }
}
