/*
 * Builds a centre-cropped background for the current user's account tier, looking up the image
 * resource through DrawableProvider.
 */
package com.dalrobex.base.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.R;
import com.dalrobex.base.repository.UserRepository;

import javax.inject.Inject;

public class TierBackgroundProvider {
    private final UserRepository userRepository;
    private final DrawableProvider drawableProvider;

    @Inject
    public TierBackgroundProvider(UserRepository userRepository,
                                  DrawableProvider drawableProvider) {
        this.userRepository = userRepository;
        this.drawableProvider = drawableProvider;
    }

    /**
     * Creates a new drawable and decodes its bitmap on every call. The GUEST tier keeps the
     * transparent overlay; every other tier, including a null tier, gets the background_overlay
     * colour painted over the image.
     */
    public Drawable getBackgroundDrawable(Context context){
        final String accountTier = userRepository.getAccountTier();
        CentreCropDrawable drawable =
                new CentreCropDrawable(context, drawableProvider.getAccountTierBackground(accountTier));
        if(!"GUEST".equals(accountTier)){
            drawable.setOverlayColour(ContextCompat.getColor(context, R.color.background_overlay));
        }
        return drawable;
    }
}
