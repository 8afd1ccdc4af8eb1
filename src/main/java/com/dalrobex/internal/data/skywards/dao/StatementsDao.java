/*
 * Base DAO for loyalty statements and their transactions, with concrete methods that sit in front
 * of the abstract queries Room implements. Incoming network DTOs are converted by a chain of
 * overloaded transform methods: Transaction to TransactionDb, then each TierSkywards to
 * TierSkywardsDb, then each Bonus to BonusDb. Null entries are dropped at each level. Filtered
 * reads are turned into one raw SQL query by FilterStatementQueryBuilder and passed to the
 * abstract raw-query overload.
 */
package com.dalrobex.internal.data.skywards.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dalrobex.internal.data.skywards.entity.BonusDb;
import com.dalrobex.internal.data.skywards.entity.Statements;
import com.dalrobex.internal.data.skywards.entity.TierSkywardsDb;
import com.dalrobex.internal.data.skywards.entity.TransactionDb;
import com.dalrobex.internal.data.skywards.statement.FilterStatementQueryBuilder;
import com.dalrobex.internal.data.skywards.statement.StatementFilter;
import com.dalrobex.internal.data.skywards.utils.SkywardsDateUtil;
import com.dalrobex.network.skywards.models.Bonus;
import com.dalrobex.network.skywards.models.StatementsDto;
import com.dalrobex.network.skywards.models.TierSkywards;
import com.dalrobex.network.skywards.models.Transaction;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class StatementsDao {

    public static final String SW_TABLE_STATEMENT = "skywards_statement";
    public static final String SW_TABLE_TRANSACTIONS = "skywards_transaction";
    /**
     * Format passed to SkywardsDateUtil for transaction dates: a four-digit year, milliseconds, a
     * literal T and a literal Z.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Only the transaction list of the DTO is converted and inserted. dto and its transaction list
     * must be non-null, because both are dereferenced directly.
     */
    public void insertStatements(StatementsDto dto) {
        List<TransactionDb> transactionDbList = transformTransactions(dto.getTransactions());
        insertTransactions(transactionDbList);
    }

    /**
     * Filters are added in list order, and the built SQL string is wrapped as a SimpleSQLiteQuery
     * with no bound arguments. An empty list still goes through build.
     */
    public Single<List<TransactionDb>> getStatementsByFilter(List<StatementFilter> statementFilter) {

        FilterStatementQueryBuilder queryBuilder = new FilterStatementQueryBuilder();
        for (StatementFilter filter : statementFilter) {
            queryBuilder.addFilter(filter);
        }
        return getStatementsByFilter(new SimpleSQLiteQuery(queryBuilder.build()));
    }

    public abstract void insertTransactions(List<TransactionDb> transactionDb);

    public abstract void deleteAllTransactions();

    public abstract void deleteAllStatements();

    public abstract Statements getStatement();

    public abstract List<TransactionDb> getAllTransactions();

    /**
     * Room runs the raw query supplied by the public overload.
     */
    public abstract Single<List<TransactionDb>> getStatementsByFilter(SupportSQLiteQuery query);

    private Statements transform(StatementsDto dto) {
        Statements statements = null;
        if (dto != null) {
            statements = new Statements();
            statements.setSkywardsMiles(dto.getSkywardsMiles());
            statements.setTierMiles(dto.getTierMiles());
        }
        return statements;
    }

    /**
     * Null transactions are skipped, so the result can be shorter than the input.
     */
    private List<TransactionDb> transformTransactions(List<Transaction> transactions) {
        List<TransactionDb> transactionsDb = new ArrayList<>();
        for (Transaction item : transactions) {
            TransactionDb transactionDb = transform(item);
            if (transactionDb != null) {
                transactionsDb.add(transactionDb);
            }
        }
        return transactionsDb;
    }

    private TransactionDb transform(Transaction transaction) {
        TransactionDb transactionDb = null;
        if (transaction != null) {
            transactionDb = new TransactionDb();
            // A null or empty source date becomes "" rather than null. Any other date is rewritten
            // by SkywardsDateUtil using DATE_PATTERN.
            transactionDb.setDate((transaction.getDate() != null && !transaction.getDate().isEmpty()) ? SkywardsDateUtil.INSTANCE.updateDateWithTimezone(transaction.getDate(), DATE_PATTERN) : "");
            transactionDb.setSubtitle(transaction.getSubtitle());
            transactionDb.setTitle(transaction.getTitle());
            transactionDb.setSkywards(transform(transaction.getSkywards()));
            transactionDb.setTier(transform(transaction.getTier()));
            transactionDb.setType(transaction.getType());
            transactionDb.setCategory(transaction.getCategory());
        }
        return transactionDb;
    }

    /**
     * The miles value and its bonus list are both converted. The bonuses list must be non-null
     * because it is iterated directly.
     */
    private TierSkywardsDb transform(TierSkywards value) {
        TierSkywardsDb tierSkywardsDb = null;
        if (value != null) {
            tierSkywardsDb = new TierSkywardsDb();
            tierSkywardsDb.setMiles(value.getMiles());
            tierSkywardsDb.setBonuses(transformBounses(value.getBonuses()));
        }
        return tierSkywardsDb;
    }

    /**
     * Like transformTransactions, this drops null bonuses, so two entries with one null give a
     * one-element list.
     */
    private List<BonusDb> transformBounses(List<Bonus> values) {
        List<BonusDb> bonusDbList = new ArrayList<>();
        for (Bonus value : values) {
            BonusDb bonusDb = transform(value);
            if (bonusDb != null) {
                bonusDbList.add(bonusDb);
            }
        }
        return bonusDbList;
    }

    private BonusDb transform(Bonus value) {
        BonusDb bonusDb = null;
        if (value != null) {
            bonusDb = new BonusDb();
            bonusDb.setAmount(value.getAmount());
            bonusDb.setTitle(value.getTitle());
        }
        return bonusDb;
    }
}
