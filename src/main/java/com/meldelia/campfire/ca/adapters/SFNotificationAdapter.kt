/*
 * Lists inbox messages and reports three events to an OnActionListener: dismiss, learn more and
 * viewed. Each bind pushes its position into a PublishSubject. The subscription made in init drops
 * a position equal to the one before it, then passes the rest to onItemViewed, which tells the
 * listener only about messages not yet read. The view holder shows an unread marker, a send time
 * that is either relative or absolute, the alert text and an optional Glide-loaded photo, and
 * wires up the dismiss and details buttons.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewSfNotificationBinding
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.visible
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable
import java.util.Calendar
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_sf_notification.*

class SFNotificationAdapter(context: Context,
                            private val listener: OnActionListener) :
    BaseRecyclerViewAdapter<InboxMessage>(context) {

    // Carries the position of each bound row into the viewed-item pipeline set up in init.
    private var viewedNotificationPublishSubject: PublishSubject<Int> =
        PublishSubject.create()
    // Holds the subscription made in init.
    private val disposable: Disposable

    init {
        Logger.d("[SFNF] adapter init")
        // distinctUntilChanged drops only back-to-back repeats. Binds at positions 3, 3, 4, 3 emit
        // 3, 4, 3, so one message can reach onItemViewed twice. By RxJava rules, an error ends the
        // subscription after its stack trace is printed, and later positions are no longer
        // handled.
        disposable = viewedNotificationPublishSubject.distinctUntilChanged()
            .subscribe({ onItemViewed(it) }, {
                it.printStackTrace()
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewSfNotificationBinding>(
            layoutInflater,
            R.layout.view_sf_notification,
            parent,
            false)
        return SFNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        setupViewHolder(holder as SFNotificationViewHolder)

        // The viewed event fires after the row is bound, and it uses the position argument rather
        // than the holder's adapter position.
        viewedNotificationPublishSubject.onNext(position)
    }

    private fun setupViewHolder(
        holder: SFNotificationViewHolder) {
        val position = holder.adapterPosition
        holder.bind(items[position])
    }

    private fun onItemViewed(position: Int) {
        Logger.d("[SFNF] onItemViewed $position")
        // getOrNull makes a position past the end of items, for example after the list has shrunk,
        // a silent no-op.
        items.getOrNull(position)?.let {
            // Only unread messages reach the listener, so rebinding a read message reports
            // nothing.
            if (!it.read()) {
                Logger.d("[SFNF] should mark item $position as viewed")
                listener.onItemViewed(this, it)
            }
        }
    }

    interface OnActionListener {
        fun onDismissedClicked(adapter: SFNotificationAdapter,
                               item: InboxMessage)

        fun onLearnMoreClicked(adapter: SFNotificationAdapter,
                               item: InboxMessage)

        fun onItemViewed(adapter: SFNotificationAdapter, item: InboxMessage)
    }

    inner class SFNotificationViewHolder(private val binding: ViewSfNotificationBinding) :
        MyBaseViewHolder<InboxMessage>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: InboxMessage) {
            // The photo is hidden first so that a recycled holder does not keep the previous
            // message's image. It is shown again only when the current message has a media URL.
            this.iv_photo.gone()

            if (item.read()) {
                this.view_read.gone()
            } else {
                this.view_read.visible()
            }

            // format date
            val date = item.sendDateUtc()
            val dateString = if (date != null) {
                val time = date.time

                val calendar = Calendar.getInstance()
                val currentTime = calendar.timeInMillis
                // The age is measured from the device clock. If the send time is in the future,
                // diff is negative and falls into the "just now" case.
                val diff = currentTime - time
                when {
                    // The cases are checked in order. An age of up to 15 minutes shows "just now".
                    // Up to 30 minutes passes 30 to prompt_minutes_ago, and 20 minutes also shows
                    // 30. Up to 45 minutes passes 45. Up to one hour passes 1 to prompt_hour_ago.
                    // Older than an hour but on the same calendar day shows the clock time, such
                    // as 3:05 PM. Anything else uses the format_full_date pattern.
                    diff <= DateUtils.MINUTE_IN_MILLIS * 15 -> context.getString(R.string.prompt_just_now)
                    diff <= DateUtils.MINUTE_IN_MILLIS * 30 -> context.getString(R.string.prompt_minutes_ago,
                                                                    30)
                    diff <= DateUtils.MINUTE_IN_MILLIS * 45 -> context.getString(R.string.prompt_minutes_ago,
                                                                    45)
                    diff <= DateUtils.HOUR_IN_MILLIS -> context.getString(R.string.prompt_hour_ago,
                                                            1)
                    diff > DateUtils.HOUR_IN_MILLIS
                            && checkWithinSameDay(time) -> formatDate(time, "h:mm a")
                    else -> formatDate(time, context.getString(R.string.format_full_date))
                }
            } else null

            this.text_view_date.text = dateString ?: context.getString(R.string.prompt_just_now)
            this.text_view_body.text = item.alert()

            // If the media is null, or its url is null, no load starts and the photo stays hidden.
            item.media()?.let {
                it.url?.let {
                    this@SFNotificationViewHolder.iv_photo.visible()
                    Glide.with(this@SFNotificationAdapter.context).load(it).listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?,
                                                      model: Any?,
                                                      target: Target<Drawable>?,
                                                      isFirstResource: Boolean): Boolean {
                                // Hides the photo when the load fails. Returning false leaves
                                // Glide's own failure handling of the target in place.
                                iv_photo.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide set the loaded drawable on the target
                                // and run the 500 ms cross-fade.
                                return false
                            }

                        }).transition(
                        DrawableTransitionOptions().crossFade(500))
                        .into(this@SFNotificationViewHolder.iv_photo)
                }
            }

            // The click listeners are set again on every bind so that they capture this bind's
            // item rather than one from an earlier use of the holder.
            this.text_view_dismiss.setOnClickListener() {
                listener.onDismissedClicked(this@SFNotificationAdapter, item)
            }

            this.text_view_view_details.setOnClickListener() {
                listener.onLearnMoreClicked(this@SFNotificationAdapter, item)
            }
        }

        /**
         * Two times count as the same day when they share YEAR and DAY_OF_YEAR in the default
         * Calendar's time zone. For example, 23:30 yesterday and 01:00 today differ even though
         * only 90 minutes apart.
         */
        private fun checkWithinSameDay(createdDate: Long): Boolean {
            val createdDateToCheck = Calendar.getInstance()
            createdDateToCheck.timeInMillis = createdDate

            val currentDate = Calendar.getInstance()
            return createdDateToCheck.get(Calendar.YEAR) == currentDate.get(
                Calendar.YEAR) && createdDateToCheck.get(
                Calendar.DAY_OF_YEAR) == currentDate.get(
                Calendar.DAY_OF_YEAR)
        }

        /**
         * Tapping anywhere on the row does the same as the details button, and a null item is
         * ignored.
         */
        override fun onClick(view: View, item: InboxMessage?) {
            item?.let {
                listener.onLearnMoreClicked(this@SFNotificationAdapter, it)
            }
        }
    }
}
