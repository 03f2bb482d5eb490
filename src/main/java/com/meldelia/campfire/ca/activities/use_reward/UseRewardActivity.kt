/*
 * Shows the details of one of the user's rewards and lets them redeem it on a scan-code screen.
 * The activity reads a reward id from its launch intent and asks the view model to load it. It
 * then reacts to the LiveData result: non-null details are stored and drive the status texts,
 * while null closes the screen. On Lollipop and later the enter transition is postponed in init
 * and resumed from a property callback on the view model's rewardDetails, and onDestroy
 * unregisters that callback. The redeem button turns the stored details into a ScanCode according
 * to voucherSource, and a result for request code 102 reloads the details.
 */
package com.meldelia.campfire.ca.activities.use_reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.scan_code.ScanCode
import com.meldelia.campfire.ca.activities.use_reward.navigation.UseRewardNavigation
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.tools.RedeemRewardCode
import com.meldelia.campfire.ca.tools.convertToRedeemRewardCode
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.reward.MyRewardDetails
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.setSizeTextTypeToUniform
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_use_reward.*
import org.jetbrains.anko.intentFor

class UseRewardActivity : CustomLifecycleActivity<UseRewardViewModel>() {

    companion object {
        /**
         * Data binding adapter for the "loadUrl" layout attribute; a null url leaves the ImageView
         * showing whatever it already had.
         */
        @JvmStatic
        @BindingAdapter("loadUrl")
        fun loadUrl(imageView: ImageView, url: String?) {
            if (url != null) {
                imageView.loadImage(url)
            }
        }

        /**
         * The extra key must match the one rewardId reads through argument, or the activity cannot
         * find its id.
         */
        fun newIntent(context: Context, id: String): Intent {
            return context.intentFor<UseRewardActivity>("REWARD_DETAILS_ID" to id)
        }
    }

    /**
     * Filled, like navigation, by component?.inject(this) in initInjection.
     */
    @Inject lateinit var factory: UseRewardViewModelFactory

    @Inject lateinit var navigation: UseRewardNavigation

    private val rewardId: String by argument("REWARD_DETAILS_ID")

    private var toolbarTextView: TextView? = null

    /**
     * Last non-null details from rewardDetailsLiveData; while it is still null, redeem clicks and
     * status updates do nothing.
     */
    private var myRewardDetails: MyRewardDetails? = null

    /**
     * Kept only so onDestroy can unregister it; it stays null below Lollipop, where no callback is
     * added.
     */
    private var rewardDetailsCallback: Observable.OnPropertyChangedCallback? = null

    override fun getResLayout(): Int {
        return R.layout.activity_use_reward
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback is removed to stop it from
        // reaching a destroyed window.
        rewardDetailsCallback?.let { viewModel.rewardDetails.removeOnPropertyChangedCallback(it) }
        rewardDetailsCallback = null
        super.onDestroy()
    }

