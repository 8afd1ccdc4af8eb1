/*
 * Builds a debugging screen: onCreate passes a title, the view model's state collected as Compose
 * state, and seven callbacks to performLoadStationslambda0.childSerializers, nested inside
 * GridComponentModelserializer.getDescriptor and
 * OlciMultiPassengerListFragment.Aircraftserializer. Checked changes, seat map URL edits and log
 * clearing go to DebugMenuViewModel, while going back, opening URLs, starting getCountry and
 * showBannerUI are handled by the activity.
 */
package com.dalrobex.more.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.home.repository.FleetRepository
import com.google.internal.GridComponentModelserializer
import com.google.internal.OlciMultiPassengerListFragment
import com.google.internal.SearchBar_androidKtSearchBarLayout21
import com.google.internal.getAirlines
import com.google.internal.getCountry
import com.google.internal.performLoadStationslambda0
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import javax.inject.Inject

class DebugActivity : getAirlines() {

    @Inject lateinit var preferences: SharedPreferences
    @Inject lateinit var analyticsFacade: SearchBar_androidKtSearchBarLayout21
    @Inject lateinit var fleetRepository: FleetRepository
    /**
     * Read only inside the last callback, and reading it before injection sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    /**
     * Created lazily on first access and scoped to this activity, so the same view model and its
     * state outlive configuration changes.
     */
    private val viewModel: DebugMenuViewModel by viewModels()
    @Inject lateinit var devFeatureToggleManager: DevFeatureToggleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GridComponentModelserializer.getDescriptor(
            this,
        ) {
            OlciMultiPassengerListFragment.Aircraftserializer {
                // The lambdas are positional, so their order must match the parameters of
                // childSerializers, and swapping two no-argument ones would still compile but wire
                // up the wrong action.
                performLoadStationslambda0.childSerializers(
                    "Debugging tools",
                    viewModel.state.collectAsState(),
                    {
                        onBackPressed()
                    }, { index, value ->
                        viewModel.onChecked(index, value)
                    }, { cabinClass, aircraft, url ->
                        viewModel.onValueChangedSeatMapURL(cabinClass, aircraft, url)
                    }, {
                        viewModel.onClearLogs()
                    }, {
                        openUrl(this, it)
                    }, {
                        startActivity(Intent(this, getCountry::class.java))
                    }, {
                        otPublishersHeadlessSDK.showBannerUI(this)
                    })
            }
        }
    }

    companion object {
        @JvmStatic
        fun newLaunchIntent(context: Context): Intent =
            Intent(context, DebugActivity::class.java)

        /**
         * Opens the string with an implicit ACTION_VIEW intent, so the system chooses which
         * installed app handles it.
         */
        private fun openUrl(activity: DebugActivity, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this URI; nothing to open.
            }
        }
    }
}
