/*
 * Hosts the fragment that shares a boarding pass by email. Callers build the launch intent through
 * getStartIntent, and onCreate reads the same extras back and hands them to
 * OlciShareBPEmailFragment.newInstance. The fragment is added to the container only on first
 * creation.
 */
package com.dalrobex.newmytrips.boardingpass.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrobex.base.R
import com.dalrobex.base.utils.Util
import com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email.OlciShareBPEmailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailBoardingPassActivity : Hilt_EmailBoardingPassActivity() {

    companion object {
        private const val PNR_EXTRA = "pnr"
        private const val LASTNAME_EXTRA = "lastName"
        private const val EXTRA_FLIGHT_NO = "flightNo"
        private const val SCREEN_NAME_ID = "olci-boarding-pass-share-via-email"
        /**
         * flightNo may be null. The boolean goes under a literal key, which onCreate reads with a
         * default of false when it is absent.
         */
        fun getStartIntent(context: Context, pnr: String, lastName: String, flightNo: String?,
                           isNavigationFromEbpIntermediateScreen: Boolean): Intent {

            return Intent(context, EmailBoardingPassActivity::class.java).apply {
                putExtra(EXTRA_FLIGHT_NO, flightNo)
                putExtra(PNR_EXTRA, pnr)
                putExtra(LASTNAME_EXTRA, lastName)
                putExtra("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", isNavigationFromEbpIntermediateScreen)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.n_base_activity_view)
        Util.nonNull(intent.extras, "Use getIntent method to pass extra")
        val fragment = OlciShareBPEmailFragment.newInstance(
            intent.getStringExtra(PNR_EXTRA),
            intent.getStringExtra(LASTNAME_EXTRA),
            intent.getStringExtra(EXTRA_FLIGHT_NO),
            intent.getBooleanExtra("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", false)
        )
        // When there is saved state, the fragment manager restores the previous fragment itself,
        // so adding only on first creation keeps a second copy from being stacked after
        // recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }

        setScreenNameId(SCREEN_NAME_ID)
    }
}