    override fun setupViewModel(): UseRewardViewModel {
        return ViewModelProviders.of(this, factory).get(UseRewardViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Resume the postponed shared element transition once the details have been laid out
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    val view = window.decorView as ViewGroup
                    // A pre-draw listener runs once just before the next frame, so the postponed
                    // transition resumes only after the new details have been laid out.
                    OneShotPreDrawListener.add(view, Runnable { supportStartPostponedEnterTransition() })
                }
            }
            rewardDetailsCallback = callback
            viewModel.rewardDetails.addOnPropertyChangedCallback(callback)
        }

        viewModel.rewardDetailsLiveData.observe(this, Observer<MyRewardDetails?> {
            if (it != null) {
                myRewardDetails = it
                setupRewardStatus()
            } else {
                // A null value means there are no details to show, so the screen closes instead of
                // staying half-filled.
                finish()
            }
        })
    }

    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition()
            // Turning off the overlay draws shared elements inside the normal view hierarchy
            // during the transition, rather than above every view.
            window.setSharedElementsUseOverlay(false)
        }

        text_view_title.setSizeTextTypeToUniform()
        setupListener()
        // Raises the action layout above its sibling views so the redeem button stays on top.
        layout_action.bringToFront()
        // Loading comes last, after the listener is attached, so the first result finds the views
        // ready.
        loadRewardDetails()
    }

    override fun onBackPressed() {
        // Finishing through the transition plays the shared element return animation instead of a
        // plain close.
        supportFinishAfterTransition()
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Returning null gives the framework no parent to navigate up to, so Up closes the screen
        // with the same reverse transition as Back.
        supportFinishAfterTransition()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result from the scan screen is passed on to this activity's caller as
                    // result 103; the details are reloaded whatever the result, so the status
                    // shows any redemption.
                    setResult(103)
                }
                loadRewardDetails()
            }
        }
    }

    override fun instantiateComponent(): ActivityComponent {
        // Builds the component on top of the application's appComponent; the cast fails if the
        // application is not a Shoppertise.
        return DaggerActivityComponent.builder()
                .appComponent((application as Shoppertise).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    private fun setupListener() {
        button_redeem.setOnClickListener { checkRewardSource() }
    }

    private fun loadRewardDetails() {
        viewModel.start(rewardId)
    }

    private fun setupRewardStatus() {
        // A null or unrecognised status leaves both status views as the layout defines them.
        myRewardDetails?.status?.let {
            when (it) {
                "AVAILABLE" -> {
                    // Only the lower line changes here, showing the expiry date in white; the top
                    // label keeps its layout state.
                    with(findViewById<TextView>(R.id.text_view_status)) {
                        setTextColor(findColor(android.R.color.white))
                        text = getString(R.string.my_reward_details_status_valid, myRewardDetails?.formatExpiryDate(this@UseRewardActivity))
                    }
                }

                "REDEEMED" -> {
                    // The raw status string itself becomes the top label.
                    with(findViewById<TextView>(R.id.text_view_status_top)) {
                        setTextColor(findColor(R.color.black))
                        text = it
                        visibility = View.VISIBLE
                    }

                    // Without a claim date there is nothing to format, so the lower line is hidden
                    // rather than showing an empty date.
                    myRewardDetails?.claimDate?.let {
                        with(findViewById<TextView>(R.id.text_view_status)) {
                            setTextColor(findColor(android.R.color.white))
                            text = getString(R.string.my_reward_details_status_redeemed, myRewardDetails?.formatClaimDate(this@UseRewardActivity))
                        }
                    } ?: findViewById<TextView>(R.id.text_view_status).gone()
                }

                "EXPIRED" -> {
                    // Same layout as the redeemed case, but with the expired colour and the expiry
                    // date in the lower line.
                    with(findViewById<TextView>(R.id.text_view_status_top)) {
                        setTextColor(findColor(R.color.colorTVExpired))
                        text = it
                        visibility = View.VISIBLE
                    }

                    with(findViewById<TextView>(R.id.text_view_status)) {
                        setTextColor(findColor(R.color.white))
                        text = getString(R.string.my_reward_details_status_expired, myRewardDetails?.formatExpiryDate(this@UseRewardActivity))
                    }
                }

                "CANCELLED" -> {
                    // Cancelled rewards get a fixed lower message with no date.
                    with(findViewById<TextView>(R.id.text_view_status_top)) {
                        setTextColor(findColor(R.color.colorTVExpired))
                        text = it
                        visibility = View.VISIBLE
                    }

                    with(findViewById<TextView>(R.id.text_view_status)) {
                        setTextColor(findColor(R.color.white))
                        setText(R.string.my_reward_details_status_cancelled)
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun checkRewardSource() {
        // Only "POS" and "CAMPAIGN" open a scan screen; "CAMPFIRE", any other source, or a null
        // source makes the click do nothing.
        myRewardDetails?.voucherSource?.let {
            when (it) {
                "CAMPFIRE" -> {

                }

                "POS" -> showPosQr()

                "CAMPAIGN" -> showCampaignQr()

                else -> {
                }
            }
        }
    }

    private fun showPosQr() {
        // The voucher code is shown as it is; a missing expiry becomes 0L and a missing render
        // type falls back to "BARCODE".
        myRewardDetails?.voucherCode?.let {
            val scanCode = ScanCode(
                    content = it,
                    expiredDate = myRewardDetails?.voucherExpiryDate ?: 0L,
                    rewardSource = "MY_REWARD_SOURCE",
                    scanSource = "POS_SCAN_SOURCE",
                    renderType = myRewardDetails?.voucherRenderType ?: "BARCODE",
                    redemptionId = myRewardDetails?.redemptionId
            )
            navigation.navigateToScanCode(this, scanCode)
        }
    }

    private fun showCampaignQr() {
        myRewardDetails?.let {
            // All three fields must be non-blank before the code is built, and the non-null
            // assertions below rely on this check; otherwise the click does nothing.
            if (it.redemptionId.isNotNullAndNotBlank() && it.identifierType.isNotNullAndNotBlank() && it.memberIdentifier.isNotNullAndNotBlank()) {
                // The point is always 0.0 here, and the source carries the my-reward marker.
                val code = RedeemRewardCode(
                        mlu = Preference.prefMlu,
                        name = it.name,
                        point = 0.0,
                        id = it.redemptionId,
                        source = "MY_REWARD_SOURCE",
                        identifierType = it.identifierType!!,
                        memberIdentifier = it.memberIdentifier!!
                ).convertToRedeemRewardCode()

                // Unlike the POS path, the content here is the encoded string from
                // convertToRedeemRewardCode, always rendered as a QR code, and no redemptionId is
                // passed to ScanCode.
                val scanCode = ScanCode(
                        content = code,
                        expiredDate = it.voucherExpiryDate ?: 0L,
                        rewardSource = "MY_REWARD_SOURCE",
                        scanSource = "CAMPFIRE_SCAN_SOURCE",
                        renderType = "QRCODE"
                )

                navigation.navigateToScanCode(this, scanCode)
            }
        }
    }

}
