/*
 * Runs the airport picker: two Fragment extensions pack the search context into an Intent and
 * start this activity through a result launcher, and the activity returns the chosen station with
 * an optional flight index. Typed text goes to the view model, whose observed state toggles
 * loading, error, empty and list views and fills the adapter. For departure picking only, each
 * resume re-checks location permission and provider status so the adapter can offer a
 * current-location row. A permission request with code 103 and two settings dialogs let the user
 * grant access or turn location on. Picking a station sets the result and finishes, while picking
 * a place is passed back to the view model.
 */
package com.dalrobex.book.airportpicker

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dalrobex.base.common.ModuleName
import com.dalrobex.book.network.SearchType
import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AfterTextChangedTextWatcher
import com.dalrobex.base.utils.PermissionHelper
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.book.R
import com.dalrobex.book.airportpicker.adapter.AirportsAdapter
import com.dalrobex.book.airportpicker.adapter.AirportsAdapterCallback
import com.dalrobex.book.databinding.ActivityAirportPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val RECENT_SEARCHES_DISPLAYED_TO_USER_EVENT_ID = "recent-search-shown"

private const val GOOGLE_RESULT_DISPLAYED_TO_USER_EVENT_ID = "google-results-list-shown"

private const val RECENT_SEARCH_RESULT_CLICKED_CTA_EVENT_ID = "recent-search-result"

private const val GOOGLE_RESULT_CLICKED_CTA_EVENT_ID = "google-result"

const val EXTRA_DIRECTION = "direction"

const val EXTRA_REDEEM_SELECTED = "extra_redeem_selected"

const val EXTRA_SELECTED_AIRPORT = "selected_airport"

const val EXTRA_SELECTED_FROM_OR_TO_AIRPORT_CODE = "selected_from_or_to_airport_code"

const val EXTRA_SEARCH_TYPE = "search_type"

const val EXTRA_REQUESTED_POINT = "requested_point"

const val EXTRA_FLIGHT_INDEX = "flight_index"

const val EXTRA_PROMO_CODE = "promo_code"

const val EXTRA_OFFER_ID = "offer_id"

const val EXTRA_CALLER_MODULE = "caller_module"

internal const val DEFAULT_FLIGHT_INDEX = -1

const val EXTRA_SHOW_PARTNERS_ONLY = "partners_only"

/**
 * Launch the airport picker activity with the calling context
 * @param redeemSelected - [Boolean] true include redeem only airports
 * @param toAirportCode - [String] the airport code that has already been selected as the
 * destination airport, null/empty if not yet selected.
 * @param searchType - the search type
 * @param promoCode - the promo code, null if none exists
 * @param offerId - the offer code, null if none exists
 * @param flightIndex - the index, starting from 0, for the flight slot if multicity
 * @param activityResultLauncher - [ActivityResultLauncher] used to start the airport picker activity and receive the activity results
 */

fun Fragment.launchFromAirportActivity(
    redeemSelected: Boolean,
    toAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    showPartnersOnly: Boolean? = null,
    callerModule: ModuleName = ModuleName.BOOKING,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // Direction FROM means the departure airport is being picked, so the code passed along is the
    // destination already chosen, if any.
    launchAirportPickerActivity(
        direction = Direction.FROM,
        redeemSelected = redeemSelected,
        selectedAirportCode = toAirportCode,
        searchType = searchType,
        promoCode = promoCode,
        offerId = offerId,
        flightIndex = flightIndex,
        callerModule = callerModule,
        showPartnersOnly = showPartnersOnly,
        activityResultLauncher = activityResultLauncher
    )
}

/**
 * Launch the airport picker activity to select the destination airport
 * @param fromAirportCode - [String] the airport code that has already been selected as the
 * departure airport, null/empty if not yet selected.
 * @param searchType - the search type
 * @param promoCode - the promo code, null if none exists
 * @param offerId - the offer code, null if none exists
 * @param flightIndex - the index, starting from 0, for the flight slot if multicity
 * @param activityResultLauncher - [ActivityResultLauncher] used to start the airport picker activity and
 * receive the activity results
 */

