/*
 * Opens a dynamic feature by starting a VIEW intent built from a DynamicFeatureLauncher.Module,
 * using SplitInstallManager's installed module set to choose the target URI. Both collaborators
 * come from constructor injection, and launch keeps no state between calls.
 */
package com.dalrobex.dynamicfeature

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher
import com.google.android.play.core.splitinstall.SplitInstallManager
import javax.inject.Inject

class DynamicFeatureLauncherImpl @Inject constructor(
    private val context: Context,
    private val splitInstallManager: SplitInstallManager
) : DynamicFeatureLauncher {

    override fun launch(module: DynamicFeatureLauncher.Module) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Open the module directly when installed, otherwise route through the on-demand installer
        if (splitInstallManager.installedModules.contains(module.moduleName)) {
            intent.data = Uri.parse(module.deeplink)
        } else {
            // Both query values are taken straight from the Module: moduleName from its moduleName
            // field and moduleSegment from its name, so the installer screen gets both.
            intent.data =
                    Uri.parse("emirates://dynamic-feature?moduleName=${module.moduleName}&moduleSegment=${module.name}")
        }
        context.startActivity(intent)
    }
}
