/*
 * Checks the chauffeur overview view model's cards for a flight's pick-up and drop-off. Each case
 * builds a response in memory, serves it through a real `StreamDataProvider` with a cache stub
 * that keeps nothing, and collects the view model's state on the main looper after one `load`.
 * Translations return the key's last part, except that the counted and cut-off keys return
 * templates with `{COUNT}` or `{AMOUNT}`; the view model fills these in, so the assertions see the
 * numbers. Section 1 is the pick-up card and section 0 the drop-off card, as the navigation links
 * show.
 */
package com.dalrobex.newmytrips.chauffeur.ui.overview

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.network.support.dataprovider.StreamDataProvider
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil
import com.dalrobex.newmytrips.chauffeur.ui.overview.ChauffeurOverviewViewModel.State
import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import com.dalrobex.storagelayer.database.cache.RoomCacheEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chauffeur overview's cards, from a flight's drop-off and pick-up: the cars booked and those
 * still included, the booking cut-off while any are left, and where a card leads (the booking once
 * a car is booked, else the map or, without it, the address form); a flight without a drive says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChauffeurOverviewViewModelTest {

    @Test
    fun aCardCountsTheCarsBookedAndStillIncluded() {
        val none = overview(drive(booked = 0, max = 2), drive(booked = 0, max = 2, map = false))
        // With 0 of 2 booked, only an "included" line shows, and it counts all 2 cars.
        assertEquals(listOf("included.plural.two 2"), lines(none.sections[1]))
        // The cut-off text takes its hours from `minHoursAhead`, 24 in each drive built here.
        assertEquals("cutoff 24", card(none.sections[1]).info)
        // No car is booked and the map is enabled, so the card links to the map. The link path
        // holds the reference, the name and the flight from the saved state, plus the direction.
        assertEquals("Map/EK7QX2/SMITH/EK0001/PICK-UP", card(none.sections[1]).navigationLink)
        // The drop-off has the map disabled, so its card links to the address form instead.
        assertEquals("AddressWithoutMap/EK7QX2/SMITH/EK0001/DROP-OFF", card(none.sections[0]).navigationLink)

        // With 1 of 3 booked, the lines read "booked.singular" and 3 − 1 = 2 still included. With
        // a booked car the link goes to the booking view.
        val some = overview(drive(booked = 1, max = 3), null)
        assertEquals(listOf("booked.singular", "included.plural.two 2"), lines(some.sections[1]))
        assertEquals("View/EK7QX2/SMITH/EK0001/PICK-UP", card(some.sections[1]).navigationLink)
        // A missing drop-off drive gives a `NoAvailable` card carrying the last part of its key.
        assertEquals(State.Loaded.Card.NoAvailable("departureUnavailable"), some.sections[0])

        val all = overview(drive(booked = 3, max = 3), null)
        // With 3 of 3 booked, there is only the booked line, and it uses the plural form with
        // count 3.
        assertEquals(listOf("booked.plural 3"), lines(all.sections[1]))
        assertNull("no cut-off once every car is booked", card(all.sections[1]).info)
        // With 4 included, the count uses "plural", whereas 2 above used "plural.two".
        assertEquals(listOf("included.plural 4"), lines(overview(drive(booked = 0, max = 4), null).sections[1]))
    }

    /**
     * Casts to the pick-up card; this throws if the section is any other card type.
     */
    private fun card(card: State.Loaded.Card) = card as State.Loaded.Card.Pickup

    private fun lines(card: State.Loaded.Card) = card(card).eligibilities.map { it.text }

    /**
     * Every drive is the same flight out of the same airport; only the booked count, the maximum
     * and the map flag vary.
     */
    private fun drive(booked: Int, max: Int, map: Boolean = true) = ChauffeurPickupsResponse.Drive(
        flightNo = "EK0001", airport = "LHR", terminal = "Terminal 3", minHoursAhead = 24,
        noOfCarsBooked = booked, maxAllowedCars = max,
        availability = ChauffeurPickupsResponse.Drive.Availability(false, false, 6, 3, "2027-02-10T12:25:00"),
        isEnabled = true, isGoogleMapEnabled = map,
    )

    /** The overview the view model shows for a flight's pick-up and drop-off. */
    private fun overview(pickUp: ChauffeurPickupsResponse.Drive?, dropOff: ChauffeurPickupsResponse.Drive?): State.Loaded {
        val response = ChauffeurPickupsResponse("EK0001", "DXB", "LHR", pickUp, dropOff)
        // The cache saves nothing and finds nothing, so the state comes only from the response
        // above.
        val cache = object : RoomCacheDao {
            override fun save(cacheEntity: RoomCacheEntity) = Unit
            override fun get(requestId: String): RoomCacheEntity? = null
            override fun getFlow(requestId: String): Flow<RoomCacheEntity?> = flowOf(null)
            override fun delete(cacheEntity: RoomCacheEntity) = Unit
        }
        // The saved state supplies the reference, last name and flight number that appear in the
        // navigation links. Collaborators the overview should not call are failing proxies.
        val viewModel = ChauffeurOverviewViewModel(
            SavedStateHandle(mapOf("pnr" to "EK7QX2", "lastName" to "SMITH", "number" to "EK0001")),
            texts, UriBuilder(), AppUtility(), PrivacyPolicyUtil(),
            StreamDataProvider("overview", { response }, cache, ChauffeurPickupsResponse.serializer(), Dispatchers.Unconfined),
            ChauffeurDriveRepository(cache, Json, unused(), Dispatchers.Unconfined),
            unused(),
        )
        var shown: State? = null
        // `Main.immediate` delivers values on the main looper's thread, so `shown` holds the last
        // state emitted while the looper ran.
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        screen.launch { viewModel.state.collect { shown = it } }
        viewModel.load(false)
        // Idling the main looper runs the load and its emissions before the collector is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        screen.cancel()
        // Throws if the last state collected is not `Loaded`.
        return shown as State.Loaded
    }

    /** The texts: each key's last part; the counted ones name their form and hold the count, the cut-off its hours. */
    private val texts = object : TranslationProvider by TranslationProvider.NO_OP {
        override fun getValueForTridionKey(tridionKey: String?): String = when {
            // The cut-off becomes "cutoff {AMOUNT}", and the view model puts the hours in place of
            // `{AMOUNT}`.
            tridionKey!!.endsWith(".cutoff") -> "cutoff {AMOUNT}"
            // A booked key becomes "booked." followed by its plural form, with a count placeholder
            // unless the form is "singular".
            tridionKey.contains(".cars.booked.") -> "booked." + count(tridionKey.substringAfter(".cars.booked."))
            tridionKey.contains(".eligible.car.") -> "included." + count(tridionKey.substringAfter(".eligible.car."))
            else -> tridionKey.substringAfterLast('.')
        }
    }

    /**
     * Only the "singular" form has no count; every other form gets a `{COUNT}` placeholder.
     */
    private fun count(form: String) = if (form == "singular") form else "$form {COUNT}"

    /**
     * Returns a proxy of `T` whose every call fails with the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> throw AssertionError("${method.name} was called") } as T
}
