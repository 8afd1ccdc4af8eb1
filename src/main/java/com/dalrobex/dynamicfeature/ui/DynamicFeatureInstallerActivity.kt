/*
 * Shows an on-demand module's install progress and, once it is installed, opens that module
 * through its deep link. The module name and segment come from query parameters on the launching
 * intent's data URI. onCreate also copies the name onto the intent as an extra, then renders the
 * view model's state through LoadingContent. Each InstallationState maps to a title and subtitle,
 * Downloading adds a spinner, and UserConfirmationRequired shows nothing. On Installed, a one-time
 * effect starts an ACTION_VIEW intent for the module's deeplink and finishes this activity.
 */
package com.dalrobex.dynamicfeature.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher
import com.dalrobex.dynamicfeature.viewmodel.DynamicFeatureInstallerViewModel
import com.dalrobex.dynamicfeature.viewmodel.InstallationState
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicFeatureInstallerActivity : Hilt_DynamicFeatureInstallerActivity() {

    companion object {
        /**
         * Extra key that holds the module name, spelled the same as the URI query parameter it is
         * copied from.
         */
        const val EXTRA_MODULE_NAME = "moduleName"
    }

    /**
     * Created lazily on first access, which happens inside setContent, after the extra below has
     * been written to the intent.
     */
    private val viewModel: DynamicFeatureInstallerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first read, so the extra is already on the intent when
        // the view model is created; throws NullPointerException if the intent has no data URI or
        // no moduleName parameter.
        intent.putExtra(EXTRA_MODULE_NAME, getModuleName())

        setContent {
            EmiratesTheme {
                Surface {
                    // Each new state emitted by the view model recomposes the content below.
                    val state by viewModel.state.collectAsState()
                    LoadingContent(state.installationState)
                }
            }
        }
    }

    @Composable
    fun LoadingContent(state: InstallationState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (state) {
                InstallationState.Installing -> {
                    TextContent(
                        "Installing Module",
                        "Please wait"
                    )
                }
                is InstallationState.Downloading -> {
                    // The spinner is indeterminate; progress appears only in the text, e.g.
                    // percentComplete 40 shows "Progress 40%".
                    CircularProgressIndicator(
                        modifier = Modifier.width(48.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        trackColor = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    TextContent(
                        "Downloading module",
                        "Progress ${state.percentComplete}%"
                    )
                }
                InstallationState.UserConfirmationRequired -> {
                    // Nothing is shown while waiting for the user's confirmation
                }
                is InstallationState.Error -> {
                    TextContent(
                        "Error",
                        state.errorMessage
                    )
                }
                InstallationState.Installed -> {
                    TextContent(
                        "Installation Complete",
                        "Now launching module..."
                    )
                    // Keyed on Unit, so it runs once while Installed stays in composition, not on
                    // every recomposition.
                    LaunchedEffect(Unit) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The segment is uppercased before the enum lookup, e.g. "abc" looks up
                        // constant ABC; a segment with no matching constant makes valueOf throw
                        // IllegalArgumentException.
                        intent.data = Uri.parse(DynamicFeatureLauncher.Module.valueOf(getModuleSegment().uppercase()).deeplink)
                        startActivity(intent)
                        // Finishing removes the installer, so back navigation from the module does
                        // not return to it.
                        finish()
                    }
                }
                InstallationState.Retry -> {
                    TextContent(
                        "Installation failed",
                        "Please retry"
                    )
                }
            }
        }
    }

    @Composable
    private fun TextContent(title: String, subtitle: String) {
        androidx.compose.material3.Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = (-0.12).sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        androidx.compose.material3.Text(
            text = subtitle,
            fontSize = 13.sp,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = (-0.08).sp,
            textAlign = TextAlign.Center
        )
    }

    @Previews
    @Composable
    private fun PreviewLoading() {
        EmiratesTheme {
            Surface {
                // Previews the Installed branch with its completion text.
                LoadingContent(InstallationState.Installed)
            }
        }
    }

    private fun getModuleName(): String {
        return intent.data!!.getQueryParameter("moduleName")!!
    }

    /**
     * Read only when the Installed branch's effect runs; a missing data URI or parameter throws
     * there.
     */
    private fun getModuleSegment(): String {
        return intent.data!!.getQueryParameter("moduleSegment")!!
    }
}