fun Fragment.launchToAirportActivity(
    redeemSelected: Boolean,
    fromAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    callerModule: ModuleName = ModuleName.BOOKING,
    showPartnersOnly: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>

) {
    // Direction TO picks the destination, so the departure code chosen so far is passed as the
    // selected code.
    launchAirportPickerActivity(
        direction = Direction.TO,
        redeemSelected = redeemSelected,
        selectedAirportCode = fromAirportCode,
        searchType = searchType,
        promoCode = promoCode,
        offerId = offerId,
        flightIndex = flightIndex,
        callerModule = callerModule,
        showPartnersOnly = showPartnersOnly,
        activityResultLauncher = activityResultLauncher
    )
}


/**
 * Shared by both launchers, so every launch carries the same extras and differs only in direction
 * and the already-selected code.
 */
@Suppress("LongParameterList")
private fun Fragment.launchAirportPickerActivity(
    direction: Direction,
    redeemSelected: Boolean,
    selectedAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    callerModule: ModuleName,
    showPartnersOnly: Boolean?,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    Intent(requireContext(), AirportPickerActivity::class.java).run {
        // Direction goes in as a Serializable; the activity's lazy direction field reads it back
        // by the same key and casts it.
        putExtra(EXTRA_DIRECTION, direction)
        putExtra(EXTRA_REDEEM_SELECTED, redeemSelected)
        putExtra(EXTRA_SELECTED_FROM_OR_TO_AIRPORT_CODE, selectedAirportCode)
        putExtra(EXTRA_SEARCH_TYPE, searchType)
        // The requested point is derived from the direction, so callers never pass it separately.
        putExtra(EXTRA_REQUESTED_POINT, direction.toRequestPoint())
        // A null index still writes the key, but the activity reads it with getIntExtra and
        // default -1, so a missing or non-Int value comes back as null from getFlightIndex.
        putExtra(EXTRA_FLIGHT_INDEX, flightIndex)
        // Only the enum name is stored, so the receiver gets a plain string, not the enum.
        putExtra(EXTRA_CALLER_MODULE, callerModule.name)
        // Only true survives the takeIf; false and null both become a null extra, e.g. false gives
        // null.
        putExtra(EXTRA_SHOW_PARTNERS_ONLY, showPartnersOnly.takeIf { showPartnersOnly == true })
        // Promo code and offer id are added only when present, so the receiver sees an absent key
        // rather than a null value.
        promoCode?.let { putExtra(EXTRA_PROMO_CODE, promoCode) }
        offerId?.let { putExtra(EXTRA_OFFER_ID, offerId) }
        activityResultLauncher.launch(this)
    }
}

/**
 * Hilt injects the two lateinit fields before onCreate runs, so they can be used from onCreate
 * onward.
 */
