/*
 * A PagerSnapHelper whose target position is clamped around the current snap view.
 * findTargetSnapPosition limits each fling and reports where it aims through onBlockSnap. A scroll
 * listener added in attachToRecyclerView reports each new resting position through onBlockSnapped.
 */
package com.meldelia.campfire.ca.base

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list one item (block) at a time; a fling moves at most maxFlingBlocks items.
 * The callback hears the position a fling aims at and the position the list settles on.
 */
class SnapToBlock(private val maxFlingBlocks: Int) : PagerSnapHelper() {

    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    private var recyclerView: RecyclerView? = null

    private var callback: SnapBlockCallback? = null

    /**
     * Last position reported as settled, so onBlockSnapped fires once per change and not on every
     * idle state.
     */
    private var snappedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val position = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return
            if (position != snappedPosition) {
                snappedPosition = position
                callback?.onBlockSnapped(position)
            }
        }
    }

    fun setSnapBlockCallback(callback: SnapBlockCallback?) {
        this.callback = callback
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The listener is removed from the previous list first, so a list that is swapped out or
        // detached stops reporting.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return target
        // Example: current 5 and maxFlingBlocks 2, so a target of 9 becomes 7 and a target of 4
        // stays 4. The result always lies between current and target, so it remains a valid
        // position; a negative maxFlingBlocks makes coerceIn throw.
        val position = target.coerceIn(current - maxFlingBlocks, current + maxFlingBlocks)
        callback?.onBlockSnap(position)
        return position
    }
}
