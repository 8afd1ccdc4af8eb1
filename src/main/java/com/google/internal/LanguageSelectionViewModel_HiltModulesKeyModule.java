/*
 * Tab configuration strategy that ignores the tab and position it receives and calls the static
 * AboutSkywardsActivity.overrideUrlLoading for every configured tab.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class LanguageSelectionViewModel_HiltModulesKeyModule implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        AboutSkywardsActivity.overrideUrlLoading();
    }
}
