/*
 * Shows a member's code as a CODE_128 barcode in a dialog, with screen brightness raised while the
 * dialog is attached. newInstance packs the member fields, render type, content and two conversion
 * strings into the arguments. init wires the close button and calls initContent, which fills the
 * rate text, member id and tier icon, then encodes the barcode off the main thread. Brightness is
 * raised in onCreate using the controller made in onAttach, and restored in onDetach.
 */
package com.meldelia.campfire.ca.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import com.meldelia.campfire.ca.tools.BrightnessController
import com.meldelia.campfire.ca.util.getDisplayMetrics
import com.meldelia.domain.parcel_data.ContentInfo
import com.meldelia.domain.util.formatPoints
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.formatAmount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanMemberCodeDialogFragment : CustomBaseDialogFragment() {

    companion object {
        /**
         * The two conversion strings are stored twice: inside ContentInfo and under their own
         * keys. initContent reads only the separate keys. The dialog is marked cancelable here,
         * and init also lets outside taps close it.
         */
        fun newInstance(
            mlu: String?,
            tier: String?,
            content: String?,
            renderType: String = "BARCODE",
            amountToPointAlgo: String?,
            pointToAmountAlgo: String?
        ): ScanMemberCodeDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("QR_CONTENT_INFO", ContentInfo(mlu, tier, amountToPointAlgo, pointToAmountAlgo))
            bundle.putString("QR_RENDER_TYPE", renderType)
            bundle.putString("QR_CONTENT", content)
            bundle.putString("QR_AMT2PT_ALGO", amountToPointAlgo)
            bundle.putString("QR_PT2AMT_ALGO", pointToAmountAlgo)

            val fragment = ScanMemberCodeDialogFragment()
            fragment.isCancelable = true
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each lazy lookup fixes its value on first read, so it must first be read after the view
     * exists. A read before that would cache null for the fragment's life.
     */
    private val imageViewQr by lazy {
        view?.findViewById<View>(com.meldelia.meldelia.R.id.image_view_qr) as? ImageView
    }

    private val buttonViewClose by lazy {
        view?.findViewById<View>(R.id.button_view_close) as? ImageButton
    }

    private val textViewContentInfo by lazy {
        view?.findViewById<View>(R.id.text_view_content_info) as? TextView
    }

    private val imageViewVip by lazy {
        view?.findViewById<View>(R.id.image_view_vip) as? ImageView
    }

    private val contentInfo: ContentInfo? by argument("QR_CONTENT_INFO")
    private val renderType: String? by argument("QR_RENDER_TYPE")
    private val content: String? by argument("QR_CONTENT")
    private val amountToPointAlgo: String? by argument("QR_AMT2PT_ALGO")
    private val pointToAmountAlgo: String? by argument("QR_PT2AMT_ALGO")

    /**
     * Created in onAttach only when an activity is present, so without one onCreate's
     * maxBrightness call does nothing. Cleared in onDetach after brightness is restored.
     */
    private var brightnessController: BrightnessController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let {
            brightnessController = BrightnessController(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        brightnessController?.maxBrightness()
    }

    /**
     * Puts back the brightness raised in onCreate and drops the controller, so the activity it was
     * built from is not kept past detach.
     */
    override fun onDetach() {
        brightnessController?.resetBrightness()
        brightnessController = null

        super.onDetach()
    }

    override fun init() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        buttonViewClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        initContent()
    }

    private fun initContent() {
        Logger.d("QRCODE: $content, QRCODE Type: $renderType")

        // Each rate string is read as two numbers joined by "=". For example, "100=5" gives the
        // amount from 100 and the points from 5.0. Parts after the second are ignored, and a null
        // string or one without "=" leaves both values as "-".
        val amountRawValue = amountToPointAlgo?.split("=")
        var amount = "-"
        var amountPoint = "-"
        if (amountRawValue != null && amountRawValue.size >= 2) {
            // A part that is not a number reaches the formatter as null rather than throwing.
            amount = amountRawValue[0].toLongOrNull().formatAmount()
            amountPoint = amountRawValue[1].toDoubleOrNull().formatPoints()
        }

        val pointRawValue = pointToAmountAlgo?.split("=")
        var point = "-"
        var pointAmount = "-"
        if (pointRawValue != null && pointRawValue.size >= 2) {
            point = pointRawValue[0].toDoubleOrNull().formatPoints()
            pointAmount = pointRawValue[1].toLongOrNull().formatAmount()
        }

        // The four values fill the instruction string's placeholders in the order amount,
        // amountPoint, point, pointAmount.
        requireView().findViewById<TextView>(R.id.text_view_title)
            .text = getString(R.string.member_qr_instruction, amount, amountPoint, point, pointAmount)
        textViewContentInfo?.text = contentInfo?.memberFk

        setVipIcon(contentInfo?.tier)

        // generateBarcode runs inside fromCallable, so encoding happens on the computation
        // scheduler; a null result is delivered as an error. The empty error handler drops failures
        // silently.
        content?.let { content ->
            Observable.fromCallable { generateBarcode(content) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmap -> bitmap?.let { imageViewQr?.setImageBitmap(it) } },
                    {}
                )
        }
    }

    /**
     * A null or unlisted tier sets nothing, so the image view keeps whatever the layout gave it.
     */
    private fun setVipIcon(tier: String?) {
        val icon = when (tier) {
            "SILVER" -> R.drawable.ico_tier_silver
            "DIAMOND" -> R.drawable.ico_tier_diamond
            "BASIC" -> R.drawable.ico_tier_basic
            else -> null
        }
        icon?.let {
            imageViewVip?.setImageResource(it)
        }
    }

    /**
     * Width is the display width minus 100 px, and height divides before multiplying. A 1080 px
     * screen gives 980 wide, then 980/16 = 61 and 61×9 = 549 high, slightly under a true 16:9.
     * Returns null when there is no activity or the encoder throws WriterException.
     */
    private fun generateBarcode(content: String): Bitmap? {
        var bitmap: Bitmap? = null
        activity?.let {
            try {
                val width = it.getDisplayMetrics().widthPixels - 100 // 2 * 50
                // Keep ratio 16:9
                val height = width / 16 * 9
                bitmap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.CODE_128, width, height)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

        }

        return bitmap
    }

    /**
     * Copies bitmap at the origin into a new bitmap of the same size and config, then draws
     * overlay centred with integer offsets. For example, a 980×549 base with a 100×100 overlay
     * places it at (440, 224). An overlay larger than the base gets negative offsets and is
     * clipped.
     */
    private fun mergeBitmaps(overlay: Bitmap?, bitmap: Bitmap) : Bitmap {
        val height = bitmap.height

        val combined = Bitmap.createBitmap(bitmap.width, height, bitmap.config)
        val canvas = Canvas(combined)

        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        canvas.drawBitmap(bitmap, Matrix(), null)
        overlay?.let { overlay ->
            val centreX = (canvasWidth - overlay.width) / 2
            val centreY = (canvasHeight - overlay.height) / 2
            canvas.drawBitmap(overlay,centreX.toFloat(), centreY.toFloat(), null)
        }

        return combined
    }

    override fun getResLayout(): Int {
        return R.layout.dialog_fragment_scan_qr
    }

}
