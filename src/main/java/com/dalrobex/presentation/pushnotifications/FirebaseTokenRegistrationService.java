package com.dalrobex.presentation.pushnotifications;

public class FirebaseTokenRegistrationService extends Hilt_FirebaseTokenRegistrationService {

    @Override
    public void onNewToken(String inputToken) {
        // The refreshed token passed in is dropped here and never stored.
        sendRegistrationToServer();
    }

    // Currently a no-op: new tokens are not forwarded anywhere.
    private void sendRegistrationToServer() {
    }
}
