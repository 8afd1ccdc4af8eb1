/*
 * Adapts the Akamai bot-manager SDK to AkamaiService: initialize starts it for the given base URL,
 * then getAkamaiSensorData reads its sensor data.
 */
package com.dalrobex.botmanager.akamai

import android.app.Application
import com.akamai.botman.CYFMonitor
import com.dalrobex.network.akamai.AkamaiService

class AkamaiServiceImpl(
    private val application: Application,
    private val baseUrl: String
) : AkamaiService {

    override fun initialize() {
        // Background mode is enabled before the SDK is initialized.
        CYFMonitor.enableBackground()
        CYFMonitor.initializeSDK(application, baseUrl)
    }

    override fun getAkamaiSensorData(): String = CYFMonitor.getSensorData()
}
