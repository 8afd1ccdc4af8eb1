/*
 * Hilt module, scoped to the activity component, that builds the legal screen's
 * OptionsLandingAdapter. It uses three translation keys as the options and the host activity as
 * the click callback.
 */
package com.dalrobex.more.legal

import android.content.Context
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.more.OptionsLandingAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class LegalModule {

    /**
     * The cast works only because the hosting activity implements OnItemClickInterface; any other
     * host would throw ClassCastException.
     */
    @Provides
    fun provideOnItemClickInterface(context: Context) =
        context as OnItemClickInterface

    /**
     * These keys must match the branches in LegalViewModel.onItemClicked, or a click is only
     * logged.
     */
    @Provides
    fun provideOptions(): List<String> = listOf(
        "myAccounts.AppSettingsVC.privacyPolicyLbl",
        "about.landing_page.link.terms_conditions",
        "about.landing_page.link.skywards_rules",
    )

    @Provides
    fun provideMoreOptionsLandingAdapter(
        translationContentProvider: TranslationContentProvider,
        options: List<String>,
        onItemClickInterface: OnItemClickInterface
    ): OptionsLandingAdapter {
        return OptionsLandingAdapter(
            translationContentProvider,
            options,
            onItemClickInterface
        )
    }
}
