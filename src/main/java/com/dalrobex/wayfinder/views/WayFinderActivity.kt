/*
 * Shows the indoor map for one venue, using the venue id and optional route or point-of-interest
 * values taken from the launching intent's URI. Two separate triggers start work in the view
 * model. The map fragment's first start asks it to unpack and show the venue, and the SDK
 * reporting full initialization passes it the parsed URI values. The view model's results come
 * back through one observer, which toggles the progress bar and hands positions, directions,
 * points of interest or the venue to the fragment. The activity also forwards its own lifecycle
 * calls to that fragment.
 */
package com.dalrobex.wayfinder.views

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.wayfinder.R
import com.dalrobex.wayfinder.WayFinderResult
import com.dalrobex.wayfinder.databinding.ActivityWayFinderBinding
import com.dalrobex.wayfinder.viewmodels.WayFinderViewModel
import com.dorvomex.sdk.llprivate.llPublicDI
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment
import com.dorvomex.sdk.llpublic.LLNavigationPoint
import com.dorvomex.sdk.llpublic.LLOnProgressListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Screen id sent to analytics in onResume, alongside the upper-cased venue id.
 */
private const val SCREEN_NAME_ID = "airport-map"

@AndroidEntryPoint
internal class WayFinderActivity : Hilt_WayFinderActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    private val wayfinderViewModel: WayFinderViewModel by viewModels()
    private lateinit var llLocusMapsFragment: LLLocusMapsFragment

    /**
     * Assigned only when the intent URI has a non-blank last path segment. A missing URI or
     * segment leaves it unset, so every later use checks isInitialized first.
     */
    private lateinit var venueId: String
    private var startingPOI: String? = null
    private var destinationPOI: String? = null
    private var levelOfPOI: String? = null
    private var pointOfInterest: String? = null
    private lateinit var progressBar: View

    /**
     * Set on the first start of the map fragment so the venue is unpacked and shown once, even if
     * the fragment is started again.
     */
    private var showVenueCalled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads llLocusMapsFragment only when back is pressed, after the assignment
        // below has run. Back first pops the map's own back stack and closes the activity only
        // once that stack is empty.
        handleBackPressed(this) { if (llLocusMapsFragment.hasBackStackItems()) llLocusMapsFragment.popBackStack() else finish() }

        val binder: ActivityWayFinderBinding = DataBindingUtil.setContentView(this, R.layout.activity_way_finder)
        binder.translationProvider = translationProvider

        setSupportActionBar(findViewById(R.id.activity_way_finder_toolbar_view))
        progressBar = findViewById(R.id.progressBar)

        try {
            // Inside the try so that the blank-venue-id IllegalArgumentException thrown by
            // extractIntentParameters ends in the failure dialog rather than a crash.
            llLocusMapsFragment = supportFragmentManager.findFragmentById(R.id.llLocusMapsFragment) as LLLocusMapsFragment

            val intent: Intent = intent
            extractIntentParameters(intent)

            // The observer and SDK listener are registered before the fragment-start callback, so
            // results from either trigger have somewhere to go.
            setupObservers()
            setupSdkInitializationProgressListener()

            registerFragmentLifecycleCallbacks {
                if (::venueId.isInitialized) wayfinderViewModel.unpackMapPacksAndShowVenue(venueId)
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; the steps after the failing call in
            // the try block are skipped.
            showFailureDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        llLocusMapsFragment.onStart()
    }

    override fun onPause() {
        super.onPause()
        llLocusMapsFragment.onPause()
    }

    override fun onStop() {
        super.onStop()
        llLocusMapsFragment.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        llLocusMapsFragment.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        llLocusMapsFragment.onDestroy()
    }

    private fun setupObservers() {
        wayfinderViewModel.wayFinderResult.observe(this, {
            when (it) {
                is WayFinderResult.Loading -> showProgress(true)
                is WayFinderResult.Error -> {
                    // showFailureDialog also hides the progress bar, so an error never leaves the
                    // spinner running.
                    showFailureDialog()
                }
                is WayFinderResult.DisplayNewPosition -> {
                    showProgress(false)
                    llLocusMapsFragment.changeMapParams(it.newPosition.latLong, it.newPosition.poiLevel, it.newPosition.radius)
                }
                is WayFinderResult.DisplayDirections -> {
                    showProgress(false)
                    // The route endpoints are cast to the SDK's navigation point type; directions
                    // are drawn with the accessibility and security queue options carried in the
                    // result.
                    llLocusMapsFragment.showDirections(it.directions.origin as LLNavigationPoint, it.directions.destination as LLNavigationPoint,
                            it.directions.accessibility, it.directions.securityQueueTypes)
                }
                is WayFinderResult.DisplayPointOfInterest -> {
                    showProgress(false)
                    llLocusMapsFragment.showPOI(it.pointOfInterest.id)
                }
                is WayFinderResult.DisplayVenue -> {
                    // Unlike the other display results, this branch leaves the progress bar as it
                    // is.
                    llLocusMapsFragment.showVenue(it.venue.id, it.venue.assetVersion, it.venue.venueFiles)
                }
                is WayFinderResult.PointOfInterestNotFound -> showProgress(false)
                is WayFinderResult.NewPositionNotFound -> showProgress(false)
            }
        })
    }

    private fun setupSdkInitializationProgressListener() {
        llPublicDI().setOnInitializationProgressListener(object : LLOnProgressListener {
            override fun onProgressUpdate(fractionComplete: Double, progressDescription: String) {
                // The SDK reports 1.0 once initialization has finished
                if (1.0 == fractionComplete && ::venueId.isInitialized) {
                    // Runs on every progress report of exactly 1.0. If no venue id was parsed, the
                    // view model is never told that initialization finished.
                    wayfinderViewModel.onSdkInitializationComplete(startingPOI, destinationPOI, pointOfInterest, venueId, levelOfPOI)
                }
            }
        })
    }

    private fun showFailureDialog() {
        showProgress(false)
        // The message is a translation key, not display text.
        showError(dialogMaker, "wayfinder.airportMaps.unavailable.message")
    }

    private fun registerFragmentLifecycleCallbacks(fragmentStartedCallback: () -> Unit) {
        // The trailing false registers non-recursively, so only fragments held directly by
        // supportFragmentManager are reported.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fragmentManager, fragment)

                // Only the first start of the map fragment triggers the callback
                if (fragment == llLocusMapsFragment && !showVenueCalled) {
                    showVenueCalled = true
                    fragmentStartedCallback()
                }
            }
        }, false)
    }

    override fun onResume() {
        super.onResume()
        llLocusMapsFragment.onResume()
        if (::venueId.isInitialized) {
            // For a URI ending in "lax", the screen is reported with venue id "LAX".
            analyticsHelper
                    .screenId(SCREEN_NAME_ID, venueId.uppercase(Locale.ROOT))
                    ?.send()
        }
    }

    private fun extractIntentParameters(intent: Intent) {
        // For a URI whose path ends in "LAX" with query "startingPOI=A1&endingPOI=B2", venueId
        // becomes "lax", startingPOI becomes "A1", destinationPOI becomes "B2", and the level and
        // point of interest stay null.
        intent.data?.let { uri ->
            uri.lastPathSegment?.let { lastPathSegment ->
                if (lastPathSegment.isBlank()) {
                    throw IllegalArgumentException("Venue Id cannot be blank")
                } else
                    venueId = lastPathSegment.lowercase(Locale.ROOT)
            }
        }

        // Each query value is null when the URI or that parameter is absent, and the view model
        // receives those nulls unchanged.
        startingPOI = intent.data?.getQueryParameter(STARTING_POI)
        destinationPOI = intent.data?.getQueryParameter(DESTINATION_POI)
        levelOfPOI = intent.data?.getQueryParameter(LEVEL_PARAMETER)
        pointOfInterest = intent.data?.getQueryParameter(POINT_OF_INTEREST)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.wayfinder, menu)

        val itemClose = menu.findItem(R.id.action_close)
        var icon = itemClose.icon
        icon?.let {
            // Tints the close icon in place; a menu item without an icon is left untouched.
            DrawableCompat.setTint(
                it, ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.emirates_red_color))
        }
        itemClose.icon = icon
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // The toolbar close item finishes the activity directly, without popping the map's
                // back stack.
                finish()
                return true
            }

            else -> {
            }
        }
        // Items other than close fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun showProgress(show: Boolean) {
        progressBar.isVisible = show
    }

    companion object {
        private const val STARTING_POI: String = "startingPOI"
        /**
         * The destination is read from the "endingPOI" query key, not "destinationPOI".
         */
        private const val DESTINATION_POI: String = "endingPOI"
        private const val LEVEL_PARAMETER: String = "level"
        private const val POINT_OF_INTEREST: String = "pointOfInterest"
    }
}
