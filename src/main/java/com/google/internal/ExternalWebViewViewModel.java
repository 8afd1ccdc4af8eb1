/*
 * Holds the injected EmailLinkHandler in a public final field for callers.
 */
package com.google.internal;

import javax.inject.Inject;

public class ExternalWebViewViewModel {

    public final EmailLinkHandler emailLink;

    @Inject
    public ExternalWebViewViewModel(EmailLinkHandler emailLink) {
        this.emailLink = emailLink;
    }
}
