/*
 * Checks UrlValidator built with the app scheme "ekapp", a plain domain and a domain entry with a
 * leading dot. validate returns an accepted URL unchanged and throws IllegalArgumentException
 * otherwise. isHostValid matches the leading-dot entry against both the bare domain and its
 * subdomains.
 */
package com.dalrobex.base.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrobex.base.utils.UriBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlValidatorTest {

    /**
     * The shared validator is built with one plain entry and one entry with a leading dot; both
     * tests read it.
     */
    private final UrlValidator validator =
            new UrlValidator("ekapp", new String[] {"example.com", ".example.org"}, new UriBuilder());

    @Test
    public void acceptsOnlyWebUrlsOfTheListedDomainsAndTheAppScheme() {
        // The plain entry still accepts the subdomain "m.", and the URL comes back with its path
        // and query intact.
        assertEquals("https://m.example.com/a?b=c", validator.validate("https://m.example.com/a?b=c"));
        assertEquals("ekapp://home", validator.validate("ekapp://home"));
        // A host that only ends with the domain's letters is refused, and so is an allowed host
        // under a scheme other than the web or app schemes.
        assertThrows(IllegalArgumentException.class, () -> validator.validate("https://notexample.com/"));
        assertThrows(IllegalArgumentException.class, () -> validator.validate("ftp://example.com/"));
    }

    @Test
    public void wildcardEntryAlsoMatchesItsBareDomain() {
        assertTrue(validator.isHostValid("example.org"));
        assertTrue(validator.isHostValid("www.example.org"));
        // Not a dot-separated subdomain of the entry, so it is refused.
        assertFalse(validator.isHostValid("badexample.org"));
    }
}
