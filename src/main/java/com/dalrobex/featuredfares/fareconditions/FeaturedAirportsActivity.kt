package com.dalrobex.featuredfares.fareconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.featuredfares.model.FeaturedAirportsSection
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeaturedAirportsActivity: Hilt_FeaturedAirportsActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the generated Hilt base injects fields here, so translationProvider is
        // ready before setContent reads it.
        super.onCreate(savedInstanceState)

        setContent {
            EmiratesTheme {
                Surface {
                    FeaturedFareAirportPickerScreen(
                        translationProvider.getValueForTridionKey("feature.fare.destinationlist"),
                        getFeaturedAirportsSections(),
                        onClickBack = { setResult(RESULT_CANCELED); finish() },
                        onClickAirportListItem = { airport ->
                            setResult(
                                RESULT_OK,
                                Intent().apply {
                                    // The caller must read the result under this same key.
                                    putExtra("Selected_Airport", airport)
                                }
                            )
                            finish()
                        }
                    )
                }
            }
        }
    }

    companion object {
        fun getIntent(context: Context, sections: List<FeaturedAirportsSection>): Intent =
            Intent(context, FeaturedAirportsActivity::class.java).apply {
                // Key must match the one read in getFeaturedAirportsSections.
                putParcelableArrayListExtra("Sections", ArrayList(sections))
            }
    }

    /**
     * Missing extras or a missing "Sections" entry give an empty list instead of a crash.
     */
    private fun getFeaturedAirportsSections(): List<FeaturedAirportsSection> =
        intent.extras?.getParcelableArrayList<FeaturedAirportsSection>("Sections")?.toList()
            ?: listOf<FeaturedAirportsSection>()
}
