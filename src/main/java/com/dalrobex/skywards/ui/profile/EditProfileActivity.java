/*
 * Hosts the profile-editing screen. It inflates its layout with data binding, sets up the toolbar
 * with the translated title, and places EditProfileFragment into the container.
 */
package com.dalrobex.skywards.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwEditProfileActivityBinding;

public class EditProfileActivity extends Hilt_EditProfileActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwEditProfileActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.sw_edit_profile_activity);
        setupToolbar(binding.toolbar, getTranslation(R.string.my_profile_toolbar_title));
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy under the
        // same tag.
        if (savedInstanceState == null) {
            addFragment(R.id.edit_profile_container, EditProfileFragment.newInstance(), EditProfileFragment.TAG);
        }
    }
}
