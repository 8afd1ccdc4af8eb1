/*
 * Shows the booking confirmation screen. onCreate sets the layout and sets up the shared
 * ImageLoader singleton with memory and disk caching and MD5-named disk files. It then adds a
 * BookingConfirmationFragment to booking_confirm_layout on first launch, or picks up the fragment
 * the system restored. The menu comes from menu_booking_confirmation, and the back key does
 * nothing.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // denyCacheImageMultipleSizesInMemory keeps one decoded size per image in memory. The
        // options built above become the defaults for any display call that passes none of its
        // own.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()).defaultDisplayImageOptions(options).build();
        // ImageLoader.getInstance() is process-wide, and once it is set up the library keeps its
        // first configuration and ignores later init calls.
        ImageLoader.getInstance().init(config);

        // A null bundle means first creation; on recreation the FragmentManager has already
        // restored the fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            mFragment = new BookingConfirmationFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.booking_confirm_layout, mFragment).commit();
        } else {
            mFragment = (BookingConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.booking_confirm_layout);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_booking_confirmation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed here without any action.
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
