/*
 * Fills six thumbnail slots in the splash area, two each for TV, radio and music. Every
 * constructor injects TridionTripsUtils from the shared component and then reads the image base
 * URL. loadSplashImages looks up the slot views and gets each category's thumbnail names. It picks
 * two distinct random names per category, skipping fixed excluded indexes and indexes above a cap,
 * then loads base URL plus category folder plus name into the slots. When a category has too few
 * names, only its first slot gets the first name.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.Arrays;
import java.util.Random;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;

/**
 * This is the ice guide splash images layout view.
 */

public class IceGuideSplashImagesLayoutView extends LinearLayout {

    /**
     * Shows random ICE thumbnails per category: two each for TV, radio and music when the content
     * has enough allowed ones.
     */
    @Inject
    public TridionTripsUtils tridionTripsUtils;

    /**
     * Set once per constructor and prefixed to every thumbnail path.
     */
    private String imageBaseUrl;

    public IceGuideSplashImagesLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection must come before getIceImageUrl, because tridionTripsUtils is only set by the
        // injection call.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectSplashImagesLayoutView(this);
        imageBaseUrl = tridionTripsUtils.getIceImageUrl(2);
    }

    public IceGuideSplashImagesLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectSplashImagesLayoutView(this);
        imageBaseUrl = tridionTripsUtils.getIceImageUrl(2);
    }

    public IceGuideSplashImagesLayoutView(Context context) {
        super(context);

        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.injectSplashImagesLayoutView(this);
        imageBaseUrl = tridionTripsUtils.getIceImageUrl(2);
    }

    /**
     * Needs the child views to exist, so it must be called after this layout has been inflated
     * with its six image slots.
     */
    public final void loadSplashImages() {
        ImageView tv1SplashImage = (ImageView) findViewById(R.id.tv_1_splash_image);
        ImageView tv2SplashImage = (ImageView) findViewById(R.id.tv_2_splash_image);
        ImageView radio1SplashImage = (ImageView) findViewById(R.id.radio_1_splash_image);
        ImageView radio2SplashImage = (ImageView) findViewById(R.id.radio_2_splash_image);
        ImageView music1SplashImage = (ImageView) findViewById(R.id.music_1_splash_image);
        ImageView music2SplashImage = (ImageView) findViewById(R.id.music_2_splash_image);
        String tvImages[] = tridionTripsUtils.getThumbnailImageArray("ICE_CAT_TV_IMG");

        // One Random instance is shared by all three categories.
        Random r = new Random();

        if (null != tvImages && tvImages.length > 0) {
            // Four is the smallest length with two usable indexes. With four names the only
            // allowed indexes are 2 and 3, since 0 and 1 are excluded. That guarantees both retry
            // loops below terminate.
            if (tvImages.length > 3) {
                int tvImageIndex1 = r.nextInt(tvImages.length);
                // Arrays.binarySearch is only correct on a sorted array, so these exclusion lists
                // must stay in ascending order.
                int[] excludeTvIndexes = {0, 1, 5, 6, 13, 14}; // Indexes that are never shown
                // Rejection sampling: this redraws until the index is neither excluded nor above
                // 17. For example, a draw of 5 is excluded and redrawn, and a draw of 7 is kept.
                while (Arrays.binarySearch(excludeTvIndexes, tvImageIndex1) >= 0 || tvImageIndex1 > 17) {
                    tvImageIndex1 = r.nextInt(tvImages.length);
                }
                int tvImageIndex2 = r.nextInt(tvImages.length);
                // The second pick also has to differ from the first, so the two TV slots never
                // show the same thumbnail.
                while (tvImageIndex1 == tvImageIndex2 || Arrays.binarySearch(excludeTvIndexes, tvImageIndex2) >= 0 || tvImageIndex2 > 17) {
                    tvImageIndex2 = r.nextInt(tvImages.length);
                }
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "tv/" + tvImages[tvImageIndex1]).ॱ(tv1SplashImage);
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "tv/" + tvImages[tvImageIndex2]).ॱ(tv2SplashImage);
            } else {
                // With too few images for two picks, the first image goes to the first view only,
                // and the second is left as it is.
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "tv/" + tvImages[0]).ॱ(tv1SplashImage);
            }
        }

        String radioImages[] = tridionTripsUtils.getThumbnailImageArray("ICE_CAT_RADIO_IMG");
        if (null != radioImages && radioImages.length > 0) {
            // Seven is the smallest length with two usable indexes. Indexes 0 to 6, minus the
            // excluded 0, 1, 3, 4 and 5, leave 2 and 6, so both loops can finish.
            if (radioImages.length > 6) {
                int radioImageIndex1 = r.nextInt(radioImages.length);
                int[] excludeRadioIndexes = {0, 1, 3, 4, 5, 7, 11}; // Indexes that are never shown
                // Radio picks are capped at index 14 rather than 17.
                while (Arrays.binarySearch(excludeRadioIndexes, radioImageIndex1) >= 0 || radioImageIndex1 > 14) {
                    radioImageIndex1 = r.nextInt(radioImages.length);
                }
                int radioImageIndex2 = r.nextInt(radioImages.length);
                while (radioImageIndex1 == radioImageIndex2 || Arrays.binarySearch(excludeRadioIndexes, radioImageIndex2) >= 0 || radioImageIndex2 > 14) {
                    radioImageIndex2 = r.nextInt(radioImages.length);
                }
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "radio-podcast/" + radioImages[radioImageIndex1]).ॱ(radio1SplashImage);
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "radio-podcast/" + radioImages[radioImageIndex2]).ॱ(radio2SplashImage);
            } else {
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "radio-podcast/" + radioImages[0]).ॱ(radio1SplashImage);
            }
        }

        String musicImages[] = tridionTripsUtils.getThumbnailImageArray("ICE_CAT_MUSIC_IMG");
        if (null != musicImages && musicImages.length > 0) {
            // Eight is the smallest length with two usable indexes. Indexes 0 to 7, minus the
            // excluded 0, 1, 3, 4, 5 and 6, leave 2 and 7.
            if (musicImages.length > 7) {
                int musicImageIndex1 = r.nextInt(musicImages.length);
                int[] excludeMusicIndexes = {0, 1, 3, 4, 5, 6, 9, 13, 14}; // Indexes that are never shown
                while (Arrays.binarySearch(excludeMusicIndexes, musicImageIndex1) >= 0 || musicImageIndex1 > 17) {
                    musicImageIndex1 = r.nextInt(musicImages.length);
                }
                int musicImageIndex2 = r.nextInt(musicImages.length);
                while (musicImageIndex1 == musicImageIndex2 || Arrays.binarySearch(excludeMusicIndexes, musicImageIndex2) >= 0 || musicImageIndex2 > 17) {
                    musicImageIndex2 = r.nextInt(musicImages.length);
                }
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "music/" + musicImages[musicImageIndex1]).ॱ(music1SplashImage);
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "music/" + musicImages[musicImageIndex2]).ॱ(music2SplashImage);
            } else {
                // As with TV and radio, a short list fills only the first music slot, using its
                // first name.
                Glide.with(getContext()).ˊ(String.class).ˎ(imageBaseUrl + "music/" + musicImages[0]).ॱ(music1SplashImage);
            }
        }
    }

}
