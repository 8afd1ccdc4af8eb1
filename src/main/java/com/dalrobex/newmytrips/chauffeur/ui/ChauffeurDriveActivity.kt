package com.dalrobex.newmytrips.chauffeur.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory
import com.dalrobex.newmytrips.chauffeur.ui.root.ChauffeurDriveRootScreen
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChauffeurDriveActivity : Hilt_ChauffeurDriveActivity() {

    @Inject
    lateinit var factory: ChauffeurDriveViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory is read only after super.onCreate, where Hilt injects it; reading the lateinit
        // property any earlier would throw. onClose finishes this activity.
        setContent {
            EmiratesTheme {
                ChauffeurDriveRootScreen(
                    factory = factory,
                    onClose = { finish() },
                )
            }
        }
    }

}
