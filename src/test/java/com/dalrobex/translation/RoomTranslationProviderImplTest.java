/*
 * Exercises the translation provider that Translations builds over the device's content database.
 * Rows are stored per locale and the provider answers in the default locale, so each test pins
 * Locale.getDefault and the @After step restores the JVM default. Unknown keys come back as the
 * key itself, and formatting fills both numbered and named placeholders.
 */
package com.dalrobex.translation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalrobex.base.translation.TranslationProvider;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomTranslationProviderImplTest {

    /**
     * Captured when the test instance is created, before any test changes it, so restoreLocale can
     * undo setDefault.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void screensReadTheAppLanguagesTextsWithTheirValuesFilledIn() {
        Locale.setDefault(Locale.US);
        TranslationProvider provider = new Translations().with(
                "en_US", "label.route", "{0} to {1}",
                "fr_FR", "label.route", "{0} vers {1}").provider;

        assertEquals("DXB to LHR", provider.getFormattedValueForTridionKey("label.route", "DXB", "LHR"));
        assertEquals("label.unknown", provider.getValueForTridionKey("label.unknown"));
    }

    @Test
    public void aLanguageChangeDropsTheTextsOfTheLanguageBefore() {
        Locale.setDefault(Locale.US);
        Translations translations = new Translations().with(
                "en_US", "label.hello", "Hello",
                "en_US", "label.onlyEnglish", "Only",
                "fr_FR", "label.hello", "Bonjour");

        // Switching the locale alone changes nothing yet; the next with() call reloads the content
        // for French, after which the English-only key falls back to its own name.
        Locale.setDefault(Locale.FRANCE);
        translations.with("fr_FR", "label.hello", "Salut");

        assertEquals("Salut", translations.provider.getValueForTridionKey("label.hello"));
        assertEquals("label.onlyEnglish", translations.provider.getValueForTridionKey("label.onlyEnglish"));
    }

    @Test
    public void namedPlaceholdersTakeTheValuesLeftInOrderAndAnEmptyValueShowsADash() {
        TranslationProvider provider = new Translations().provider;

        // The named placeholders take the values left after the numbered one, in order: {0} gets
        // 2, {from} gets DXB and {to} gets LHR.
        assertEquals("DXB - LHR, 2", provider.getFormattedValue("{from} - {to}, {0}", "2", "DXB", "LHR"));
        assertEquals("A and A", provider.getFormattedValue("{x} and {x}", "A"));
        // An empty value turns the whole result into a dash, not just its own placeholder.
        assertEquals("-", provider.getFormattedValue("{0} to {1}", "DXB", ""));
        assertEquals("{0} to {1}", provider.getFormattedValue("{0} to {1}"));
    }
}