@AndroidEntryPoint
class AirportPickerActivity : Hilt_AirportPickerActivity(),
    AirportsAdapterCallback,
    PermissionHelper.PermissionListener {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var analyticFacade: AnalyticFacade

    private lateinit var permissionHelper: PermissionHelper
    private val viewModel by viewModels<AirportPickerViewModel>()
    /**
     * Lazy so the intent is read on first use; it throws if the launcher's direction extra is
     * missing.
     */
    private val direction by lazy { intent.getSerializableExtra("direction") as Direction }

    private lateinit var binding: ActivityAirportPickerBinding
    private lateinit var adapter: AirportsAdapter

    /**
     * Sets the hint, toolbar title and listeners, then observes view model state; the progress bar
     * is shown before the first state arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_airport_picker)
        binding.input.hint = translationProvider.getValueForTridionKey("label.searchcriteria")
        binding.input.requestFocus()
        permissionHelper = PermissionHelper(this)
        adapter = AirportsAdapter(this, translationProvider)
        // The toolbar title is the only thing direction changes here; location handling for FROM
        // happens in onResume.
        if (direction == Direction.FROM) {
            setupToolbar(translationProvider.getValueForTridionKey("label.bookaflightsearch.fromArptHeaderlbl"))
        } else {
            setupToolbar(translationProvider.getValueForTridionKey("label.bookaflightsearch.toArptHeaderlbl"))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Every text change is forwarded whole to the view model, which decides what to search.
        binding.input.addTextChangedListener(object : AfterTextChangedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val text = binding.input.text.toString()
                viewModel.onSearchInputChanged(text)
            }
        })
        binding.noResultsFoundTitle.setText(translationProvider.getValueForTridionKey("label.bookaflightsearch.noArptResultLbl"))
        binding.noResultsFoundText.setText(translationProvider.getValueForTridionKey("label.bookaflightsearch.noArptMessageLbl"))

        binding.progressBar.visibility = View.VISIBLE
        // Each state update first sets whether the current-location row is shown, then switches
        // the four views so that exactly one content area matches the stations state.
        viewModel.state.observe(this) { state: AirportPickerViewModel.State ->
            adapter.setUseMyCurrentLocationButtonShown(state.locationAvailable)
            when (val stationsState = state.stationsState) {
                is AirportPickerViewModel.Loading -> {
                    binding.dataContainer.visibility = View.VISIBLE
                    binding.errorCardContainer.visibility = View.GONE
                    binding.noResultsFound.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                is AirportPickerViewModel.Failed -> {
                    // A failure hides the data area and wires the retry button to the view model;
                    // the message comes from the state itself.
                    binding.dataContainer.visibility = View.GONE
                    binding.errorCardContainer.visibility = View.VISIBLE
                    binding.noResultsFound.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.errorCard.setAlertMessage(stationsState.message)
                    binding.errorCard.setAlertButtonLabel(translationProvider.getValueForTridionKey("booking.search.try_again"))
                    binding.errorCard.setAlertOnButtonClickListener { viewModel.onRetryClicked() }
                }
                is AirportPickerViewModel.Loaded -> {
                    binding.dataContainer.visibility = View.VISIBLE
                    binding.errorCardContainer.visibility = View.GONE
                    // An empty section list shows the no-results view while the list stays visible
                    // but empty.
                    binding.noResultsFound.visibility =
                        if (stationsState.sections.isEmpty()) View.VISIBLE else View.GONE
                    adapter.setSections(stationsState.sections)
                    // Scrolls back to the top because new sections replace the old ones and the
                    // previous scroll offset would no longer match.
                    binding.recyclerView.scrollToPosition(0)
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Checks again on every resume so that changes made in system settings, e.g. turning GPS on,
     * are picked up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (direction == Direction.FROM) {
            checkPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop whenever the screen is not in the foreground.
        viewModel.stopUpdateLocations()
    }

    /**
     * Location counts as available only when fine-location permission is granted and a provider is
     * on; otherwise the view model is told false and no fetch is made.
     */
    private fun checkPermissions() {
        if (isLocationPermissionGranted() && isLocationEnabled()) {
            viewModel.onLocationAvailable(true)
            viewModel.fetchLastKnownLocation()
        } else {
            viewModel.onLocationAvailable(false)
        }
    }

    private fun isLocationPermissionGranted() = PermissionChecker.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PERMISSION_GRANTED

    /**
     * Either GPS or network provider is enough; both off means location is unavailable.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * With no permission it requests fine location under code 103; with permission but no provider
     * it asks the user to turn location on; if both are fine it does nothing here.
     */
    override fun onUseMyCurrentLocationButtonClicked() {
        if (!isLocationPermissionGranted()) {
            permissionHelper.requestMultiplePermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                103
            )
        } else if (!isLocationEnabled()) {
            askToEnableLocation()
        }
    }

    /**
     * The positive button opens the system location source settings; the negative one has no
     * action and just closes the dialog.
     */
    private fun askToEnableLocation() {
        CustomDialog(this).showDialogWithTitle(
            translationProvider.getValueForTridionKey("label.location_denied.title"),
            translationProvider.getValueForTridionKey("label.location_dialogue.message"),
            translationProvider.getValueForTridionKey("label.location_denied.go_to_settings"),
            translationProvider.getValueForTridionKey("label.location_denied.discard"),
            { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
            },
            null
        )
    }

    /**
     * Results are handed to the permission helper, which calls back onPermissionGranted,
     * onPermissionDenied or onPermissionDialogNeverAskedAgain on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check the results of the permission request
        permissionHelper.checkRequestResults(requestCode, this, permissions, this)
    }

    /**
     * Refreshes availability first, then for code 103 fetches location or asks to enable it; any
     * other code throws, since 103 is the only code this activity requests.
     */
    override fun onPermissionGranted(requestCode: Int) {
        checkPermissions()
        when (requestCode) {
            103 -> {
                //If permissions are granted but locations is still not enabled ask to enable it
                if (isLocationEnabled()) {
                    viewModel.onLocationAvailable(true)
                    viewModel.fetchLastKnownLocation()
                } else {
                    askToEnableLocation()
                }
            }
            else -> throw IllegalArgumentException(
                "Invalid request code for permissions: $requestCode"
            )
        }
    }

    /**
     * A plain denial leaves location marked unavailable from the last checkPermissions call.
     */
    override fun onPermissionDenied() {
        // Do nothing
    }

    /**
     * When the system will no longer show the prompt, the dialog sends the user to this app's
     * details page in settings, built from the package name.
     */
    override fun onPermissionDialogNeverAskedAgain() {
        CustomDialog(this).showDialogWithTitle(
            translationProvider.getValueForTridionKey("label.location_denied.title"),
            translationProvider.getValueForTridionKey("label.location_denied.message"),
            translationProvider.getValueForTridionKey("label.location_denied.go_to_settings"),
            translationProvider.getValueForTridionKey("label.location_denied.discard"),
            { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            }, null
        )
    }

    /**
     * Returns the station under the selected_airport key and adds flight_index only when the
     * launcher supplied one; the recent-search event is sent only for stations marked as recent
     * searches.
     */
    override fun onStationSelected(stationUi: StationUiModel) {
        val result = Intent()
        result.putExtra("selected_airport", stationUi)
        val flightIndex = getFlightIndex()
        if (flightIndex != null) {
            result.putExtra("flight_index", flightIndex)
        }
        setResult(Activity.RESULT_OK, result)
        if (stationUi.isRecentSearch) {
            analyticsHelper.event("recent-search-result")?.send()
        }
        finish()
    }

    /**
     * Plain field, so the once-only tracking below resets when the activity is recreated.
     */
    private var areGoogleResultsTracked: Boolean = false

    /**
     * Unlike a station pick, this does not finish; the view model takes the place and the screen
     * stays open.
     */
    override fun onPlaceSelected(stationUi: StationUiModel) {
        analyticsHelper.event("google-result")?.send()
        viewModel.onPlaceSelected(stationUi)
    }

    /**
     * The adapter may report the list as shown many times; the flag sends the event once per
     * activity instance.
     */
    override fun onGoogleResultsShownTracking() {
        if (!areGoogleResultsTracked) {
            areGoogleResultsTracked = true
            analyticsHelper.event("google-results-list-shown")?.send()
        }
    }

    private var areRecentSearchesTracked: Boolean = false

    /**
     * Same once-only guard as the Google results event, with its own flag.
     */
    override fun onRecentSearchesShown() {
        if (!areRecentSearchesTracked) {
            areRecentSearchesTracked = true
            analyticsHelper.event("recent-search-shown")?.send()
        }
    }

    /**
     * Must run after the binding is set, since it installs binding.toolbar as the action bar
     * before the non-null asserts.
     */
    private fun setupToolbar(title: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        setTitle(title)
    }

    /**
     * Up behaves like back, so the activity closes without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Maps the -1 default back to null, e.g. a launch without an index yields null and the result
     * carries no flight_index.
     */
    private fun getFlightIndex(): Int? {
        val flightIndex = intent.getIntExtra("flight_index", -1)
        return if (flightIndex == -1) null else flightIndex
    }

}
