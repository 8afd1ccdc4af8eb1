/*
 * Dagger subcomponent that injects the email-share fragment's fields.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import dagger.Subcomponent;

@Subcomponent
public interface OlciShareEmailComponent {
    void inject(OlciShareBPEmailFragment fragment);
}
