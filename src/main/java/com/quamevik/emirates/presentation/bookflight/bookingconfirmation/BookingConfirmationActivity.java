package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.d.a.a.a.b.b_2;
import com.d.a.b.c_2;
import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class BookingConfirmationActivity extends BaseActivity {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    public final int CacheSize = 50 * 1024 * 1024;
    private BookingConfirmationFragment mFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itinerary_booking_confirm_activity);
        // This set-up runs on every onCreate and completes before the fragment transaction is
        // started.
        c_2 options = new c_2.a_2().a().b().c().d();
        e_2 config = new e_2.a_2(this).a().a(new b_2())
                .b().c().a(options).d();
        d_2.a().a(config);

        mFragment = new BookingConfirmationFragment();
        getSupportFragmentManager().beginTransaction().a(R.id.booking_confirm_layout, mFragment).c();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_booking_confirmation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the settings item as handled without any action, so the base class
        // never receives it.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the confirmation screen.
    }
}
