/*
 * Provides a search screen for choosing a start location. Typed text, the keyboard search key and
 * the search button each pass the entered query to the view model's findAddress. Each state the
 * view model publishes goes to the list adapter together with its keyword. The binding, toolbar,
 * adapter and search box are all set up in onCreate. Tapping a row only logs the location.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityStartJourneyBinding
import com.dalrobex.internal.data.repository.doortodoor.Location
import com.dalrobex.more.RecyclerViewManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class StartJourneyActivity : Hilt_StartJourneyActivity(), LocationClickListener {

    @Inject lateinit var translationProvider: TranslationProvider
    @Inject lateinit var recyclerViewManager: RecyclerViewManager

    private val viewModel by viewModels<StartJourneyViewModel>()

    private lateinit var binding: ActivityStartJourneyBinding

    private lateinit var locationsListAdapter: StartJourneyLocationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_journey)

        // Renders each published State; showResults uses the lateinit adapter, so
        // setupLocationsList must have run before any state is delivered.
        collectStateOnStart(viewModel.state) { state ->
            showResults(
                locationsList = state.locationsList,
                keyword = state.keyword
            )
        }

        setupToolbar()
        setupLocationsList()
        setupSearchBox()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title text is looked up by key from the translation provider, not from string
        // resources.
        title = translationProvider.getValueForTridionKey(TRIDION_KEY_TITLE)
    }

    private fun setupLocationsList() {
        // The activity itself receives row clicks, through onLocationClicked.
        locationsListAdapter = StartJourneyLocationsAdapter(locationClickListener = this)
        binding.locationsList.adapter = locationsListAdapter
        recyclerViewManager.setup(binding.locationsList, locationsListAdapter)
    }

    private fun setupSearchBox() {
        binding.searchTextEditor.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            // Runs after every edit, so each keystroke starts a search; only this path trims
            // whitespace, so "  park " is sent as "park".
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                viewModel.findAddress(addressToBeFound = query)
            }
        })
        binding.searchTextEditor.setOnKeyListener(
            object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // Returning true consumes the search key; any other key returns false, so the
                    // editor still handles it as usual.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        viewModel.findAddress(addressToBeFound = binding.searchTextEditor.text.toString())
                        return true
                    }
                    return false
                }
            }
        )
        binding.searchButton.setOnClickListener {
            viewModel.findAddress(addressToBeFound = binding.searchTextEditor.text.toString())
        }
    }

    /**
     * Treats the toolbar up arrow as back and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showResults(locationsList: List<Location>, keyword: String) {
        Timber.v("Keyword: $keyword, Location found: $locationsList")
        locationsListAdapter.updateContent(locationsList, keyword)
        // Puts focus back in the search box after each list refresh.
        binding.searchTextEditor.requestFocus()
    }

    override fun onLocationClicked(location: Location) {
        Timber.v("Location clicked: $location")
    }

    companion object {
        private const val TRIDION_KEY_TITLE = "doortodoor.start_journey.title"

        /**
         * These keys are public, unlike the title key, so code outside this class can look these
         * texts up too.
         */
        const val TRIDION_KEY_CURRENT_LOCATION = "doortodoor.start_journey.current_location"
        const val TRIDION_KEY_SEARCH_HINT = "doortodoor.start_journey.search_hint"
        const val TRIDION_KEY_MAP_SELECTION = "doortodoor.start_journey.select_map"
        /**
         * Builds a plain explicit intent with no extras that starts this screen.
         */
        fun getIntent(context: Context) = Intent(context, StartJourneyActivity::class.java)
    }
}
