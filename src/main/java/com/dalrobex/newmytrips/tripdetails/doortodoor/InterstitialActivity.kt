/*
 * Shows an interstitial screen whose content comes entirely from InterstitialViewModel's state.
 * onCreate inflates the data-binding layout, wires toolbar back navigation and the main button,
 * then passes viewModel.state to collectStateOnStart. Each state it delivers rewrites every view:
 * two images are loaded through Glide, the texts are set, and the location block is shown or
 * hidden depending on whether locationInfo is present.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.ek.android.databinding.ActivityInterstitialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterstitialActivity : Hilt_InterstitialActivity() {

    private lateinit var binding: ActivityInterstitialBinding

    private val viewModel: InterstitialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setUpToolbar and the listeners run, because they
        // dereference this lateinit property and would otherwise throw
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.activity_interstitial)
        setUpToolbar()

        binding.ctaMainButton.setOnClickListener {
            // The activity is not finished here, so backing out of StartJourneyActivity returns to
            // this screen.
            startActivity(StartJourneyActivity.getIntent(this))
        }

        collectStateOnStart(viewModel.state) { state ->
            updateMapView(mapImageUrl = state.mapImageUrl)
            updateCardView(cardImageUrl = state.cardImageUrl)
            updateTitle(title = state.title)
            // Visibility comes from nullness alone; when locationInfo is null the block becomes
            // GONE, and its three texts keep their last values while hidden.
            showLocationInfo(show = state.locationInfo != null)
            state.locationInfo?.let { locationInfo ->
                updatePointText(pointText = locationInfo.pointText)
                updateLocationText(locationText = locationInfo.locationText)
                updateChangeText(changeText = locationInfo.changeText)
            }
            updateMessage(message = state.message)
            updateMainCtaText(ctaText = state.mainCtaText)
            updateSecondaryCtaText(ctaText = state.secondaryCtaText)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun updateMapView(mapImageUrl: String) {
        // Glide.with(this) ties the request to this activity's lifecycle; the grey placeholder
        // shows until the bitmap arrives, and a later call on the same view replaces the earlier
        // request.
        Glide.with(this).asBitmap()
            .load(mapImageUrl)
            .apply(
                RequestOptions.placeholderOf(com.dalrobex.ek.android.R.drawable.sw_grey_placeholder)
            )
            .into(binding.mapView)
    }

    private fun updateCardView(cardImageUrl: String) {
        // Same loading path as the map image, but with a gradient drawable as the placeholder.
        Glide.with(this).asBitmap()
            .load(cardImageUrl)
            .apply(
                RequestOptions.placeholderOf(com.dalrobex.userinterface.R.drawable.image_gradient)
            )
            .into(binding.cardImage)
    }

    private fun updateTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun showLocationInfo(show: Boolean) {
        binding.pointInfoLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updatePointText(pointText: String) {
        binding.tvPointInfo.text = pointText
    }

    private fun updateLocationText(locationText: String) {
        binding.tvLocationInfo.text = locationText
    }

    private fun updateChangeText(changeText: String) {
        binding.tvChange.text = changeText
    }

    private fun updateMessage(message: String) {
        binding.tvMessage.text = message
    }

    private fun updateMainCtaText(ctaText: String) {
        binding.ctaMainButton.text = ctaText
    }

    private fun updateSecondaryCtaText(ctaText: String) {
        binding.ctaSecondaryTv.text = ctaText
    }

    companion object {
        const val TYPE = "type"
        const val LOCATION = "location"
    }
}
