/*
 * Shows one WhatsNewItem in a fragment. The companion factory puts the item in the arguments
 * bundle, onCreate reads it back, and onCreateView inflates a data-bound layout. It then passes
 * the item's title and description keys to the binding and picks a banner drawable by its name.
 * Each lifecycle callback passes this fragment and its own code (0 start, 1 stop, 2 pause, 3
 * resume) to AlignmentLineOffsetTextUnitElement.Aircraft before calling super.
 */
package com.google.internal

import androidx.databinding.DataBindingUtil
import com.dalrobex.ek.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem

class OlciPassengerPersonalDetailsController : Fragment() {

    private lateinit var marker: TwoStatePreference
    private var whatsNewItem: WhatsNewItem? = null

    override fun onStart() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 0)
        super.onStart()
    }

    override fun onStop() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 1)
        super.onStop()
    }

    override fun onPause() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 2)
        super.onPause()
    }

    override fun onResume() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 3)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Without arguments, whatsNewItem stays null, so onCreateView passes a null title and
            // description and keeps the default banner.
            whatsNewItem = bundle.getParcelable(ARG_WHATS_NEW_ITEM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // marker is lateinit and is set only here, so reading it before onCreateView runs throws.
        marker = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_new_content, container, false) as TwoStatePreference
        marker.getOperationType(whatsNewItem?.tridionKeyTitle)
        marker.Rstyle(whatsNewItem?.tridionKeyDescription)
        val icon: ImageView = marker.icon
        val bannerImage = whatsNewItem?.bannerImage
        // The default banner stays when there is no image name or no activity to resolve it.
        var bannerResId = DEFAULT_BANNER
        if (bannerImage != null) {
            val resources = activity?.resources
            if (resources != null) {
                // getIdentifier returns 0 when no drawable has this name, and then DEFAULT_BANNER
                // stays in place.
                val foundResId = resources.getIdentifier(bannerImage, "drawable", activity?.packageName)
                if (foundResId != 0) {
                    bannerResId = foundResId
                }
            }
        }
        icon.setImageResource(bannerResId)
        return marker.TripDetailsViewModel_HiltModulesBindsModule
    }

    companion object Aircraftserializer {

        private const val ARG_WHATS_NEW_ITEM = "WhatsNewItem"
        private val DEFAULT_BANNER = R.drawable.slider_1
        const val DEFAULT_COLUMNS = 8

        /**
         * The item goes into the fragment's arguments, so onCreate can read it back after the
         * framework recreates the fragment.
         */
        fun childSerializers(item: WhatsNewItem): OlciPassengerPersonalDetailsController {
            val fragment = OlciPassengerPersonalDetailsController()
            val args = Bundle()
            args.putParcelable(ARG_WHATS_NEW_ITEM, item)
            fragment.arguments = args
            return fragment
        }
    }
}
