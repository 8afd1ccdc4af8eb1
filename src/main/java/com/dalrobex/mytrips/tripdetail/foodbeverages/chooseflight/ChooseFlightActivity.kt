/*
 * Shows a booking's flights in a list so the user can pick one for food and beverages. onCreate
 * builds the layout, toolbar and adapter, then follows the view model's state flow to toggle the
 * spinner and fill the list, and its event flow to show blocking error dialogs. Row callbacks
 * either open a popup with a flight's reason message or pass the flight's uri to the CTA helper.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityChooseFlightBinding
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Intent extra keys under which getStartIntent stores its values.
 */
const val EXTRA_LASTNAME = "lastName"
const val EXTRA_PNR = "pnr"
private const val SCREEN_NAME_ID = "food-and-beverages-choose-flight"

@AndroidEntryPoint
class ChooseFlightActivity : Hilt_ChooseFlightActivity() {

    private val viewModel: ChooseFlightViewModel by viewModels()

    @Inject lateinit var ctaHelper: CtaHelper
    @Inject lateinit var translationProvider: TranslationProvider

    lateinit var binding: ActivityChooseFlightBinding
    lateinit var adapter: ChooseFlightAdapter

    companion object {
        /**
         * Builds the intent that callers use to open this screen, with lastName and pnr stored as
         * string extras.
         */
        fun getStartIntent(context: Context, lastName: String, pnr: String): Intent {
            return prepareIntent(Intent(context, ChooseFlightActivity::class.java), lastName, pnr)
        }

        private fun prepareIntent(intent: Intent, lastName: String, pnr: String): Intent {
            intent.putExtra(EXTRA_LASTNAME, lastName)
            intent.putExtra(EXTRA_PNR, pnr)
            return intent
        }
    }

    /**
     * binding is assigned before initToolbar and initRecyclerView, and adapter before
     * initRecyclerView, because both read those lateinit fields and would throw if the order
     * changed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_flight)
        adapter = ChooseFlightAdapter(object: ChooseFlightAdapter.OnFlightSelectedListener {
            override fun onInfoIconClicked(view: View, flight: FlightInfo) {
                // A flight without a reason message ignores the tap, so no empty popup appears.
                val message = flight.foodAndBeverageReasonMessage ?: return
                showInformationMessage(message, view as ImageView)
            }

            override fun onFlightSelected(flight: FlightInfo) {
                ctaHelper.startUri(flight.uri!!)
            }
        })
        val activityTitle = translationProvider.getValueForTridionKey("mytripsRewrite.selectflight.title")
        initToolbar(activityTitle)
        initRecyclerView()
        // Loading shows the spinner, and Success hides it and replaces the list. Any other state
        // only hides the spinner and leaves the previous rows in place.
        collectStateOnStart(viewModel.state) { state ->
            when (state) {
                is State.Loading -> showProgress(true)
                is State.Success -> { showProgress(false); showFlightList(state.data) }
                else -> showProgress(false)
            }
        }
        collectStateOnStart(viewModel.events) { event ->
            when (event) {
                is ChooseFlightViewModel.Event.ShowError -> {
                    // Back presses and outside taps can't dismiss the dialog, and its only button
                    // finishes the activity.
                    dialogMaker.prepare()
                        .message(event.message)
                        .tridionYes("Ok_Button")
                        .cancellable(false)
                        .yesCallback { _, _ -> finish() }
                        .create().show()
                }
            }
        }
    }

    /**
     * The layout is inflated with no parent, so the root's own layout params are ignored and the
     * popup sizes to its content. Passing true makes the popup focusable.
     */
    private fun showInformationMessage(message: String, view: ImageView) {
        // Inflate the popover_text_layout.xml
        val layoutInflater = layoutInflater.inflate(R.layout.popover_text_layout, null)

        (layoutInflater.findViewById<TextView>(R.id.popupInfoText)).text = message

        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow (
            layoutInflater,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        // Show the popup slightly below the info icon's screen position
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Coordinates are screen pixels. For example, an icon whose top-left corner is at (40,
        // 600) puts the popup's top-left corner at (40, 720).
        mPopupWindow.showAtLocation(binding.root, Gravity.NO_GRAVITY, location[0], location[1] + 120)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar(toolbarTitle: String) {
        setSupportActionBar(binding.toolbarChooseFlight)
        // setSupportActionBar on the line above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = toolbarTitle
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun showProgress(show: Boolean) {
        // GONE is used rather than INVISIBLE so the hidden spinner takes up no layout space.
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showFlightList(flights: List<FlightInfo>) {
        adapter.setData(flights)
    }

}
