/*
 * Shows one reward catalogue entry, loaded by id through the view model, and walks the member
 * through redeeming it. Each emission of the view model's live data stores a CatalogueDetails and
 * shows either a reject message or the redeem action. Tapping redeem may first let the presenter
 * check the profile for birthday rewards, then branches on source. POS rewards fetch branches
 * through the presenter, let the member pick one, confirm, and send a redeem request; CAMPFIRE
 * rewards build a QR payload and open the scan screen. The presenter reports back through the
 * RedeemRewardView methods, and catalogueDetails and selectAvailableBranch carry state between
 * these steps.
 */
package com.meldelia.campfire.ca.activities.redeem_reward

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory
import com.meldelia.campfire.ca.activities.scan_code.ScanCode
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.fragments.rewards.RedeemSuccessDialogFragment
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.tools.RedeemRewardCode
import com.meldelia.campfire.ca.tools.convertToRedeemRewardCode
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter
import com.meldelia.presentation.activities.redeem_reward.mvp.RedeemRewardView
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.formatToSpanned
import io.github.anderscheow.library.kotlin.getTAG
import io.github.anderscheow.library.kotlin.hideField
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.setSizeTextTypeToUniform
import io.github.anderscheow.library.kotlin.showField
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_redeem_reward.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.selector

class RedeemRewardActivity : CustomLifecycleActivity<RedeemRewardViewModel>(), RedeemRewardView {

    companion object {

        /**
         * Data binding calls this for views with the loadUrl attribute; a null url leaves whatever
         * image the view already shows.
         */
        @JvmStatic
        @BindingAdapter("loadUrl")
        fun loadUrl(imageView: ImageView, url: String?) {
            if (url != null) {
                imageView.loadImage(url)
            }
        }

        /**
         * The id goes under the "REWARD_DETAILS_ID" extra, which is the same key the rewardId
         * delegate reads, so the two strings must stay equal.
         */
        fun newIntent(context: Context, id: String): Intent {
            return AnkoInternals.createIntent(
                context,
                RedeemRewardActivity::class.java,
                arrayOf("REWARD_DETAILS_ID" to id)
            )
        }
    }

    // region VARIABLES
    private val rewardId: String by argument("REWARD_DETAILS_ID")

    /**
     * Null until the live data first emits a value; every method that reads it does nothing while
     * it is null.
     */
    private var catalogueDetails: CatalogueDetails? = null
    /**
     * Set only by the branch selector for POS rewards; redeemReward needs its branchCode, so a
     * redeem without a picked branch sends nothing.
     */
    private var selectAvailableBranch: AvailableBranch? = null
    /**
     * Kept so onDestroy can unregister it; it stays null below Lollipop, where no callback is
     * added.
     */
    private var rewardDetailsCallback: Observable.OnPropertyChangedCallback? = null

    @Inject
    lateinit var factory: RedeemRewardViewModelFactory

    @Inject
    lateinit var presenter: RedeemRewardPresenter

    @Inject
    lateinit var navigation: RedeemRewardNavigation
    // endregion VARIABLES

    // region LIFECYCLE
    override fun getSupportParentActivityIntent(): Intent? {
        // Up navigation runs the same reverse transition as back, and returning null means no
        // parent activity intent is started.
        supportFinishAfterTransition()
        return null
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code for request 102, including a cancel, reloads the details so the reject
        // reason and action area are refreshed.
        when (requestCode) {
            102 -> loadRewardDetails()
        }
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback, which captures the activity,
        // is removed before destruction.
        rewardDetailsCallback?.let { getViewModel().rewardDetails.removeOnPropertyChangedCallback(it) }
        rewardDetailsCallback = null
        super.onDestroy()
        presenter.onDetachView()
    }
    // endregion LIFECYCLE

