/*
 * Callbacks an implementer receives when the network connection drops or returns.
 */
package com.dalrobex.base.network.state;

public interface NetworkChangeListener {
    void onNetworkDisconnected();
    void onNetworkConnected();
}
