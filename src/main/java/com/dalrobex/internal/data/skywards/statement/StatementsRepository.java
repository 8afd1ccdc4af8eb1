/*
 * Supplies statements together with the member's miles balance. The all-transactions path fetches
 * statements from the loyalty API, replaces the local tables with the response and reads the
 * stored transactions back, falling back to the stored rows if the fetch fails. The filtered path
 * reads only from the local database. In both paths the miles count is paired with the
 * transactions by zipping two Singles, so if either one fails, the result fails.
 */
package com.dalrobex.internal.data.skywards.statement;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.Statements;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.forceupdate.ForceUpdateException;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.StatementResponse;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class StatementsRepository {

    private final SkywardsProfileRepo profileRepo;
    private final SWDatabase database;
    private final LoyaltyApi loyaltyApi;

    @Inject
    public StatementsRepository(SkywardsProfileRepo profileRepo,
                                SWDatabase database,
                                LoyaltyApi loyaltyApi) {
        this.profileRepo = profileRepo;
        this.database = database;
        this.loyaltyApi = loyaltyApi;
    }


    public Single<Statements> getStatementsWithAllTransactions () {
        // first(0) turns the miles stream into a Single that takes its first value, or 0 if the
        // stream ends without emitting.
        return Single.zip(profileRepo.getSkywardsMiles().first(0),
                loadStatements(),
                (integer, statements) -> {
                    statements.setSkywardsMiles(integer);
                    return statements;
                });
    }

    public Single<Statements> getStatementsWithFilteredTransactions (List<StatementFilter> statementFiltersList) {
        return Single.zip(
                profileRepo.getSkywardsMiles().first(0),
                database.statementsDao().getStatementsByFilter(statementFiltersList),
                (integer, swTransactionEntities) -> {
                    Statements statements = new Statements();
                    statements.setSkywardsMiles(integer);
                    statements.setTransactions(swTransactionEntities);
                    return statements;
                }
        );
    }

    private Single<Statements> loadStatements() {
        return getStatements()
                .map(statementsResponse -> {
                    // Both deletes and the insert run as one transaction. If the insert fails, the
                    // deletes are rolled back and the old rows remain for the fallback below.
                    database.runInTransaction(() -> {
                        database.statementsDao().deleteAllStatements();
                        database.statementsDao().deleteAllTransactions();
                        database.statementsDao().insertStatements(statementsResponse.getStatementsDto());
                    });
                    // Only the transactions are set here; the miles count is filled in by the zip
                    // in getStatementsWithAllTransactions.
                    return getStatementsFromDb();
                })
                .onErrorResumeNext(throwable -> {
                    // A forced-update error is passed on unchanged rather than being hidden by
                    // cached data.
                    if (throwable instanceof ForceUpdateException) {
                        return Single.error(throwable);
                    }
                    Statements statements = getStatementsFromDb();
                    // An empty cache is reported as an error instead of as an empty statement.
                    if (statements.getTransactions().isEmpty()) {
                        return Single.error(new IllegalStateException("The list of statements is empty"));
                    } else {
                        return Single.just(statements);
                    }
                });
    }

    private Single<StatementResponse> getStatements() {
        return loyaltyApi.getStatements();
    }

    private Statements getStatementsFromDb() {
        Statements statements = new Statements();
        statements.setTransactions(database.statementsDao().getAllTransactions());
        return statements;
    }
}
