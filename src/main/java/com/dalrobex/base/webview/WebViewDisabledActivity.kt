/*
 * Gates a screen on the WebView state. While the state is disabled, it shows an error layout with
 * a button. Once the state is enabled, it hides that layout and calls proceedOnCreate. The button
 * opens the system app-details page of the detected WebView package through an activity-result
 * launcher, and coming back from that page asks the view model to recheck. onCreate sets up the
 * state collector before it calls onViewCreated on the view model.
 */
package com.dalrobex.base.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.R
import com.dalrobex.base.databinding.ActivityWebviewDisabledBinding
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.mvvm.collectStateOnCreate

/**
 * Warns the user that no webview component is configured correctly.
 *
 * Uses the layout res/layout/activity_webview_disabled.xml.
 */
abstract class WebViewDisabledActivity : NewBaseActivity() {

    /**
     * Assigned in onCreate. The click listener and the state collector both read it, so neither
     * may run before setContentView.
     */
    private lateinit var binding: ActivityWebviewDisabledBinding

    private val webViewStateViewModel: WebViewStateViewModel by viewModels()


    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * activity starts. Whatever result the settings page returns, onSettingsChanged runs.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { webViewStateViewModel.onSettingsChanged() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_disabled)

        binding.enableWebviewButton.setOnClickListener {
            launchWebViewApplicationSettings(this, launcher)
        }

        // A disabled state takes its message and button text from the state itself. An enabled
        // state hands over to proceedOnCreate.
        collectStateOnCreate(webViewStateViewModel.webViewState) { state ->
            when (state) {
                is WebViewStateViewModel.WebViewState.WebViewDisabled -> {
                    binding.webviewDisabledMessage.text = state.message
                    binding.enableWebviewButton.text = state.linkText
                    // Show the error screen
                    binding.webviewDisabledLayout.visibility = View.VISIBLE
                }
                is WebViewStateViewModel.WebViewState.WebViewEnabled -> {
                    // Hide the error screen
                    binding.webviewDisabledLayout.visibility = View.GONE
                    // Called on every enabled state the collector receives, not just the first.
                    proceedOnCreate()
                }
            }
        }

        webViewStateViewModel.onViewCreated()
    }

    /**
     * Ignores the view and only finishes the activity.
     */
    fun onWebViewDisabledBack(view: View) {
        finish()
    }

    /**
     * Empty by default. Subclasses put their setup here, and it runs only after an enabled state
     * arrives.
     */
    open fun proceedOnCreate() {

    }

    private fun launchWebViewApplicationSettings(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package name becomes the scheme-specific part. For example, when neither preferred
        // package is installed this gives package:com.android.webview, which selects the app shown
        // on the settings page.
        intent.data = Uri.fromParts(SCHEME_PACKAGE, getPackageName(activity), null)
        launcher.launch(intent)
    }


    // Prefers the Google WebView package, then Huawei's, falling back to the AOSP one
    private fun getPackageName(activity: Activity): String {
        return if (isPackageInstalled(SCHEME_PACKAGE_NAME_GMS, activity.packageManager))
            SCHEME_PACKAGE_NAME_GMS
        else if (isPackageInstalled(SCHEME_PACKAGE_NAME_HUAWEI, activity.packageManager))
            SCHEME_PACKAGE_NAME_HUAWEI
        else SCHEME_PACKAGE_NAME_AOSP
    }

    /**
     * Flags 0 makes this a plain presence check. getPackageInfo throws NameNotFoundException for a
     * package that is not installed, which maps to false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (exception: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * The URI scheme and the three candidate WebView package names that getPackageName checks in
     * order.
     */
    companion object {
        const val SCHEME_PACKAGE = "package"
        const val SCHEME_PACKAGE_NAME_GMS = "com.google.android.webview"
        const val SCHEME_PACKAGE_NAME_AOSP = "com.android.webview"
        const val SCHEME_PACKAGE_NAME_HUAWEI = "com.huawei.webview"
    }
}
