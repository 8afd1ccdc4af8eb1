/*
 * A full-screen detail fragment. It takes the eleven movie strings from its host activity's launch
 * Intent, using the extra_* keys LatestMoviePanelFragment puts, and hands them to
 * MovieDetailView.populate once the view exists.
 */
package com.quamevik.emirates.presentation.mytrips.ice.moviedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.BaseFragment;

public class MovieDetailFragment extends BaseFragment {

    private MovieDetailView detailView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must be a MovieDetailView, or this cast throws.
        detailView = (MovieDetailView) inflater.inflate(2131493064, container, false);
        return detailView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This reads the activity's Intent, not fragment arguments. Any absent extra arrives as
        // null, and populate hides the running-time, director, language and subtitle rows when
        // their values are empty.
        Intent i = getActivity().getIntent();
        String title = i.getStringExtra("extra_title");
        String imageUrl = i.getStringExtra("extra_image_url");
        String trailerUrl = i.getStringExtra("extra_trailer_url");
        String genre = i.getStringExtra("extra_genre");
        String duration = i.getStringExtra("extra_duration");
        String rating = i.getStringExtra("extra_rating");

        String starring = i.getStringExtra("extra_starring");
        String summary = i.getStringExtra("extra_summary");
        String director = i.getStringExtra("extra_director");
        String languages = i.getStringExtra("extra_languages");
        String subtitles = i.getStringExtra("extra_subtitles");

        // Arguments follow populate's signature, where trailerUrl comes tenth, after languages,
        // not in the order the values were read above.
        detailView.populate(title, imageUrl, genre, duration, rating, starring, summary, director, languages, trailerUrl, subtitles);
    }


}
