/*
 * Shows a dialog with a horizontally scrolling list of highlights and a row of page dots drawn
 * under it. newInstance stores the list in the arguments under "HIGHLIGHT". The highlights
 * delegate reads it back, and init, through initContent, builds the adapter, the SnapToBlock
 * helper and the dot decoration. Highlight ids are added to Preference.prefViewedHighlights: the
 * first one during init and each snapped one after that. The learn-more link on each item sends a
 * click to the shop tab, an external app, an in-app web view or the web content viewer, and it
 * logs to analyticsManager only if a caller has set it.
 */
package com.meldelia.campfire.ca.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import com.meldelia.campfire.ca.base.SnapToBlock
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.dpToPx
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.highlight.Highlight

import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.visible
import io.github.anderscheow.library.views.MaxHeightRecyclerView

class FeaturedHighlightsDialogFragment : CustomBaseDialogFragment() {

    /**
     * Holds no view references, so onBindViewHolder looks up each child by id on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inner so that click handlers can reach the fragment's analyticsManager, activity, resources
     * and dismiss.
     */
    inner class Adapter(val items: ArrayList<Highlight>, val context: Context) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.view_featured_highlight, parent, false
                )
            )
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.image_view_highlight)
            val titleTextView = holder.itemView.findViewById<TextView>(
                R.id.text_view_highlight_title
            )
            val descriptionTextView = holder.itemView.findViewById<TextView>(
                R.id.text_view_highlight_description
            )
            val learnMoreTextView = holder.itemView.findViewById<TextView>(
                R.id.text_view_learn_more
            )

            val highlight = items[position]

            // The image loads only when imageUrl is non-null, while title and description are
            // assigned even when they are null.
            highlight.imageUrl?.let { imageView.loadImage(it) }
            titleTextView.text = highlight.title
            descriptionTextView.text = highlight.description

            // The link shows when url is non-blank, or when hasWebContent is true and webContent
            // is non-blank. For example, with a null url and hasWebContent false, the link is
            // gone.
            if (highlight.url.isNotNullAndNotBlank() ||
                (highlight.hasWebContent && highlight.webContent.isNotNullAndNotBlank())
            ) {
                learnMoreTextView.visible()
                learnMoreTextView.setOnClickListener {
                    // Logged before routing, so a click counts even if no branch below handles it;
                    // it is skipped when analyticsManager or the id is null.
                    highlight.id?.let { analyticsManager?.logHighlightLearnMoreClick(it) }

                    val activity = this@FeaturedHighlightsDialogFragment.activity
                    if (activity != null) {
                        val url = highlight.url
                        if (url != null) {
                            // Shop URLs dismiss the dialog before switching tabs. If
                            // getMainActivity returns null, the dialog is already closed and
                            // control falls through to the webContent check.
                            if (url.contains("hk.shop.example")) {
                                this@FeaturedHighlightsDialogFragment.dismiss()
                                activity.getMainActivity()?.let { mainActivity ->
                                    mainActivity.switchTabToEShop(url)
                                    return@setOnClickListener
                                }
                            } else {
                                // Hosts in open_external_hosts open through an ACTION_VIEW intent
                                // without dismissing the dialog. Any other URL opens in the in-app
                                // web view, titled by the highlight title or by the URL itself.
                                val externalDomains = resources.getStringArray(R.array.open_external_hosts)
                                externalDomains.find { url.contains(it) }?.let {
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(url)
                                        )
                                    )
                                    return@setOnClickListener
                                }

                                activity.getMainActivity()?.let { mainActivity ->
                                    mainActivity.navigateToWebView(highlight.title ?: url, url)
                                    return@setOnClickListener
                                }
                            }
                        }

                        // Reached when url is null or when no main activity took the URL. In that
                        // case it dismisses the dialog and opens the web content viewer.
                        if (highlight.webContent != null) {
                            this@FeaturedHighlightsDialogFragment.dismiss()
                            activity.getMainActivity()?.navigateToWebContentViewer(highlight)
                        }
                    }
                }
            } else {
                learnMoreTextView.gone()
            }
        }
    }

    companion object {

        /**
         *  New instance with bundle
         */
        fun newInstance(highlights: ArrayList<Highlight>): FeaturedHighlightsDialogFragment =
            FeaturedHighlightsDialogFragment().apply {
                // Back can cancel the dialog, but init later stops outside touches from closing
                // it.
                isCancelable = true
                arguments = Bundle().also {
                    // This key must match the one the highlights argument delegate reads.
                    it.putParcelableArrayList("HIGHLIGHT", highlights)
                }
            }
    }

    /**
     *  UI
     */
    private val recyclerView by lazy {
        // Lazy, so the first access must come after the view exists. A null found on first access
        // stays cached for this fragment instance.
        view?.findViewById<View>(R.id.recycler_view) as? MaxHeightRecyclerView
    }
    private val closeBtn by lazy {
        // Resolved from another module's R class.
        view?.findViewById<View>(com.meldelia.meldelia.R.id.btn_close) as? ImageButton
    }

    /**
     *  Arguments
     */
    private val highlights: ArrayList<Highlight>? by argument("HIGHLIGHT")

    /**
     *  Managers
     */
    var analyticsManager: AnalyticsManager? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the dialog window's enter and exit animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()
        // Makes the window full width and content height, on every resume and only while attached
        // to an activity.
        activity?.let {
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getResLayout() = R.layout.dialog_fragment_highlight

    override fun init() {
        // Clears the window background and blocks outside-touch dismissal, so only back or the
        // close button closes the dialog.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        initContent()
    }

    private fun initContent() {
        activity?.let { activity ->
            recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // A missing argument list gives an empty adapter rather than a crash here.
            recyclerView?.adapter = Adapter(highlights ?: arrayListOf(), activity)

            val snapBlock = SnapToBlock(1)
            snapBlock.attachToRecyclerView(recyclerView)

            snapBlock.setSnapBlockCallback(object : SnapToBlock.SnapBlockCallback {
                override fun onBlockSnap(snapPosition: Int) {
                }

                override fun onBlockSnapped(snapPosition: Int) {
                    Preference.prefViewedHighlights = Preference.prefViewedHighlights.toMutableSet().apply {
                        // Snapped position indexes the same list the adapter shows, so it must
                        // stay within highlights; a null list throws here and a null id is skipped.
                        this@FeaturedHighlightsDialogFragment.highlights!![snapPosition].id?.let { this.add(it) }
                    }
                }
            })

            // Dots are added only for two or more highlights; with zero or one there is no
            // decoration and so no bottom offset.
            if ((highlights?.size ?: 0) > 1) {
                recyclerView?.addItemDecoration(
                    DotsIndicatorDecoration(
                        dpToPx(4, activity),
                        dpToPx(8, activity),
                        dpToPx(24, activity),
                        ContextCompat.getColor(activity, R.color.light_grey),
                        ContextCompat.getColor(activity, R.color.colorAccent)
                    )
                )
            }

            // Runs once per init and records the first page as viewed, since opening on page 0
            // fires no snap callback. Nothing is added when there is no first highlight or its id
            // is null.
            Preference.prefViewedHighlights = Preference.prefViewedHighlights.toMutableSet().apply {
                this@FeaturedHighlightsDialogFragment.highlights?.firstOrNull()?.id?.let { this.add(it) }
            }
        }

        closeBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Reserves indicatorHeight below every item and draws one inactive dot per adapter item, then
     * one active dot over the first visible position.
     */
    class DotsIndicatorDecoration(
        private val radius: Int,
        padding: Int,
        private val indicatorHeight: Int,
        colorInactive: Int,
        colorActive: Int
    ) : RecyclerView.ItemDecoration() {

        private val inactivePaint: Paint = Paint().apply {
            isAntiAlias = true
            color = colorInactive
        }

        private val activePaint: Paint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = colorActive
        }

        private val indicatorItemPadding: Int = padding

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)

            // Draws nothing when no adapter is set.
            val itemCount = parent.adapter?.itemCount ?: return

            // center horizontally, calculate width and subtract half from center
            val totalLength = (radius * 2 * itemCount) + (indicatorItemPadding * 0.coerceAtLeast(itemCount - 1))
            // Example: radius 4, padding 8 and 3 items give a length of 24 + 16 = 40; on a parent
            // 400 wide, the row starts at 180.
            val indicatorStartY = (parent.width - totalLength) / 2f

            // center vertically in the allotted space
            val indicatorPosY = parent.height - indicatorHeight / 2f

            drawInactiveDots(c, indicatorStartY, indicatorPosY, itemCount)

            // The first visible item is the page that is scrolling away until it leaves the
            // screen. Any other layout manager leaves only the inactive dots.
            val activePosition = when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.findFirstVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    layoutManager.findFirstVisibleItemPosition()
                }
                else -> return
            }

            // NO_POSITION comes back when nothing is laid out, so no dot is highlighted.
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            // draw the active dot only when its page is laid out
            val activeChild = parent.layoutManager!!.findViewByPosition(activePosition) ?: return
            // Drawn at the same center as the matching inactive dot, so it covers that dot.
            drawActiveDot(c, indicatorStartY, indicatorPosY, activePosition)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The offset applies to every item, keeping room for the dots below its content.
            outRect.bottom = indicatorHeight
        }

        private fun drawInactiveDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
            // width of item indicator including padding
            val itemWidth = radius * 2 + indicatorItemPadding

            // Centers step by itemWidth from the first one. With a start of 180, radius 4 and
            // padding 8, the centers are 184, 200 and 216.
            var start = indicatorStartX + radius

            for (i in 0 until itemCount) {
                // draw a dot for every item
                c.drawCircle(start, indicatorPosY, radius.toFloat(), inactivePaint)
                start += itemWidth
            }
        }

        private fun drawActiveDot(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int) {
            // Uses the same spacing as drawInactiveDots. Position 2 gives 180 + 4 + 16 × 2 = 216,
            // which lands on the third dot.
            val highlightStart = indicatorStartX + radius + (radius * 2 + indicatorItemPadding) * highlightPosition

            c.drawCircle(highlightStart, indicatorPosY, radius.toFloat(), activePaint)
        }
    }
}
