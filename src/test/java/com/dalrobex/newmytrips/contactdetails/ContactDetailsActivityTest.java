/*
 * A Robolectric test of the contact details screen, reached from the overview of a trip that
 * `AddedTrip` has added. It types into the email field, checks the accept button, and waits in
 * wall-clock time for the activity to finish once the address is sent. It then goes back to the
 * trip and waits for the overview to show the new address.
 */
package com.dalrobex.newmytrips.contactdetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.EditText;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After adding a trip, its overview's contact card opens the contact details: an address that is
 * no address is refused on the screen, a valid one is sent, and the overview shows it from then on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ContactDetailsActivityTest {

    @Test
    public void theGivenAddressIsKept() throws Exception {
        ActivityController<TripDetailsActivity> trip = AddedTrip.details();
        // The overview must not show the address before it is sent; otherwise the final wait would
        // pass on its own.
        assertFalse(AddedTrip.waitFor(trip.get(), "Contact details").contains("anna.smith@example.com"));
        AddedTrip.tap(trip.get(), "Contact details");

        // The intent the card's tap started opens the contact screen, so the screen gets the
        // trip's extras.
        ContactDetailsActivity contact = AddedTrip.open(AddedTrip.started(trip.get()), ContactDetailsActivity.class).get();
        EditText email = contact.findViewById(R.id.mytrips_contactDetails_textField_email);
        // An address with no top-level domain must leave the accept button disabled.
        email.setText("anna.smith@example");
        // Idling lets the screen handle the text change before the button is checked.
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse("an invalid address can be sent", contact.findViewById(R.id.actionbar_acceptclose_acceptbutton).isEnabled());
        email.setText("anna.smith@example.com");
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        contact.findViewById(R.id.actionbar_acceptclose_acceptbutton).performClick();
        // The screen finishes only after the back end accepts the address, so the loop polls for
        // up to about 5 seconds.
        for (int i = 0; i < 50 && !contact.isFinishing(); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the contact details stayed open", contact.isFinishing());

        // The wait only ends once the overview shows the address just sent.
        AddedTrip.waitFor(AddedTrip.back(trip), "anna.smith@example.com");
    }
}
