/*
 * Hosts the boarding pass screen. It reads pnr, last name and an optional flight number from
 * either a view link's query or the intent extras. When pnr and last name are both present and
 * non-empty, it shows a container fragment for them. Otherwise it shows a non-cancellable dialog
 * whose OK button closes the screen. The toolbar starts with a translated title and its first menu
 * item hidden. Callers of the listener methods can later change the title and subtitle, show that
 * item, and register the listener its clicks go to.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.databinding.BoardingPassActivityBinding
import com.dalrobex.newmytrips.boardingpass.BoardingPassParentContainer
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("RestrictedApi")
class BoardingPassActivity : Hilt_BoardingPassActivity(), UpdateToolbarListener, BoardingPassParentContainer {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    lateinit var binding: BoardingPassActivityBinding

    /**
     * Stays null until setPrintBoardingPassListener is called, so menu clicks before then are
     * consumed and do nothing.
     */
    private var boardingPassShareListener: BoardingPassAdapter.BoardingPassShareListener? = null

    private var flightNumber: String? = null
    /**
     * Assigned only in onCreate's success branch before setupUi reads it; in the dialog branch it
     * stays uninitialized and must not be read.
     */
    private lateinit var pnr: String
    private lateinit var lastName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boarding_pass)
        setupToolbar()
        // For example, a view link whose query has pnr and lastName but no flightNo yields (pnr,
        // lastName, null), which still passes the check below.
        val (pnr, lastname, flightNumber) = getPnrLastNameAndFlightNumber()
        if (!pnr.isNullOrEmpty() && !lastname.isNullOrEmpty()) {
            this.pnr = pnr
            this.lastName = lastname
            // A null flight number leaves the field at its initial null, which the container
            // fragment accepts.
            flightNumber?.let { this.flightNumber = it }
            setupUi()
        } else {
            // Back presses and outside taps cannot dismiss this dialog, so its OK callback calling
            // finish is the only way out.
            dialogMaker.prepare()
                    .tridionTitle("myTrips.OLCI.Boardingpass.Failed.Title")
                    .tridionMessage("myTrips.OLCI.Boardingpass.Failed.SubTitle")
                    .tridionYes("Ok_Button").yesCallback { _, _ -> finish() }
                    .cancellable(false).create().show()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.contentDescription = translationProvider.getValueForTridionKey("olciRewrite.checkin_complete_mobile_boarding_pass");
        binding.toolbar.setTitleTextColor(Color.BLACK)
        binding.toolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close)
        binding.toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = translationProvider.getValueForTridionKey("mytrips.tripdetails.passenger.Boarding_Pass")
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.normal_text_color))
        binding.toolbar.inflateMenu(R.menu.print_boardingpass_menu);
        // Index 0 is the first item of the inflated menu, the same item hidePrintBoardingPass
        // toggles.
        binding.toolbar.menu.getItem(0).isVisible = false
        // Any menu item click goes to the print callback and is reported as handled, even when no
        // listener is registered.
        binding.toolbar.setOnMenuItemClickListener { _ ->
            boardingPassShareListener?.onPrintBoardingPass()
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupUi() {
        // Runs only after pnr and lastName are assigned, because reading either lateinit field
        // earlier would throw.
        val boardingPassContainerFragment =
                BoardingPassContainerFragment.newInstance(pnr, lastName, flightNumber, false)

        addOrReplaceFragment(
                R.id.fragmentContainer,
                boardingPassContainerFragment,
                AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT,
                false,
                true
        )
    }

    private fun getPnrLastNameAndFlightNumber(): Triple<String?, String?, String?> {
        // Both branches read the same three keys, so a link query and createIntent extras behave
        // alike. A view intent without a data URI yields all nulls and leads to the failure
        // dialog.
        return if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let { data ->
                val pnr = data.getQueryParameter(EXTRA_PNR)
                val lastName = data.getQueryParameter(EXTRA_LAST_NAME)
                val flightNumber = data.getQueryParameter(EXTRA_FLIGHT_NUMBER)
                Triple(pnr, lastName, flightNumber)
            } ?: Triple(null, null, null)
        } else {
            val pnr = intent.getStringExtra(EXTRA_PNR)
            val lastName = intent.getStringExtra(EXTRA_LAST_NAME)
            val flightNumber = intent.getStringExtra(EXTRA_FLIGHT_NUMBER)
            Triple(pnr, lastName, flightNumber)
        }
    }

    override fun updateTitle(title: String) {
        // Replaces the translated title set in setupToolbar.
        binding.toolbar.title = title
    }

    override fun updateSubtitle(subtitle: String) {
        binding.toolbar.subtitle = subtitle
    }

    override fun hidePrintBoardingPass(hide: Boolean) {
        // The flag is inverted: true hides the print item, false shows it.
        binding.toolbar.menu.getItem(0).isVisible = !hide
    }

    override fun showOfflinePanelOrShake() {
        showOfflineInfoPanelOrShake()
    }

    override fun setPrintBoardingPassListener(boardingPassShareListener: BoardingPassAdapter.BoardingPassShareListener) {
        this.boardingPassShareListener = boardingPassShareListener
    }

    companion object BoardingPass {
        private const val EXTRA_PNR = "pnr"
        private const val EXTRA_LAST_NAME = "lastName"
        private const val EXTRA_FLIGHT_NUMBER = "flightNo"

        /**
         * The flightNo extra is omitted when flightNumber is null, so it reads back as null. Empty
         * pnr or lastName strings are still put and then fail onCreate's check.
         */
        fun createIntent(context: Context, pnr: String, lastName: String, flightNumber: String? = null): Intent {
            return Intent(context, BoardingPassActivity::class.java).apply {
                putExtra(EXTRA_PNR, pnr)
                putExtra(EXTRA_LAST_NAME, lastName)
                flightNumber?.let { putExtra(EXTRA_FLIGHT_NUMBER, flightNumber) }
            }
        }
    }

}
