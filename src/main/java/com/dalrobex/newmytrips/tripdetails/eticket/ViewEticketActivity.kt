/*
 * Shows a trip's e-tickets as swipeable pages, with a progress bar while loading and an error
 * dialog that closes the screen. proceedOnCreate first rejects deep links that lack the pnr or
 * lastName query parameter. It then inflates the layout, sets up the toolbar and pager, starts the
 * view model's load and reacts to each state it publishes. On stop the running request is dropped.
 * On restart it is reloaded only if it never finished.
 */
package com.dalrobex.newmytrips.tripdetails.eticket

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityViewEticketBinding
import com.dalrobex.network.services.mytrips.servermodel.EticketModel
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

private const val SCREEN_NAME_ID = "view-eticket"

/**
 * These names serve both as deep-link query parameter names and as the keys the view model reads
 * from its SavedStateHandle.
 */
const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"

@AndroidEntryPoint
class ViewEticketActivity : Hilt_ViewEticketActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val viewModel: ViewEticketViewModel by viewModels()

    private lateinit var binding: ActivityViewEticketBinding
    private lateinit var adapter: ViewEticketAdapter
    private lateinit var pager: ViewPager

    override fun proceedOnCreate() {
        assertValidDeepLink()
        // assertValidDeepLink may already have called finish(), so this stops setup before any
        // layout is inflated or request started.
        if (isFinishing) return

        // binding must be assigned before initView, because setUpToolbar and setUpviewPager both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_eticket)
        initView()

        // Observing after load() has already posted Loading still works, because LiveData delivers
        // the latest value once the owner becomes active.
        viewModel.state.observe(this) {
            when (it) {
                is State.Loading -> showProgress(true)

                is State.Success -> {
                    showProgress(false)
                    showEtickets(it.data)
                    // With zero or one ticket there is nothing to swipe, so the indicator is
                    // hidden; three tickets show it.
                    showIndicator(it.data.size > 1)
                }

                is State.Error -> {
                    showProgress(false)
                    // If the exception has no message, a translation key string is passed to the
                    // dialog instead.
                    showError(it.error.localizedMessage ?: "redesign.common.error")
                }
            }
        }
    }

    private fun initView() {
        setUpToolbar()
        setUpviewPager()
        // The adapter exists by this point, so a Success state can fill it right away.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())
    }

    override fun onStop() {
        super.onStop()
        // Drops any request still running. onRestart starts it again if it had not finished.
        viewModel.clear()
    }

    override fun onRestart() {
        super.onRestart()
        // Success or Error results are kept and redelivered by LiveData, so only an interrupted
        // Loading needs a new request.
        if (viewModel.state.value is State.Loading) viewModel.load()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        title = translationProvider.getValueForTridionKey("mytrips.tripCM.viewEticket")
    }

    private fun setUpviewPager() {
        pager = binding.eticketPager
        adapter = ViewEticketAdapter(supportFragmentManager)
        pager.adapter = adapter
        // The indicator follows the pager, so it shows as many pages as the adapter reports.
        binding.viewEticketPageIndicator.setupWithViewPager(pager)
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showError(message: String) {
        // The dialog's only button finishes the activity, so every error ends the screen.
        dialogMaker.prepare().tridionMessage(message)
            .tridionYes("booking.offline_dialog.OK")
            .yesCallback { _, _ -> finish() }
            .create().show()
    }


    private fun showEtickets(etickets: List<EticketModel.Eticket>) {
        adapter.setData(etickets)
    }

    private fun showIndicator(show: Boolean) {
        binding.viewEticketPageIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun assertValidDeepLink() {
        // Either parameter missing is enough to log and close the screen.
        if (intent.data?.getQueryParameter(EXTRA_PNR) == null || intent.data?.getQueryParameter(EXTRA_LAST_NAME) == null) {
            Timber.e("This activity can be started only with a deeplink which contains pnr and lastName query parameters!")
            finish()
        }
    }
}
