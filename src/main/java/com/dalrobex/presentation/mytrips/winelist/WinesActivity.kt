/*
 * Shows a trip leg's wine list in a vertical RecyclerView, driven by the view model's state
 * stream. onCreate writes the booking values back into the intent, registers back handling,
 * inflates the bound layout, starts collecting state, then sets up the toolbar, translated title
 * and adapter. Each state sets the progress view and the error dialog, and Loaded passes the list
 * to the adapter. Closing the error dialog closes the screen.
 */
package com.dalrobex.presentation.mytrips.winelist

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.intent.requireLastName
import com.dalrobex.base.intent.requireLegId
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.databinding.ActivityWinesListBinding
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WinesActivity : Hilt_WinesActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var tridionTripsUtils: TridionTripsUtils

    private val viewModel: WineListViewModel by viewModels()
    /**
     * Built on first use with the activity as context, which happens on the first Loading or Error
     * state because hideErrorDialog also touches it.
     */
    private val customDialog: CustomDialog by lazy { CustomDialog(this) }

    lateinit var wineListAdapter: WineListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Puts the values from the require helpers back under the plain keys "pnr", "lastName" and
        // "legId", so the intent carries them under these names.
        intent.putExtra("pnr", getPnr())
        intent.putExtra("lastName", getLastName())
        intent.putExtra("legId", getLegId())

        // Back navigation finishes the activity and plays a hold exit plus a slide-down, so the
        // screen leaves the way a bottom sheet would.
        handleBackPressed(this) {
            finish()
            overridePendingTransition(
                com.dalrobex.ek.android.R.anim.hold,
                com.dalrobex.userinterface.R.anim.slide_down_to_bottom
            )
        }

        val binding = DataBindingUtil.setContentView<ActivityWinesListBinding>(
            this,
            com.dalrobex.ek.android.R.layout.activity_wines_list
        )

        collectStateOnCreate(viewModel.state) { state ->
            when (state) {
                is WineListContract.State.Error -> {
                    // An error hides the spinner and shows a dialog whose button finishes the
                    // activity, so the user cannot stay on an empty list.
                    binding.progress.visibility = View.GONE
                    showErrorDialog(state.errorMessage)
                }

                is WineListContract.State.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    // Loading and Loaded both dismiss any open error dialog, so an earlier failure
                    // does not stay on top of a retry or a result.
                    hideErrorDialog()
                }

                is WineListContract.State.Loaded -> {
                    binding.progress.visibility = View.GONE
                    hideErrorDialog()
                    wineListAdapter.setWines(state.wineList)
                }
            }
        }

        setSupportActionBar(binding.toolbarWinesList)
        // The action bar was just set from the toolbar, so it is present here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINELIST_TITLE)
        wineListAdapter =
            WineListAdapter(tridionTripsUtils, this@WinesActivity)

        binding.recyclerView.adapter = wineListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // A tap anywhere on the toolbar also closes the screen, without the custom exit animation.
        binding.toolbarWinesList.setOnClickListener { finish() }
        setScreenNameWithPnr(SCREEN_NAME_ID, getPnr())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through the back handling, so up and back leave the screen the same
        // way.
        onBackPressed()
        return true
    }

    private fun getPnr(): String {
        return intent.requirePnr()
    }

    private fun getLastName(): String {
        return intent.requireLastName()
    }

    private fun getLegId(): Int {
        // The leg id is returned as an Int for the putExtra above.
        return intent.requireLegId().toInt()
    }

    private fun showErrorDialog(errorMessage: String) {

        customDialog.showDialogWithDismissButtonWithTitle(
            translationProvider.getValueForTridionKey(
                "mytripsRewrite.triplist.mytrips_errorbox_title"
            ),
            errorMessage, translationProvider.getValueForTridionKey(
                "mytripsRewrite.triplist.delete_trip_alert_cancelbutton"
            )
        ) { _, _ ->
            finish()
        }
    }

    private fun hideErrorDialog() {
        // Only dismisses a dialog that is showing.
        if (customDialog.isShowing) {
            customDialog.dismiss()
        }
    }

    companion object {
        private const val SCREEN_NAME_ID = "wine-list"
        private const val TRIDION_KEY_MYTRIPS_WINELIST_TITLE = "mytrips.tripdetails.flightDetails.wineMenu.Title"
    }
}
