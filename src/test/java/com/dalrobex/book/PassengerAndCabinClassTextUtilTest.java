/*
 * Checks the labels PassengerAndCabinClassTextUtil builds from a fixed translations map. A single
 * kind of passenger gives the count with a singular or plural label. Mixed kinds, or any of the
 * last two counts, give the total through the "{0} Passengers" pattern. Zero passengers gives a
 * prompt chosen by the boolean flag.
 */
package com.dalrobex.book;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalrobex.book.selectpassengers.CabinClass;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers;
import com.dalrobex.translation.Translations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassengerAndCabinClassTextUtilTest {

    /**
     * Translations.of takes alternating keys and texts, and every expected string below is built
     * from these texts.
     */
    private final PassengerAndCabinClassTextUtil text = new PassengerAndCabinClassTextUtil(Translations.of(
            "label.oneWay.adult", "Adult",
            "label.oneWay.adults", "Adults",
            "label.oneWay.teen", "Teen",
            "label.teens", "Teens",
            "label.passengers.many", "{0} Passengers",
            "label.multi.paxcount.error", "Select passengers",
            "skywards.businessRewards.selectAdditionalPassengers", "Select additional passengers",
            "label.oneWay.class.premiumEconomy", "Premium Economy"));

    @Test
    public void theSearchFormSummarisesThePassengersChosen() {
        // The SelectedPassengers overload gives the same label as the count overload; the cabin
        // class in it does not show in the passenger text.
        assertEquals("2 Adults", text.getPassengersString(new SelectedPassengers(2, 0, 0, 0, 0, CabinClass.ECONOMY), false));
        assertEquals("Premium Economy", text.getCabinClassString(CabinClass.PREMIUM_ECONOMY));
    }

    @Test
    public void workersCountAsAdultsAndAnyChildOrInfantGivesTheTotal() {
        // The first two counts add into the adult label, so (0, 1) gives "1 Adult" and (1, 1)
        // gives "2 Adults".
        assertEquals("1 Adult", text.getPassengersString(0, 1, 0, 0, 0, false));
        assertEquals("2 Adults", text.getPassengersString(1, 1, 0, 0, 0, false));
        // Teens alone use the teen labels, singular for one and plural for more.
        assertEquals("1 Teen", text.getPassengersString(0, 0, 1, 0, 0, false));
        assertEquals("3 Teens", text.getPassengersString(0, 0, 3, 0, 0, false));
        // Adults and a teen together, 1 + 1 + 1, switch to the total pattern with 3.
        assertEquals("3 Passengers", text.getPassengersString(1, 1, 1, 0, 0, false));
        // With the last two counts set, the total 1 + 1 + 1 + 1 = 4 is used even though no teen is
        // counted.
        assertEquals("4 Passengers", text.getPassengersString(1, 1, 0, 1, 1, false));
    }

    @Test
    public void noPassengersAsksForThemAndABusinessRewardsAdminForMore() {
        assertEquals("Select passengers", text.getPassengersString(0, 0, 0, 0, 0, false));
        // The true flag selects the prompt for adding more passengers.
        assertEquals("Select additional passengers", text.getPassengersString(0, 0, 0, 0, 0, true));
    }
}
