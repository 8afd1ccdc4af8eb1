/*
 * Checks the Room DAOs of SWDatabase that cache Skywards earn categories and their partners. A
 * fresh in-memory database is built before each test and closed after it. Categories are stored
 * under a type ("EARN") and partners under a type and a category id. Reads come back in a fixed
 * order: airlines before hotels, and partner 3 before partner 7, in both cases the reverse of the
 * insert order. Deleting a type's categories also removes their partners.
 */
package com.dalrobex.internal.data.skywards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.skywards.models.SWCategoryModel;
import com.dalrobex.network.skywards.models.SWPartnerModel;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkywardsEarnSpendCacheTest {

    private SWDatabase database;

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // The field type converter is built over the device token encryption service and added by
        // hand. allowMainThreadQueries lets the DAO calls run on the test thread, which Room
        // otherwise refuses.
        database = Room.inMemoryDatabaseBuilder(context, SWDatabase.class)
                .addTypeConverter(new EncryptFieldTypeConverter(new SecurityEncryptionService(new DeviceTokenService(context))))
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing drops the in-memory database, so no rows carry over to the next test.
        database.close();
    }

    @Test
    public void categoriesAndTheirPartnersAreCachedAndDroppedTogether() {
        database.categoryDao().insertListWithType(Arrays.asList(
                new SWCategoryModel("hotels", "Hotels", "earn_hotels", 2),
                new SWCategoryModel("airlines", "Airlines", "earn_airlines", 1)), "EARN");
        // Both partners belong to category "hotels" under type "EARN"; only partner 3 is marked
        // featured.
        database.partnerListDao().insertPartnerList(Arrays.asList(
                new SWPartnerModel(7, null, "Second", null, "partner_second", 2, null, false, null, null),
                new SWPartnerModel(3, null, "First", null, "partner_first", 1, null, true, null, null)), "hotels", "EARN");

        List<CategoryDbModel> categories = database.categoryDao().getAll("EARN");
        assertEquals(Arrays.asList("airlines", "hotels"), Arrays.asList(categories.get(0).getId(), categories.get(1).getId()));
        List<PartnerDbModel> partners = database.partnerListDao().getPartnerListByCategoryIdAndType("EARN", "hotels");
        // The numeric partner id 3 is read back as the string "3", and it comes first even though
        // it was inserted second.
        assertEquals("3", partners.get(0).getApiId());
        assertTrue(partners.get(0).isFeatured());
        assertEquals("Second", partners.get(1).getTitle());

        // Only the categories are deleted here; the check below shows the hotels partners went
        // with them.
        database.categoryDao().deleteAll("EARN");
        assertTrue(database.partnerListDao().getPartnerListByCategoryIdAndType("EARN", "hotels").isEmpty());
    }
}
