/*
 * Single-method interface producing an R value without any arguments.
 */
package com.google.internal;

public interface OlciVisaRequirementFragment<T, R> {
    R EpisodesPlaylistPersistenceobserveAllEpisodesinlinedmap121();
}
