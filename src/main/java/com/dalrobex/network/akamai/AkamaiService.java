/*
 * Declares the sensor-data header name plus methods to initialize and read that data.
 */
package com.dalrobex.network.akamai;

public interface AkamaiService {
    String HEADER_AKAMAI_SENSOR_DATA = "X-acf-sensor-data";
    String getAkamaiSensorData();
    void initialize();
}
