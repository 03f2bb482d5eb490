/*
 * Shows store locations on a map together with two bottom sheets, one listing the stores and one
 * showing a single store's details. The stores arrive as JSON from Firebase Remote Config. Once
 * both the stores and the map are ready, a marker tagged with each store's place id is added and
 * the camera is framed around all of them. A marker tap or a list-row tap goes through
 * onSingleTap, which highlights that marker, fills the details sheet and shows it in place of the
 * list; a map tap or the close button switches back. Whenever a sheet settles or is swapped, the
 * map's bottom padding is set to the sheet's visible height, so the framed markers stay above it.
 */
package com.meldelia.campfire.ca.fragments

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.adapters.StoreLocationAdapter
import com.meldelia.campfire.ca.model.Store
import com.meldelia.campfire.ca.util.dpToPx
import com.meldelia.campfire.ca.util.findDrawableCompat
import com.meldelia.campfire.ca.util.isPackageInstalled
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.toast
import java.net.URLEncoder
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.alert
import org.jetbrains.anko.support.v4.email
import org.jetbrains.anko.support.v4.makeCall

/**
 * Also acts as the adapter's gesture listener, so taps on list rows arrive in onSingleTap just as
 * marker taps do.
 */
class StoreLocationsFragment : Fragment(), StoreLocationAdapter.OnGestureDetectedListener {

    companion object {
        @JvmStatic
        fun newInstance() = StoreLocationsFragment()

        /**
         * Package names that the WhatsApp button targets, with the regular app tried before the
         * business one.
         */
        private const val whatsAppPkgName = "com.whatsapp"
        private const val whatsAppBusinessPkgName = "com.whatsapp.w4b"
    }

    /**
     * Resolved on first read and cached, a null result included, so the first read has to happen
     * after the view exists; loadStores reads it only after the fetch completes.
     */
    private val storeListTitleTextView: TextView? by lazy {
        view?.findViewById<View>(com.meldelia.meldelia.R.id.tv_title) as? TextView
    }
    private var mapView: MapView? = null
    /**
     * Set only by the getMapAsync callback and cleared in onDestroyView; every map call uses ?. so
     * that work done before the map is ready or after the view is gone does nothing.
     */
    private var googleMap: GoogleMap? = null

    private var storeListBottomSheet: NestedScrollView? = null
    private var storeListBottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    private var storeListRecyclerView: RecyclerView? = null

    /**
     * Replaced as a whole when the remote config arrives; it is the source for the markers, the
     * list and the camera centre.
     */
    private var stores: ArrayList<Store> = arrayListOf()

