/*
 * An empty activity that adds nothing to the base Activity.
 */
package com.quamevik.emirates.presentation.poc;

import android.app.Activity;

public class TestMultiPassengerPanelActivity extends Activity {
}
