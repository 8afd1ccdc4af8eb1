/*
 * Tests the statement filter's view model against an in-memory Room database holding four
 * transactions. Each test clicks filter items, applies them, and runs the filters the view model
 * emits through the database's filter query, then compares the titles that come back. The filter
 * items live in a process-wide repository, so every test first restores them to their defaults.
 * The view model and the database are joined only by applied(), which feeds the emitted filters to
 * the query.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.TransactionDb;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.skywards.models.StatementsDto;
import com.dalrobex.network.skywards.models.TierSkywards;
import com.dalrobex.network.skywards.models.Transaction;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events.ApplyFilters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatementsFilterViewModelTest {

    private SWDatabase database;
    private StatementsFilterViewModel viewModel;

    @Before
    public void setUp() {
        // Restores the shared filter items, so a choice clicked in an earlier test is not still
        // selected.
        InMemoryFilterItemRepository.INSTANCE.getItems().forEach(SelectableFilterItem::restoreToDefault);
        Context context = RuntimeEnvironment.getApplication();
        // The database needs its encrypting type converter supplied, and main-thread queries are
        // allowed because the DAO calls here run on the test thread.
        database = Room.inMemoryDatabaseBuilder(context, SWDatabase.class)
                .addTypeConverter(new EncryptFieldTypeConverter(new SecurityEncryptionService(new DeviceTokenService(context))))
                .allowMainThreadQueries()
                .build();
        // Two hotel transactions fall in early March 2026 (one earned, one redeemed), a car-hire
        // earn falls on the 20th, and an expiry falls in 2025; the filters select by these types
        // and categories.
        database.statementsDao().insertStatements(new StatementsDto(1000, 50, Arrays.asList(
                transaction("Hotel stay", "2026-03-05T08:00:00.000Z", "earned", "HTL"),
                transaction("Hotel night on miles", "2026-03-06T08:00:00.000Z", "redeemed", "HTL"),
                transaction("Car hire", "2026-03-20T08:00:00.000Z", "earned", "RTL"),
                transaction("Miles expired", "2025-01-01T08:00:00.000Z", "expired", "EXP"))));
        viewModel = new StatementsFilterViewModel();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void theStatementShowsOnlyTheTransactionsOfTheFiltersApplied() {
        click(FilterItem.HOTELS);
        click(FilterItem.EARN_MILES);

        // Hotels and Earn Miles belong to different sections, so a transaction must match both:
        // only the earned hotel stay does.
        assertEquals(Collections.singletonList("Hotel stay"), applied());
    }

    @Test
    public void filtersOfOneSectionWidenTheListAndSectionsNarrowIt() {
        click(FilterItem.HOTELS);
        click(FilterItem.CAR_RENTALS);
        // Within one section, filters add up: Hotels or Car rentals lets through all three
        // transactions that are not expired.
        assertEquals(Arrays.asList("Hotel stay", "Hotel night on miles", "Car hire"), applied());

        // Clicking Car rentals again deselects it, leaving Hotels combined with Spend Miles, which
        // only the redeemed hotel night matches.
        click(FilterItem.CAR_RENTALS);
        click(FilterItem.SPEND_MILES);
        assertEquals(Collections.singletonList("Hotel night on miles"), applied());
    }

    @Test
    public void aCustomDateRangeReplacesTheOtherDateChoice() {
        click(FilterItem.LAST_MONTH);
        // GregorianCalendar counts months from 0, so 2 is March: the range 1 to 10 March 2026 in
        // the default time zone takes the 5th and 6th, skips the 20th, and replaces the Last month
        // choice.
        viewModel.onCustomRangeDateSelect(new GregorianCalendar(2026, 2, 1).getTimeInMillis(),
                new GregorianCalendar(2026, 2, 10).getTimeInMillis());

        assertEquals(Arrays.asList("Hotel stay", "Hotel night on miles"), applied());
    }

    @Test
    public void closingDropsWhatWasNotAppliedAndResetReturnsToAllTransactions() {
        click(FilterItem.EXPIRED_MILES);
        assertEquals(Collections.singletonList("Miles expired"), applied());

        click(FilterItem.HOTELS);
        // Closing drops the Hotels click that was not applied, so applying again still yields only
        // the expiry.
        viewModel.onCloseButtonClick();
        assertEquals(Collections.singletonList("Miles expired"), applied());

        viewModel.onResetButtonClick();
        // Reset clears every choice, and with no filter all four transactions come back.
        assertEquals(4, applied().size());
    }

    private void click(FilterItem item) {
        viewModel.onFilterItemClick(InMemoryFilterItemRepository.INSTANCE.getSelectableFilterItemByEnum(item));
    }

    private List<String> applied() {
        // Applying emits an ApplyFilters event, and runBlocking waits for the first such event on
        // the events flow, passing over events of other types.
        viewModel.onApplyFilterClick();
        ApplyFilters applied;
        try {
            applied = (ApplyFilters) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    FlowKt.first(viewModel.getEvents(), (event, c) -> event instanceof ApplyFilters, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        List<String> titles = new ArrayList<>();
        // blockingGet runs the query synchronously, and the titles keep the order the DAO returns,
        // which the list comparisons above rely on.
        for (TransactionDb transaction : database.statementsDao().getStatementsByFilter(applied.getStatementFilters()).blockingGet()) {
            titles.add(transaction.getTitle());
        }
        return titles;
    }

    private static Transaction transaction(String title, String date, String type, String category) {
        // Only the title, date, type and category vary; the two TierSkywards values and the empty
        // second field are the same for every transaction.
        return new Transaction(title, "", date, new TierSkywards(10, Collections.emptyList()), new TierSkywards(100, Collections.emptyList()), type, category);
    }
}
