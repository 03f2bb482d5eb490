/*
 * Opens from newIntent with a ScanCode in the extras and closes at once if that extra is missing.
 * init drives the screen to full brightness, renders the image with ZXing's BarcodeEncoder, and
 * shows or hides the text, expiry and claim views from the code's fields. The claim button sends a
 * request through the injected presenter, which answers through the ScanCodeView methods below;
 * brightness is restored in onDestroy.
 */
package com.meldelia.campfire.ca.activities.scan_code

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.bundles.ParcelData
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.tools.BrightnessController
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.campfire.ca.util.getDisplayMetrics
import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.presentation.activities.scan_code.mvp.ScanCodePresenter
import com.meldelia.presentation.activities.scan_code.mvp.ScanCodeView

import io.github.anderscheow.library.kotlin.formatDateWithYear
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.visible

import javax.inject.Inject

import org.jetbrains.anko.intentFor

/**
 * Shows a reward's code (a barcode, or a QR code when the render type says so) at full
 * brightness for the cashier to scan. A reward with a redemption id can then be marked as used;
 * the screen closes with RESULT_OK when the backend accepts it.
 */
class ScanCodeActivity : CustomBaseAppCompatActivity(), ScanCodeView {

    /**
     * Set by the injector during initInjection and attached to this view right after; reading it
     * before then throws, as for any lateinit property.
     */
    @Inject
    lateinit var presenter: ScanCodePresenter

    companion object {
        fun newIntent(activity: Activity, scanCode: ScanCode): Intent {
            return activity.intentFor<ScanCodeActivity>(ParcelData.SCAN_CODE to scanCode)
        }
    }

    /**
     * Lazy, so the extra is read once, on first use in init, after the activity has its intent;
     * null when the extra is absent.
     */
    private val scanCode: ScanCode? by lazy {
        intent.getParcelableExtra<ScanCode>(ParcelData.SCAN_CODE)
    }

    /**
     * Created in init only when a ScanCode exists, so after an early close onDestroy finds null
     * and skips the reset.
     */
    private var brightnessController: BrightnessController? = null

    override fun getResLayout(): Int {
        return R.layout.activity_scan_code
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * Returning null after finish makes Up close this screen instead of opening a parent activity.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    /**
     * The cast requires the application to be a Shoppertise, whose app component the activity
     * component is built on.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        // Injection comes before onAttachView so the presenter field is set; if component is null
        // nothing is injected and the next line throws.
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun init() {
        // Without a ScanCode there is nothing to show, so the screen closes before brightness or
        // any view is touched.
        val scanCode = scanCode ?: run {
            finish()
            return
        }

        brightnessController = BrightnessController(this)
        brightnessController?.maxBrightness()

        findViewById<ImageView>(R.id.image_view_code).setImageBitmap(generateCode(scanCode))

        val textViewCode = findViewById<TextView>(R.id.text_view_code)
        if (scanCode.renderType == "QRCODE") {
            // A QR code carries JSON that means nothing to a reader.
            textViewCode.gone()
        } else {
            textViewCode.text = scanCode.content
            textViewCode.visible()
        }

        val textViewExpiry = findViewById<TextView>(R.id.text_view_expiry)
        // Only a positive expiredDate is shown; zero or a negative value hides the expiry line.
        if (scanCode.expiredDate > 0) {
            textViewExpiry.text = getString(R.string.scan_code_expiry, scanCode.expiredDate.formatDateWithYear())
            textViewExpiry.visible()
        } else {
            textViewExpiry.gone()
        }

        val buttonMarkClaimed = findViewById<Button>(R.id.button_mark_claimed)
        // Copied to a local val so the click lambda captures a non-null id; a missing id hides the
        // claim button.
        val redemptionId = scanCode.redemptionId
        if (redemptionId == null) {
            buttonMarkClaimed.gone()
        } else {
            buttonMarkClaimed.visible()
            buttonMarkClaimed.setOnClickListener {
                presenter.markRewardAsClaimed(MarkRewardAsRedeemRequestModel(redemptionId))
            }
        }
    }

    override fun onDestroy() {
        // Brightness is restored before the controller is dropped, on every destroy, including
        // after a successful claim.
        brightnessController?.resetBrightness()
        brightnessController = null
        presenter.onDetachView()
        super.onDestroy()
    }

    /**
     * The code is as wide as the screen less 50 px a side: square for a QR code, 16:9 for a barcode.
     */
    private fun generateCode(scanCode: ScanCode): Bitmap? {
        // Example: a 1080 px wide screen gives width 980; a barcode is then 980 / 16 = 61 (integer
        // division) times 9 = 549 px tall.
        val width = getDisplayMetrics().widthPixels - 100
        return try {
            if (scanCode.renderType == "QRCODE") {
                BarcodeEncoder().encodeBitmap(scanCode.content, BarcodeFormat.QR_CODE, width, width)
            } else {
                BarcodeEncoder().encodeBitmap(scanCode.content, BarcodeFormat.CODE_128, width, width / 16 * 9)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    override fun showClaimSuccess() {
        // RESULT_OK tells the caller the reward was marked; any other exit leaves RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showClaimFailed(throwable: Throwable) {
        // The dialog's action is empty, so after a failure the screen stays open and the button
        // can be tapped again.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "MARK_AS_CLAIMED"), null) {}
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }
}