    private var storeDetailsBottomSheet: ConstraintLayout? = null
    private var storeDetailsBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Null until loadMarkers has framed the markers; while it is null, updateMapToFitBounds does
     * nothing.
     */
    private var latLngBounds: LatLngBounds? = null
    /**
     * Kept in the same order as stores, but matched back to a store through the tag holding
     * google_place_id, not by index.
     */
    private var markers: ArrayList<Marker> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_locations, container, false).also { v ->
            mapView = v.findViewById<MapView>(R.id.view_map)
            mapView?.onCreate(savedInstanceState)
            // Initialises the Maps SDK, which BitmapDescriptorFactory needs before
            // getMarkerIconFromDrawable can build marker icons.
            MapsInitializer.initialize(requireContext())

            storeListBottomSheet = v.findViewById<NestedScrollView>(R.id.layout_store_locations_info)
            storeListBottomSheetBehavior = BottomSheetBehavior.from(storeListBottomSheet!!).apply {
                // Turning off fit-to-contents is what enables the half-expanded state, which sits
                // at half the parent's height as set on the next line.
                isFitToContents = false
                halfExpandedRatio = 0.5f
                addBottomSheetCallback(CustomBottomSheetCallback())
            }

            storeListRecyclerView = v.findViewById<RecyclerView>(R.id.recycler_view_store_locations)

            storeDetailsBottomSheet = v.findViewById<ConstraintLayout>(R.id.layout_store_location_details)
            // Set up the same way as the list sheet and given its own callback instance, so the
            // map padding also follows this sheet's movement.
            storeDetailsBottomSheetBehavior = BottomSheetBehavior.from(storeDetailsBottomSheet!!).apply {
                isFitToContents = false
                halfExpandedRatio = 0.5f
                addBottomSheetCallback(CustomBottomSheetCallback())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list does not wait for the map, which may never get ready (no Google Play services);
        // the map gets its markers once it is ready and the stores are there.
        mapView?.getMapAsync {
            googleMap = it
            if (stores.isNotEmpty()) {
                loadMap()
                loadMarkers()
            }
        }
        loadStores()
    }

    private fun loadStores() {
        Firebase.remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                if (task.isSuccessful) {
                    val json = Firebase.remoteConfig.getString("stores")
                    // The anonymous TypeToken keeps the generic List<Store> type, which Gson needs
                    // to build Store objects instead of plain maps.
                    val listModelType = object: TypeToken<List<Store>>() {}.type
                    // fromJson gives null for an empty string, which is what getString returns
                    // when the key is absent; that null is replaced with an empty list.
                    stores = Gson().fromJson<ArrayList<Store>>(json, listModelType) ?: arrayListOf()

                    // Fills the header with the store count, for example 12 stores gives the
                    // string resource formatted with 12.
                    storeListTitleTextView?.text = getString(R.string.stores_all_branches, stores.size)

                    if (googleMap != null) {
                        loadMap()
                        loadMarkers()
                    }
                    // The list is built even when the map is not ready yet, so the stores are
                    // usable without a map.
                    loadStoreList()
                } else {
                    Toast.makeText(
                        context,
                        "Unable to retrieve store locations",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    /**
     * Centres the camera on the stores' mean position at zoom 10 and installs the marker-tap and
     * map-tap handlers; loadMarkers then animates to the tighter marker bounds.
     */
    private fun loadMap() {
        // Put the camera at the approximate center of the coordinates
        val centerMapLatLngList: MutableList<LatLng> = mutableListOf()
        stores.forEach {
            centerMapLatLngList.add(LatLng(it.lat, it.lng))
        }
        val center = calculateCenter(centerMapLatLngList)
        val position = CameraPosition.Builder()
            .target(center)
            .zoom(10f)
            .build()
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))

        // The tag set in loadMarkers links a marker back to its store; first throws if no store
        // has that place id. Returning true consumes the tap, so the map's default marker
        // behaviour does not run.
        googleMap?.setOnMarkerClickListener { marker ->
            stores
                .first { it.google_place_id == marker.tag }
                .also { onSingleTap(it) }
            true
        }

        // A tap on the map's background closes the details, shows the list half-expanded and
        // resets every marker to the plain pin.
        googleMap?.setOnMapClickListener {
            storeDetailsBottomSheet?.visibility = View.GONE
            storeListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            storeListBottomSheet?.visibility = View.VISIBLE

            markers.forEach { marker ->
                context?.findDrawableCompat(R.drawable.ico_map_pin_sdw)?.let { drawable ->
                    getMarkerIconFromDrawable(drawable)?.let { marker.setIcon(it) }
                }
            }

            // The covered height is the view height minus the sheet's top; for example, a view of
            // 2000 px with the sheet top at 1200 leaves 800 px of padding below the markers.
            updateMapToFitBounds((view?.height ?: -1) - (storeListBottomSheet?.top ?: 0))
        }
    }

    private fun loadMarkers() {
        // Early return and cancel if empty
        if (stores.isEmpty()) return

        val latLngs: MutableList<LatLng> = mutableListOf()
        // A marker is created only when the pin drawable and its bitmap are available; its
        // position is collected for the bounds only in that case.
        stores.forEach { store ->
            val latLng = LatLng(store.lat, store.lng)
            context?.findDrawableCompat(R.drawable.ico_map_pin_sdw)?.let { drawable ->
                getMarkerIconFromDrawable(drawable)?.let { descriptor ->
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(descriptor)
                    ).also { marker ->
                        marker?.tag = store.google_place_id
                        // A null marker is left out of the list, but it still leaves its position
                        // among the bounds.
                        markers.add(marker ?: return@also)
                    }
                    latLngs.add(latLng)
                }
            }
        }

        // Early return and cancel if empty
        if (latLngs.isEmpty()) return

        val boundsBuilder = LatLngBounds.builder().apply {
            latLngs.forEach { include(it) }
        }
        // The first framing uses 48 dp of padding inside the bounds; later refits in
        // updateMapToFitBounds use map padding instead.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                dpToPx(48, context!!)
            )
        )

        // Kept for updateMapToFitBounds, so that later refits reuse the same bounds without
        // rebuilding them from the stores.
        latLngBounds = boundsBuilder.build()
    }

    private fun loadStoreList() {
        // Needs the fragment to be attached, which the isAdded check in loadStores ensures before
        // this call.
        activity!!.also { context ->
            // Load store list
            StoreLocationAdapter(context, this).also { adapter ->
                storeListRecyclerView?.adapter = adapter
                storeListRecyclerView?.layoutManager = LinearLayoutManager(this@StoreLocationsFragment.context)
                // Adds one divider decoration on each call.
                storeListRecyclerView?.addItemDecoration(
                    DividerItemDecoration(this@StoreLocationsFragment.context, DividerItemDecoration.VERTICAL)
                )

                adapter.setItems(stores)

                // Zoom map to contain all the coordinates
                updateMapToFitBounds(storeListBottomSheetBehavior?.peekHeight ?: 0)
            }
        }
    }

    /**
     * Called for a marker tap from loadMap and for a row tap from the adapter; it makes the tapped
     * store the shown one.
     */
    override fun onSingleTap(store: Store) {
        // Highlight the tapped store's marker, reset the others
        markers.forEach { marker ->
            (if (marker.tag == store.google_place_id) {
                context?.findDrawableCompat(R.drawable.ico_map_pin_selected_sdw)
            } else {
                context?.findDrawableCompat(R.drawable.ico_map_pin_sdw)
            })?.let { drawable ->
                getMarkerIconFromDrawable(drawable)?.let { marker.setIcon(it) }
            }
        }

        // Must run before the sheets are swapped, so the details sheet shows this store's data
        // when it becomes visible.
        updateStoreDetailsView(store)

        storeListBottomSheet?.visibility = View.GONE
        storeDetailsBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        storeDetailsBottomSheet?.visibility = View.VISIBLE

        // Sets the bottom padding to the details sheet's covered height, which the later camera
        // move to the store also keeps.
        updateMapToFitBounds((view?.height ?: -1) - (storeDetailsBottomSheet?.top ?: 0))

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(store.lat, store.lng)
            )
        )
    }

    // region Map Utilities
    private fun calculateCenter(coords: List<LatLng>): LatLng {
        // Takes the plain mean of latitudes and longitudes: (1, 100) and (3, 104) give (2, 102).
        // With an empty list both sums are divided by zero, giving NaN.
        var lat = 0.0
        var lon = 0.0

        for (coord in coords) {
            lat += coord.latitude
            lon += coord.longitude
        }

        lat /= coords.size
        lon /= coords.size

        return LatLng(lat, lon)
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, so it needs a positive
     * intrinsic width and height; each call makes a new bitmap, including the ones made in each
     * reset loop.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor? {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun updateMapToFitBounds(bottomSheetHeight: Int) {
        // Does nothing until loadMarkers has stored the bounds.
        latLngBounds?.let { latLngBounds ->
            googleMap?.setPadding(
                dpToPx(24, context!!),
                dpToPx(48, context!!),
                dpToPx(24, context!!),
                bottomSheetHeight + dpToPx(8, context!!)
            )
            // A padding of 0 is passed here because the map padding set above, 24 dp on each side,
            // 48 dp at the top and the sheet height plus 8 dp at the bottom, already keeps the
            // markers clear of the sheet.
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
            )
        }
    }
    // endregion

    // region Map Lifecycle Funcs
    override fun onStart() {
        // MapView needs each of these lifecycle calls forwarded to it.
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    /**
     * Clearing both references makes later callbacks, such as a late fetch result or a sheet
     * callback, skip their map work.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }
    // endregion

    private fun updateStoreDetailsView(store: Store) {
        // Runs again for each tap, so each listener is replaced and the hour rows are rebuilt for
        // the new store.
        requireView().findViewById<TextView>(R.id.tv_sld_title).text = store.name

        requireView().findViewById<ImageButton>(R.id.btn_sld_close).setOnClickListener {
            storeDetailsBottomSheet?.visibility = View.GONE
            storeListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            storeListBottomSheet?.visibility = View.VISIBLE

            // Reset all marker
            markers.forEach { marker ->
                context?.findDrawableCompat(R.drawable.ico_map_pin_sdw)?.let { drawable ->
                    getMarkerIconFromDrawable(drawable)?.let { marker.setIcon(it) }
                }
            }

            updateMapToFitBounds((view?.height ?: -1) - (storeListBottomSheet?.top ?: 0))
        }

        requireView().findViewById<TextView>(R.id.tv_sld_address).text = store.address

        requireView().findViewById<ImageButton>(R.id.btn_sld_gmap).setOnClickListener {
            openMap(
                "https://www.google.com/maps/search/?api=1&query=${store.lat}%2C${store.lng}&query_place_id=${store.google_place_id}"
            )
        }

        requireView().findViewById<ImageButton>(R.id.btn_sld_whatsapp).setOnClickListener {
            context?.also { context ->
                context.packageManager.also { packageManager ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    val message = ""

                    // Check if normal WhatsApp exists
                    var pkgName: String = whatsAppPkgName
                    // Prefers regular WhatsApp, then WhatsApp Business; if neither is installed it
                    // shows the toast and keeps the regular package name.
                    if (!isPackageInstalled(whatsAppPkgName, packageManager)) {
                        // WhatsApp does not exist, check WhatsApp Business instead
                        pkgName = if (isPackageInstalled(whatsAppBusinessPkgName, packageManager)) {
                            whatsAppBusinessPkgName
                        } else {
                            // Both normal WhatsApp and WhatsApp Business do not exist
                            toast(R.string.error_whatsapp_not_installed)
                            pkgName
                        }
                    }

                    val url = "https://api.whatsapp.com/send?phone=${store.whatsapp}&text=${URLEncoder.encode(message, "UTF-8")}"

                    intent.setPackage(pkgName)
                    intent.data = Uri.parse(url)
                    // Starts the activity only when some app handles the intent, so nothing opens
                    // when neither package is installed.
                    if (intent.resolveActivity(packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.btn_sld_call).setOnClickListener {
            promptCallPhoneNumber(store.phone)
        }

        requireView().findViewById<ImageButton>(R.id.btn_sld_email).setOnClickListener {
            // Copies the address to the clipboard and uses the address as the clip's label too.
            context?.also { context ->
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also { clipboard ->
                    val clip = ClipData.newPlainText(store.email, store.email)
                    clipboard.setPrimaryClip(clip)
                    toast(R.string.common_email_copied)
                }
            }
        }

        // Remove all child views except the first
        while (requireView().findViewById<LinearLayout>(R.id.ll_sld_op_hour).childCount > 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_sld_op_hour).removeViewAt(1)
        }
        // Add the operation hours
        store.hours.forEach { entry ->
            val child = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.layout_operation_hour, null)
            child.findViewById<TextView>(R.id.tv_sld_op_hour_label).text = entry.key
            child.findViewById<TextView>(R.id.tv_sld_op_hour_value).text = entry.value

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            requireView().findViewById<LinearLayout>(R.id.ll_sld_op_hour).apply {
                addView(child, childCount, layoutParams)
            }
        }
    }

    private fun openMap(url: String) {
        val location = Uri.parse(url)
        val mapIntent = Intent(Intent.ACTION_VIEW, location)

        // Any failure to start the activity, for example when no app can handle the URL, ends in a
        // toast and is not thrown further.
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            toast("No map or browser application is installed")
        }
    }

    private fun promptCallPhoneNumber(phoneNumber: String) {
        // Dials the cleaned number: "012-345 6789" becomes "0123456789". The dialog text still
        // shows the original form.
        phoneNumber.isNotNullAndNotBlank {
            // Clean out the spaces
            val number = it.trim().replace("\\s+".toRegex(), "")
                .replace("-".toRegex(), "")
            showYesNoAlertDialog(
                "Call $phoneNumber?",
                yesButtonText = android.R.string.ok,
                noButtonText = android.R.string.cancel,
                yesAction = { callPhoneNumber(number) },
                noAction = {}
            )
        }
    }

    private fun callPhoneNumber(phoneNumber: String?) {
        phoneNumber?.also {
            // Without CALL_PHONE the call is not placed; on Android M and above the permission is
            // requested and this tap ends there.
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 503)
                }
                return@also
            }

            // makeCall returns false when it cannot start the call, which shows the toast.
            if (!makeCall(it)) {
                toast("No phone application is installed")
            }
        }
    }

    /**
     * Same dialog pattern as the phone prompt; the dialog shows the address with whitespace
     * removed.
     */
    private fun promptSendEmail(email: String) {
        email.isNotNullAndNotBlank {
            // Clean out the spaces
            val mail = it.trim().replace("\\s+".toRegex(), "")
            showYesNoAlertDialog(
                "Email to: $mail",
                yesButtonText = android.R.string.ok,
                noButtonText = android.R.string.cancel,
                yesAction = { sendEmail(it) },
                noAction = {}
            )
        }
    }

    private fun sendEmail(email: String?) {
        email?.also {
            // email returns false when no app can send, which shows the toast.
            if (!email(it)) {
                toast("No email application is installed")
            }
        }
    }

    /**
     * A button text of 0 means the platform's yes and no strings; cancellable defaults to false,
     * so the dialog closes only through its two buttons.
     */
    private fun showYesNoAlertDialog(
        message: CharSequence,
        title: CharSequence? = null,
        @StringRes yesButtonText: Int = 0,
        @StringRes noButtonText: Int = 0,
        cancellable: Boolean = false,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        // With no context, no dialog is built and show is skipped.
        context?.alert(message, title) {
            isCancelable = cancellable

            if (yesButtonText == 0) {
                positiveButton(android.R.string.yes) { dialog ->
                    yesAction()
                    dialog.dismiss()
                }
            } else {
                positiveButton(yesButtonText) { dialog ->
                    yesAction()
                    dialog.dismiss()
                }
            }

            if (noButtonText == 0) {
                negativeButton(android.R.string.no) { dialog ->
                    noAction()
                    dialog.dismiss()
                }
            } else {
                negativeButton(noButtonText) { dialog ->
                    noAction()
                    dialog.dismiss()
                }
            }
        }?.show()
    }

    // region CustomBottomSheetCallback
    inner class CustomBottomSheetCallback() : BottomSheetBehavior.BottomSheetCallback() {
        private var state = BottomSheetBehavior.STATE_COLLAPSED

        /**
         * Reads and sets the state of the list sheet's behaviour, whichever sheet is the one
         * sliding.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only catch event when the state is dragging
            storeListBottomSheetBehavior?.also {
                if (it.state == BottomSheetBehavior.STATE_DRAGGING) {
                    // Moves the sheet to the nearest fixed state: an offset of 0.8 goes to
                    // expanded, 0.5 to half-expanded and 0.1 to collapsed; exactly 0.75 counts as
                    // expanded and exactly 0.25 as collapsed.
                    if (slideOffset >= 0.75f) {
                        storeListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    if (slideOffset > 0.25f &&
                        slideOffset < 0.75f
                    ) {
                        storeListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }

                    if (slideOffset <= 0.25f) {
                        storeListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Update map
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                updateMapToFitBounds((view?.height ?: -1) - bottomSheet.top)
            }
        }
    }
    // endregion
}
