/*
 * Shows one WhatsNewItem as a page with a title, a description and an image. newInstance puts the
 * item into the fragment's arguments. onCreate reads it back, and onCreateView binds its fields.
 * The banner image is treated as the name of a drawable resource and looked up at runtime. Any
 * lookup that fails falls back to a fixed placeholder.
 */
package com.dalrobex.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FragmentWhatsNewContentBinding
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem

/**
 * This key must match in both newInstance and onCreate.
 */
private const val ARG_PARAM_WHATS_NEW_ITEM = "WhatsNewItem"

class WhatsNewContentFragment : Fragment() {
    private var whatsNewItem: WhatsNewItem? = null
    private lateinit var fragmentWhatsNewContentBinding: FragmentWhatsNewContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the item stays null and the bindings get null text.
        arguments?.let {
            whatsNewItem = it.getParcelable(ARG_PARAM_WHATS_NEW_ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentWhatsNewContentBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_whats_new_content,container,false)
        fragmentWhatsNewContentBinding.tridionKeyTitle = whatsNewItem?.tridionKeyTitle
        fragmentWhatsNewContentBinding.tridionKeyDescription = whatsNewItem?.tridionKeyDescription
        val imgView = fragmentWhatsNewContentBinding.mainImage
        loadImage(imgView, whatsNewItem?.bannerImage)
        return fragmentWhatsNewContentBinding.root
    }

    /**
     * Resolves bannerImage as a drawable name in the app package. A null name, a missing activity,
     * or an id of 0 (unknown name) all give IMAGE_PLACEHOLDER_ID.
     */
    private fun loadImage(mainImage: ImageView, bannerImage: String?) {
        var imageResourceIdentifier: Int = IMAGE_PLACEHOLDER_ID
        bannerImage?.let {
            imageResourceIdentifier = activity?.resources?.getIdentifier(it, DRAWABLE_RESOURCE, activity?.packageName)
                ?.takeIf { id -> id != 0 }
                ?: IMAGE_PLACEHOLDER_ID
        }
        mainImage.setImageResource(imageResourceIdentifier)
    }

    companion object {
        private val IMAGE_PLACEHOLDER_ID = R.drawable.slider_1
        private const val DRAWABLE_RESOURCE = "drawable"
        /**
         * Creates a new instance of this fragment showing the given item.
         *
         * @param whatsNewItem The item to display.
         * @return A new instance of WhatsNewContentFragment.
         */
        @JvmStatic
        fun newInstance(whatsNewItem: WhatsNewItem) =
            WhatsNewContentFragment().apply {
                // Arguments survive the fragment being recreated, unlike constructor parameters.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_WHATS_NEW_ITEM, whatsNewItem)
                }
            }


    }
}
