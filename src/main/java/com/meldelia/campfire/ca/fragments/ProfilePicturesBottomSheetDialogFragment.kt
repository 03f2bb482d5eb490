/*
 * Shows a bottom sheet with a three-column grid of profile picture strings and tracks which one is
 * selected. newInstance puts the default index and a copy of the list into the arguments bundle,
 * and delegated properties read them back. Once the view exists, init seeds the selection from the
 * default index, wires the Done button, then builds the adapter. The adapter reports taps through
 * onSingleTap, which replaces the selection. Done dismisses the sheet only while a selection
 * exists.
 */
package com.meldelia.campfire.ca.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.adapters.ProfilePictureAdapter
import io.github.anderscheow.library.kotlin.argument

class ProfilePicturesBottomSheetDialogFragment: BottomSheetDialogFragment(), ProfilePictureAdapter.OnGestureDetectedListener {

    companion object {
        fun newInstance(defaultSelectedIndex: Int, profilePictures: List<String>): ProfilePicturesBottomSheetDialogFragment {

            val args = bundleOf(
                "PROFILE_PICTURE_DEFAULT_SELECTED_INDEX" to defaultSelectedIndex
            )

            // The list is copied into an ArrayList because putStringArrayList accepts only that
            // type.
            val arrayList = arrayListOf<String>().apply {
                addAll(profilePictures)
            }
            args.putStringArrayList("PROFILE_PICTURES", arrayList)

            val fragment = ProfilePicturesBottomSheetDialogFragment().apply {
                isCancelable = true
                arguments = args
            }

            return fragment
        }
    }

    private var selectedProfilePicture: String? = null

    /**
     * Lazy caches its first result, so reading this before the view exists leaves it null for
     * good; init runs from onViewCreated to avoid that.
     */
    private val recyclerViewProfilePicture: RecyclerView? by lazy { view?.findViewById<View>(R.id.recycler_view_profile_picture) as? RecyclerView }

    private val textViewDone: TextView? by lazy { view?.findViewById<View>(R.id.text_view_done) as? TextView }

    private val profilePictures: ArrayList<String>? by argument("PROFILE_PICTURES")

    /**
     * Falls back to index 0 when the argument is missing.
     */
    private val defaultSelectedIndex: Int by argument("PROFILE_PICTURE_DEFAULT_SELECTED_INDEX", 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_profile_pictures, container)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    //----------------------------------------------
    // OnGestureDetectedListener
    //----------------------------------------------

    override fun onSingleTap(profilePicture: String) {
        // Each tap only overwrites the stored selection; nothing is reported until Done is
        // pressed.
        selectedProfilePicture = profilePicture
    }

    //----------------------------------------------
    // Private function
    //----------------------------------------------

    private fun init() {
        // getOrNull gives null for an out-of-range index, e.g. index 5 with 3 pictures, so Done
        // does nothing until a picture is tapped.
        selectedProfilePicture = profilePictures?.getOrNull(defaultSelectedIndex)

        setupListener()
        // The listener is wired before the grid, but Done still reads the selection only when it
        // is clicked.
        setupRecyclerView()
    }

    private fun setupListener() {
        textViewDone?.setOnClickListener {
            // A null selection makes the Done click a no-op; dismissAllowingStateLoss also works
            // after the state is saved.
            selectedProfilePicture?.let {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupRecyclerView() {
        context?.let {
            // The adapter gets the same index that seeded selectedProfilePicture, so its default
            // matches the stored one.
            ProfilePictureAdapter(it, defaultSelectedIndex, this).apply {
                recyclerViewProfilePicture?.adapter = this
                // Three columns per row, so 7 pictures fill 3 rows, the last holding one.
                recyclerViewProfilePicture?.layoutManager = GridLayoutManager(it, 3)

                // With no pictures argument the adapter is attached but given no items.
                profilePictures?.let { setItems(it) }
            }
        }
    }
}