    // region BASE DEFINITION
    override fun instantiateComponent(): ActivityComponent {
        // Needs the application object to be Shoppertise; any other application class makes this
        // cast throw.
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_redeem_reward
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun setupViewModel(): RedeemRewardViewModel {
        // The factory is a lateinit field filled during injection, so injection must have run
        // before this or the access throws.
        return ViewModelProviders.of(this, factory).get(RedeemRewardViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // Only on Lollipop and later, matching the postponed enter transition in init. On each
        // change of rewardDetails the transition is resumed at the next pre-draw, so the shared
        // views are laid out with the new data first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (window.decorView as ViewGroup).doOnPreDraw {
                        supportStartPostponedEnterTransition()
                    }
                }
            }
            rewardDetailsCallback = callback
            getViewModel().rewardDetails.addOnPropertyChangedCallback(callback)
        }

        getViewModel().rewardDetailsLiveData.observe(this, Observer {
            // A null value finishes the screen; a non-null one is stored and decides between a
            // reject message and the action area.
            if (it != null) {
                catalogueDetails = it
                identifyRejectReason()
            } else {
                finish()
            }
        })
    }

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Paired with the callback in setupViewModelObserver, which resumes the transition
            // once details arrive.
            supportPostponeEnterTransition()
            // With false, shared elements are drawn in the window's own hierarchy rather than an
            // overlay above it.
            window.setSharedElementsUseOverlay(false)
        }

        text_view_title.setSizeTextTypeToUniform()

        // ORing keeps the existing paint flags and adds only the strike-through for the original
        // points.
        tv_points_ori.paintFlags = tv_points_ori.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        setupListener()

        // Raises both layouts above their siblings; the error layout is raised last, so it sits on
        // top.
        layout_action.bringToFront()
        layout_error_message.bringToFront()

        // Runs after the listener is set, so details arriving at once meet a ready screen.
        loadRewardDetails()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }
    // endregion BASE DEFINITION

    // region MVP DEFINITION
    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        showOkAlertDialog(message, title, action = action)
    }

    /**
     * Each reject message follows one pattern: hide the action area, show the error area and set
     * its text.
     */
    override fun showInsufficientPointMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_insufficient_point)
    }

    override fun showSelfFullyRedeemedMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_max_redeem)
    }

    override fun showFullyRedeemedMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_fully_redeemed)
    }

    override fun showNotAvailableMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_not_available)
    }

    override fun showBirthdayNotProvidedMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_birthday_not_provided)
    }

    override fun showNotBirthdayMonthMessage() {
        layout_action.hideField()
        layout_error_message.showField()

        text_view_error_message.setText(R.string.reward_catalogue_details_not_birthday_month)
    }

    override fun showAvailableBranchesFailed(throwable: Throwable) {
        // The error text is looked up with the "GET_AVAILABLE_BRANCHES" key.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "GET_AVAILABLE_BRANCHES"))
    }

    override fun showAccountProfileAlertDialog() {
        // If getMainActivity returns null, the safe call skips the tab switch and the dialog
        // simply closes.
        val onPositiveAction = {
            getMainActivity()?.switchTabToEShop2("customer/account/edit/")
            Unit
        }
        val onCancel = {
            Unit
        }

        val title = getString(R.string.reward_catalogue_details_complete_profile_title)
        val body = getString(R.string.reward_catalogue_details_complete_profile_body)

        showYesNoAlertDialog(
            body,
            title,
            R.string.btn_update_profile,
            R.string.btn_cancel,
            onPositiveAction = onPositiveAction,
            onNegativeAction = onCancel
        )
    }

    override fun populateAvailableBranches(availableBranches: List<AvailableBranch>) {
        // Labels are built in list order, so the selector index i maps straight back to
        // availableBranches[i].
        val branches = availableBranches.map {
            getString(
                R.string.reward_catalogue_details_available_branch,
                it.branchName,
                it.quantity
            )
        }

        selector(
            getString(R.string.reward_catalogue_details_select_available_branch),
            branches
        ) { _, i ->
            selectAvailableBranch = availableBranches[i]

            showConfirmation()
        }
    }

    override fun showConfirmation() {
        // Nothing is shown until details are loaded; the resource text is turned into a Spanned so
        // its markup renders.
        catalogueDetails?.let {
            val message = getString(
                R.string.reward_catalogue_details_redeem_confirm,
                it.name,
                it.formatPoint()
            ).formatToSpanned()

            showYesNoAlertDialog(
                message,
                null,
                R.string.reward_catalogue_details_btn_redeem_now,
                R.string.reward_catalogue_details_btn_redeem_cancel,
                onPositiveAction = { redeemReward() },
                onNegativeAction = {}
            )
        }
    }

    /**
     * The dialog is added under its class TAG.
     */
    override fun showRedeemSuccess(redemptionId: String) {
        val dialog = RedeemSuccessDialogFragment.newInstance(redemptionId)
        dialog.show(supportFragmentManager, RedeemSuccessDialogFragment.getTAG())
    }

    override fun showRedeemFailed(throwable: Throwable) {
        // The error text is looked up with the "REDEEM_REWARD" key.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "REDEEM_REWARD"))
    }

    override fun navigateToMyRewards(redemptionId: String) {
        navigation.navigateToMyRewards(this, redemptionId)
    }

    override fun navigateToCatalogue() {
        navigation.navigateToCatalogue(this)
    }

    override fun initInjection() {
        // Order matters: the base call runs first, inject fills presenter and navigation, and only
        // then is the view attached. If component is null, inject is skipped and the lateinit
        // presenter access throws.
        super.initInjection()

        component?.inject(this)

        presenter.onAttachView(this)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    // endregion MVP DEFINITION

    // region DEFINITION
    private fun setupListener() {
        button_redeem.setOnClickListener {
            catalogueDetails?.let {
                // The match ignores case, so "Birthday" or "birthday" also goes through the
                // presenter's profile check first. With no details loaded, checkRewardSource runs
                // and does nothing.
                if (it.type.equals("BIRTHDAY", true)) {
                    presenter.checkAccountProfileBeforeRedeem()
                } else {
                    checkRewardSource()
                }
            } ?: checkRewardSource()
        }
    }

    private fun loadRewardDetails() {
        // The same call serves the first load and the reload after request 102.
        getViewModel().start(rewardId)
    }

    private fun identifyRejectReason() {
        // Any non-null reason hides the action; unknown reasons, such as "EXPIRED", fall to the
        // not-available message.
        catalogueDetails?.rejectReason?.let {
            when (it) {
                "INSUFFICIENT_POINT" -> {
                    showInsufficientPointMessage()
                }
                "REWARD_FULLY_REDEEMED" -> {
                    showFullyRedeemedMessage()
                }
                "REWARD_HAS_REDEEMED_BY_MEMBER" -> {
                    showSelfFullyRedeemedMessage()
                }
                "NOT_BIRTHDAY_MONTH" -> {
                    showNotBirthdayMonthMessage()
                }
                "BIRTHDAY_NOT_PROVIDED" -> {
                    showBirthdayNotProvidedMessage()
                }
                else -> {
                    showNotAvailableMessage()
                }
            }

            // Returning skips the reset below, which shows the action only when there is no reject
            // reason, including after a reload clears one.
            return
        }

        layout_error_message.hideField()
        layout_action.showField()
    }

    /**
     * Part of the view contract, so the presenter can also call it; sources other than "POS" and
     * "CAMPFIRE" do nothing.
     */
    override fun checkRewardSource() {
        catalogueDetails?.let {
            when (it.source) {
                "POS" -> {
                    fetchAvailableBranches()
                }
                "CAMPFIRE" -> {
                    showQr()
                }
            }
        }
    }

    private fun showQr() {
        catalogueDetails?.let {
            // The payload joins the stored prefMlu value, reward fields and a fixed source tag,
            // then is converted to its code form.
            val code = RedeemRewardCode(
                Preference.prefMlu,
                it.name,
                it.points,
                it.id,
                "CATALOGUE_SOURCE",
                it.identifierType,
                it.memberIdentifier
            ).convertToRedeemRewardCode()
            val scanCode = ScanCode(
                code,
                it.expiredEnd ?: 0L,
                "CATALOGUE_SOURCE",
                "CAMPFIRE_SCAN_SOURCE",
                "QRCODE"
            )

            navigation.navigateToScanCode(this, scanCode)
        }
    }

    private fun fetchAvailableBranches() {
        catalogueDetails?.let {
            // A reward without an id sends no branch request.
            it.id?.let { id ->
                val model = AvailableBranchRequestModel(id)
                presenter.fetchAvailableBranches(model)
            }
        }
    }

    private fun redeemReward() {
        // Sends only when connected, when identifierType, memberIdentifier and id are all non-null
        // and non-blank, and when a branch with a branchCode was picked; otherwise nothing happens
        // and no message is shown.
        isConnectedToInternet {
            catalogueDetails?.apply {
                isNotNullAndNotBlank(identifierType, memberIdentifier, id) { identifierType, memberIdentifier, id ->
                    selectAvailableBranch?.branchCode?.let {
                        val model =
                            RedeemRewardRequestModel(it, identifierType, memberIdentifier, id)
                        presenter.redeemReward(model)
                    }
                }
            }
        }
    }
    // endregion DEFINITION
}
