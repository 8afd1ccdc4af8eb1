/*
 * Declares a single method that takes a WhatIsEnhancedPlatinumActivity and returns nothing.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity;

public interface FrequentFlyerActivity {
    void deserialize(WhatIsEnhancedPlatinumActivity whatIsEnhancedPlatinumActivity);
}
