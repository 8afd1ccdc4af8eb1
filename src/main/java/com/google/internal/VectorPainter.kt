/*
 * Shows a WebView-disabled screen and holds back the subclass's own setup until the view model's
 * state allows it. onCreate sets the layout and makes a button open the system app-details page
 * for the installed WebView package. It then hands the view model's state to a handler that either
 * hides the warning and calls proceedOnCreate, or fills in the texts and shows the warning. Coming
 * back from that settings page calls onSettingsChanged, so the state is checked again.
 */
package com.google.internal

import com.dalrobex.ek.android.R
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.webview.WebViewStateViewModel

abstract class VectorPainter : NewBaseActivity() {
    private lateinit var binding: toFloat
    private val webViewStateViewModel: WebViewStateViewModel by viewModels()
    /**
     * Created as a property initializer so it is registered before the activity starts, which
     * registerForActivityResult requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Re-check WebView availability after returning from the app settings screen
            webViewStateViewModel.onSettingsChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_disabled)
        // This lambda launches the settings page; the text of the same view is set from the second
        // state branch below.
        binding.setManifestParser.VV_ {
            launchWebViewApplicationSettings(this, launcher)
        }
        getInsertedNodeAwaitingAttachForInvalidationui_release.deserialize(this, webViewStateViewModel.webViewState) { state ->
            when (state) {
                is WebViewStateViewModel.childSerializers.deserialize -> {
                    binding.DashMediaSourceIso8601Parser.visibility = View.GONE
                    // Subclass setup runs only in this branch, after the warning view has been
                    // hidden.
                    proceedOnCreate()
                }
                is WebViewStateViewModel.childSerializers.Aircraftserializer -> {
                    binding.setLivePresentationDelayMs.text = state.parseOptionalDoubleAttr
                    binding.setManifestParser.text = state.parseRoleFlags
                    binding.DashMediaSourceIso8601Parser.visibility = View.VISIBLE
                }
            }
        }
        webViewStateViewModel.onViewCreated()
    }

    /**
     * Does nothing by default; subclasses override it to run setup that has to wait for the state
     * above.
     */
    open fun proceedOnCreate() {}
    fun onWebViewDisabledBack(view: View) {
        finish()
    }

    private fun launchWebViewApplicationSettings(activity: ComponentActivity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", getPackageName(activity), null)
        }
        launcher.launch(intent)
    }

    /**
     * Returns the first installed of two WebView packages and otherwise falls back to
     * com.android.webview without checking it; for example, if only the Huawei package is
     * installed, the result is com.huawei.webview.
     */
    private fun  getPackageName(activity: Activity): String {
        return when {
            isPackageInstalled("com.google.android.webview", activity.packageManager) -> "com.google.android.webview"
            isPackageInstalled("com.huawei.webview", activity.packageManager) -> "com.huawei.webview"
            else -> "com.android.webview"
        }
    }
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        return try {
            // Flags 0 asks for no extra package info; the package is treated as absent only when
            // NameNotFoundException is thrown.
            packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object

}
