/*
 * Shows one movie as a compact overview panel and routes its two actions: opening a detail screen
 * and playing a trailer. onCreateView inflates the panel, then onViewCreated reads eleven strings
 * from the fragment arguments, builds a MovieActionListener that closes over them, and binds
 * title, poster, trailer, genre and duration into the panel. A details tap copies all eleven
 * values into an Intent for MovieDetailActivity under the extra_* keys that MovieDetailFragment
 * reads back. A trailer tap records an analytics event and asks the system to view the URL as
 * video.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.ActivityTransitions;
import common.AnalyticsWrapper;
import common.BaseFragment;
import common.MovieDetailActivity;
import common.ViewUtils;

public class LatestMoviePanelFragment extends BaseFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so it is non-null only once the view exists.
     */
    private MovieOverViewPanel moviePanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must be a MovieOverViewPanel, or this cast throws ClassCastException.
        moviePanel = (MovieOverViewPanel) inflater.inflate(2131493056, container, false);
        return moviePanel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are required: with no Bundle set, getArguments returns null and the first
        // getString throws. A missing key only yields null for that one value.
        Bundle args = getArguments();
        final String title = args.getString("extra_movie_title");
        final String genre = args.getString("extra_movie_genre");
        final String duration = args.getString("extra_movie_duration");
        final String imageUrl = args.getString("extra_movie_image_url");
        final String trailerUrl = args.getString("extra_movie_trailer_url");
        final String rating = args.getString("extra_movie_rating");

        final String starring = args.getString("extra_starring");
        final String summary = args.getString("extra_summary");
        final String director = args.getString("extra_director");
        final String languages = args.getString("extra_languages");
        final String subtitles = args.getString("extra_subtitles");

        // All eleven values are captured as finals so both callbacks can still use them after
        // onViewCreated returns.
        final MovieOverViewPanel.MovieActionListener listener = new MovieOverViewPanel.MovieActionListener() {
            @Override
            public void onDetailsClicked() {
                // The keys here differ from the argument keys (extra_movie_title becomes
                // extra_title). MovieDetailFragment reads these exact names, so both sides must
                // change together.
                Intent i = new Intent(getActivity(), MovieDetailActivity.class);
                i.putExtra("extra_title", title);
                i.putExtra("extra_image_url", imageUrl);
                i.putExtra("extra_trailer_url", trailerUrl);
                i.putExtra("extra_duration", duration);
                i.putExtra("extra_genre", genre);
                i.putExtra("extra_rating", rating);

                i.putExtra("extra_starring", starring);
                i.putExtra("extra_summary", summary);
                i.putExtra("extra_director", director);
                i.putExtra("extra_languages", languages);
                i.putExtra("extra_subtitles", subtitles);

                startActivity(i);
                ActivityTransitions.apply(getActivity(), 2130772004, 0);
            }

            @Override
            public void onTrailerClicked(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse(url);

                // AnalyticsWrapper is a lazily created shared instance. Its tracker must already
                // be set, or this throws before the video is opened.
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                // The event is recorded before the launch attempt, so it is sent even when no app
                // can play the video.
                analytics.tracker.onFlightEntertainmentSelectedMYB(title);

                intent.setDataAndType(data, "video/*");
                // If no activity handles the video intent, ActivityNotFoundException is caught and
                // the tap has no further effect.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        };

        // bindMovie wires the play button and the poster to onTrailerClicked with trailerUrl. The
        // info area below is wired to onDetailsClicked separately.
        moviePanel.bindMovie(title, imageUrl, trailerUrl, listener);
        // In this list form the rating row is hidden and the genre/duration row is filled.
        // MovieDetailView does the reverse.
        moviePanel.genreRatingLayout.setVisibility(View.GONE);
        moviePanel.genreText.setText(genre);
        moviePanel.durationText.setText(duration);
        ViewUtils.setClickListener(moviePanel.movieInfoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsClicked();
                }
            }
        });
    }

    /**
     * Both overrides answer false to BaseFragment's feature queries for this fragment.
     */
    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

}
