/*
 * Shows the member's current tier, progress toward the next tier, and a list of all point tiers.
 * init starts the view model and attaches a TierAdapter to the recycler view. The list is filled
 * through the populatePointTier binding adapter. The observer on myTierLiveData sets the icon,
 * label, subtitle and progress bar by hand. The view model comes from the injected factory, so
 * injection must happen before setupViewModel reads it.
 */
package com.meldelia.campfire.ca.activities.tier

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModel
import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModelFactory
import com.meldelia.campfire.ca.adapters.TierAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.domain.entities.member.PointTier
import com.meldelia.domain.util.formatAmount

import javax.inject.Inject

import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textResource

class TierActivity : CustomLifecycleActivity<TierViewModel>(), TierAdapter.OnGestureDetectedListener {

    /**
     * Filled by component.inject in initInjection. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: TierViewModelFactory

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    /**
     * The activity finishes first, then the base parent intent is returned as usual.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return super.getSupportParentActivityIntent()
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_tier
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        // The view model starts before the adapter exists. populatePointTier only fills the list
        // once recyclerView.adapter is a TierAdapter.
        viewModel.start()
        setupRecyclerView()
    }

    override fun setupViewModel(): TierViewModel {
        return ViewModelProviders.of(this, factory)[TierViewModel::class.java]
    }

    override fun setupViewModelObserver() {
        viewModel.myTierLiveData.observe(this, Observer {
            // Missing values fall back to defaults: no tier counts as NO_TIER, the next tier as
            // BASIC, and the remaining amount as 3000.
            val currentTier = it.tier ?: "NO_TIER"
            val nextTier = it.nextTier ?: "BASIC"
            val amountToNextTier = it.amountToTier ?: 3000
            // The next tier's total is looked up by name in pointTiers, and a missing match also
            // gives 3000.
            val maximumAmountToNextTier = it.pointTiers.find { tier -> tier.tier == nextTier }?.totalAmount ?: 3000
            // Computes the share already earned in whole percent, using integer division. For
            // example, a total of 3000 with 750 still needed gives (3000 - 750) * 100 / 3000 = 75.
            // A total of zero or less gives 0 instead of dividing by zero.
            val progressRate = if (maximumAmountToNextTier > 0) {
                (maximumAmountToNextTier - amountToNextTier) * 100 / maximumAmountToNextTier
            } else 0

            // Every branch sets all four views, so nothing from an earlier emission is left
            // behind.
            when (currentTier) {
                "NO_TIER" -> {
                    find<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                    find<TextView>(R.id.tier_label).text = "-"
                    // NO_TIER shows the basic icon with a dash as its label and an empty bar.
                    find<TextView>(R.id.tier_progress_subtitle).textResource =
                        R.string.home_tier_progress_none
                    find<ProgressBar>(R.id.tier_progress_bar).progress = 0
                }

                "BASIC" -> {
                    find<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                    find<TextView>(R.id.tier_label).text = "BASIC"
                    // The tier named in the text is fixed per branch (SILVER here) and not taken
                    // from nextTier, while progressRate comes from nextTier's total.
                    find<TextView>(R.id.tier_progress_subtitle).text =
                        getString(
                            R.string.home_tier_progress,
                            amountToNextTier.formatAmount(),
                            "SILVER"
                        )
                    find<ProgressBar>(R.id.tier_progress_bar).progress =
                        progressRate
                }
                "SILVER" -> {
                    find<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_silver
                    find<TextView>(R.id.tier_label).text = "SILVER"
                    find<TextView>(R.id.tier_progress_subtitle).text =
                        getString(
                            R.string.home_tier_progress,
                            amountToNextTier.formatAmount(),
                            "DIAMOND"
                        )
                    find<ProgressBar>(R.id.tier_progress_bar).progress =
                        progressRate
                }

                "DIAMOND" -> {
                    find<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_diamond
                    find<TextView>(R.id.tier_label).text = "DIAMOND"
                    // At DIAMOND, a positive remaining amount is shown as what is needed to keep
                    // the tier. Zero or less shows the max message with a full bar.
                    when {
                        amountToNextTier > 0 -> {
                            find<TextView>(R.id.tier_progress_subtitle).text =
                                getString(
                                    R.string.home_tier_progress_maintain,
                                    amountToNextTier.formatAmount(),
                                    "DIAMOND"
                                )
                            find<ProgressBar>(R.id.tier_progress_bar).progress =
                                progressRate
                        }
                        else -> {
                            find<TextView>(R.id.tier_progress_subtitle).textResource =
                                R.string.home_tier_progress_max
                            find<ProgressBar>(R.id.tier_progress_bar).progress = 100
                        }
                    }
                }

                else -> {
                    // Any unknown tier name gets the basic icon, a dash and an empty subtitle.
                    find<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                    find<TextView>(R.id.tier_label).text = "-"
                    find<TextView>(R.id.tier_progress_subtitle).text = ""
                    find<ProgressBar>(R.id.tier_progress_bar).progress = 0
                }
            }
        })
    }

    override fun onSingleTap(tier: PointTier) {
        // Tapping a tier has no action.
    }

    private fun setupRecyclerView() {
        // The activity serves both as the context and as the tap listener.
        val tierAdapter = TierAdapter(this, this)
        with(findViewById<RecyclerView>(R.id.recycler_view_tiers)) {
            layoutManager = LinearLayoutManager(context)
            adapter = tierAdapter
        }
    }

    companion object {
        /**
         * Called by data binding for populatePointTier. A null list, or an adapter that is not a
         * TierAdapter, leaves the list unchanged.
         */
        @JvmStatic
        @BindingAdapter("populatePointTier")
        fun populatePointTier(recyclerView: RecyclerView, pointTier: List<PointTier>?) {
            pointTier?.let {
                with(recyclerView.adapter) {
                    (this as? TierAdapter)?.setItems(it)
                }
            }
        }

        fun newIntent(context: Context) = context.intentFor<TierActivity>()
    }
}
