/*
 * Checks once, at construction, whether Google Play services report SUCCESS on this device and
 * stores that flag in the shared GlobalAppConfig, which isGoogleApiAvailable later reads back; it
 * also tests whether the Chrome package can be looked up.
 */
package com.dalrobex.utils.devicesettings

import android.content.Context
import android.content.pm.PackageManager
import com.dalrobex.network.services.config.GlobalAppConfig
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GoogleApiUtils @Inject constructor(
    @ApplicationContext  private val context: Context,
    private val globalAppConfig: GlobalAppConfig,
    private val googleApiAvailability: GoogleApiAvailability
) {

    /**
     * Runs on each construction, so a later status change is not seen until a new instance writes
     * the flag again.
     */
    init {
        globalAppConfig.setIsGoogleApiAvailable(
            googleApiAvailability.isGooglePlayServicesAvailable(context)
                    == ConnectionResult.SUCCESS
        )
    }

    fun isGoogleApiAvailable(): Boolean{
        return  globalAppConfig.isGoogleApiAvailable()
    }

    /**
     * True when getPackageInfo finds the package; a missing package throws NameNotFoundException
     * and gives false.
     */
    fun isChromeInstalledAndEnabled(): Boolean = try {
        context.packageManager.getPackageInfo(CHROME_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object{

        const val CHROME_PACKAGE = "com.android.chrome"

    }
}
