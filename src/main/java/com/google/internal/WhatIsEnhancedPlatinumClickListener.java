/*
 * Click listener that forwards every click to WhatIsEnhancedPlatinumActivity.handleClick with the
 * activity given at construction, whichever view was clicked.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity;

public final class WhatIsEnhancedPlatinumClickListener implements View.OnClickListener {
    public final WhatIsEnhancedPlatinumActivity activity;

    @Override
    public final void onClick(View view) {
        WhatIsEnhancedPlatinumActivity.handleClick(this.activity);
    }

    public WhatIsEnhancedPlatinumClickListener(WhatIsEnhancedPlatinumActivity activity) {
        this.activity = activity;
    }
}
