package com.dorvomex.sdk.llprivate

import android.util.Log
import info.debatty.java.stringsimilarity.JaroWinkler
import org.maplibre.android.geometry.LatLng
import java.util.Locale

fun fuzzySearch(
    partialQuery: String,
    keywords: Set<String>,
    locale: Locale
) : List<FuzzySearchResult> {
    val jaroWinkler = JaroWinkler()
    val results : ArrayList<FuzzySearchResult> = ArrayList()
    // An empty query splits into one empty token, so the weight below is never a division by zero.
    // Repeated spaces yield empty tokens that still take a share of the weight.
    val partialQueryTokens = canonicalizeTokens(partialQuery, locale).trim().split(" ")
    // This makes the keyword total the mean of the per-token scores. With two query tokens scoring
    // 1.0 and 0.8, the total is 0.5 + 0.4 = 0.9.
    val weightForTokenInQuery = 1.0 / partialQueryTokens.size // weightForToken * number_tokens == 1
    for (keyword in keywords) {
        val keywordTokens = keyword.split(" ")

        // This finds the best match of each token in the query to ALL the tokens in the keyword
        val bestMatchPerQueryTokenWithinKeywordTokens = mutableListOf<Double>()
        for (queryToken in partialQueryTokens) {
            val matchPerQueryTokenWithinKeywordTokens : MutableList<Double> = ArrayList()
            for (keywordToken in keywordTokens) {
                var similarity = jaroWinkler.similarity(queryToken, keywordToken)

                // If the token in the query is very short (most likely a prefix)
                // then give it an extra boost if it's the prefix of the keyword token.
                if (queryToken.length < 4 && keywordToken.startsWith(queryToken)) {
                    // This boost can lift a score above 1.0, so a keyword's total can exceed 1.0.
                    // Such a total does not count as an exact match in autocomplete, but it still
                    // passes the 1.0 threshold there.
                    similarity *= 1.2
                }

                matchPerQueryTokenWithinKeywordTokens.add(similarity)
            }
            // The best match must come first, because index 0 sets the base score.
            matchPerQueryTokenWithinKeywordTokens.sortDescending()
            var similarityForCurrentQueryToken = 0.0
            matchPerQueryTokenWithinKeywordTokens.forEachIndexed { index: Int, similarity ->
                if (index == 0) {
                    // The best match sets the base score
                    similarityForCurrentQueryToken = similarity
                } else {
                    // If any non-zero subsequent matches of this current query token of a keyword,
                    // that's a weaker match that should sway the current token down.
                    //
                    // The more zero matches of this current query token of a keyword,
                    // the more sway the current token.
                    if (similarity > 0) {
                        // Every extra keyword token lowers this token's score. A second-best
                        // similarity of 0.6 subtracts 0.05 * 0.4 = 0.02. So a multi-token keyword
                        // equal to the query usually scores below 1.0.
                        similarityForCurrentQueryToken -= (0.05 * (1 - similarity))
                    } else {
                        // A zero match takes 0.01 only while the score is positive. The score can
                        // still end slightly below zero, for example 0.005 becomes -0.005.
                        if (similarityForCurrentQueryToken > 0) {
                            similarityForCurrentQueryToken -= 0.01
                        }
                    }
                }
            }
            bestMatchPerQueryTokenWithinKeywordTokens.add(similarityForCurrentQueryToken)
        }

        // Finally calculate how well the query matched this keyword
        var totalSimilarityForKeyword = 0.0
        bestMatchPerQueryTokenWithinKeywordTokens.forEach {
            val similarityForToken = it
            totalSimilarityForKeyword += (weightForTokenInQuery * similarityForToken)
        }


        // Results below 0.86 are dropped here, so autocomplete's 0.86 threshold keeps everything
        // this returns.
        if (totalSimilarityForKeyword >= 0.86) {
            results.add(FuzzySearchResult(keyword, totalSimilarityForKeyword))
        }
    }
    return results
}

fun canonicalizeTokens(text: String, locale: Locale) : String {
    return removeDiacriticalMarks(text).lowercase(locale)
}

fun addPOIToKeywordIndexForKeyword(keywordIndex: MutableMap<String, MutableList<POI>>, keyword: String, poi: POI) {
    if (!keywordIndex.containsKey(keyword)) {
        keywordIndex[keyword] = mutableListOf()
    }
    keywordIndex.getValue(keyword).add(poi)
}

fun canonicalizeSearchTerms(searchTermsToORThenAND: List<List<String>>, locale: Locale) : List<List<String>> {
    return searchTermsToORThenAND.map { it.map {  canonicalizeTokens(it, locale) } }
}

fun search(
    keywordIndex: Map<String, List<POI>>,
    searchTermsToORThenAND: List<List<String>>,
    locale: Locale
) : List<SearchResultPOI> {
    val canonicalizedSearchTerms = canonicalizeSearchTerms(searchTermsToORThenAND, locale)

    val searchResults: MutableList<POI> = canonicalizedSearchTerms.flatMap {
        if (it.isNotEmpty()) {
            // Only the part after the colon is looked up. The category itself is applied
            // afterwards by maybeFilterOutSearchResultsForCategorySearch.
            val (_, canonicalizedCategoryName) = maybeExtractCategoryFromCategoryQuery(it[0])
            var results: List<POI> = if (keywordIndex.containsKey(canonicalizedCategoryName)) {
                keywordIndex.getValue(canonicalizedCategoryName)
            } else {
                emptyList()
            }
            // For a single term the sublist is empty and the first lookup stands.
            it.subList(1, it.size).forEach {
                val (_, canonicalizedCategoryName) = maybeExtractCategoryFromCategoryQuery(it)
                val nextResults = if (keywordIndex.containsKey(canonicalizedCategoryName)) {
                    keywordIndex.getValue(canonicalizedCategoryName)
                } else {
                    emptyList()
                }
                // Keeps the order of the earlier results. Once empty, it stays empty for the rest
                // of the group.
                results = results.intersect(nextResults.toSet()).toList()
            }
            results
        } else {
            emptyList()
        }
    }.toMutableList()

    // A POI found through several OR groups appears once.
    val searchResultPOIs = toUniqueList(searchResults).map {
        SearchResultPOI(it)
    }
    Log.d("dorvomex", "search |$searchTermsToORThenAND| found |${searchResultPOIs.size}| unique POI matches")
    return searchResultPOIs
}

// Sorts search results by distance from the center
fun sortSearchResultPOIsByLocation(
    searchResults: List<SearchResultPOI>,
    centerLatLng: LatLng
) : List<SearchResultPOI> {
    return searchResults.map {
        val searchResultPOI = it
        val distanceMeters = searchResultPOI.poi.latLng.distanceTo(centerLatLng)
        Pair(searchResultPOI, distanceMeters)
    }.sortedBy {
        // The sort is stable, so POIs at equal distance keep their input order.
        it.second
    }.map {
        val (searchResultPOI, _) = it
        searchResultPOI
    }
}

fun partitionSearchResultPOIs(
    searchResults: List<SearchResultPOI>,
    filterPredicate: (SearchResultPOI) -> Boolean
) : Pair<List<SearchResultPOI>, List<SearchResultPOI>> {
    val include = searchResults.filter(filterPredicate)
    val exclude = searchResults.filterNot(filterPredicate)
    return Pair(include, exclude)
}

fun partitionSearchResultPOIsByOrdinal(
    searchResults: List<SearchResultPOI>,
    ordinal: Int) : Pair<List<SearchResultPOI>, List<SearchResultPOI>> {
    return partitionSearchResultPOIs(searchResults) { ordinal == it.poi.level.ordinal }
}

fun partitionSearchResultPOIsByLevelID(
    searchResults: List<SearchResultPOI>,
    levelID: String) : Pair<List<SearchResultPOI>, List<SearchResultPOI>> {
    return partitionSearchResultPOIs(searchResults) { levelID == it.poi.level.id }
}

/* This removes search results on other levels
   and sorts the remaining POIs by distance. */
fun filterOutSearchResultsOnOtherLevelsAndSortRemainderByDistance(
    searchResults: List<SearchResultPOI>,
    latitude: Double,
    longitude: Double,
    levelID: String
) : List<SearchResultPOI> {
    val (includeSearchResultPOIs, _) = partitionSearchResultPOIsByLevelID(searchResults, levelID)
    val sorted = sortSearchResultPOIsByLocation(includeSearchResultPOIs, LatLng(latitude, longitude))
    return sorted
}

/* If any search term is a category query like "category:toilet"
   then this keeps only the POIs whose category is one of the named categories.
   Otherwise the search results are returned unchanged.

   Also see maybeExtractCategoryFromCategoryQuery
*/
fun maybeFilterOutSearchResultsForCategorySearch(
    searchResults: List<SearchResultPOI>,
    searchTermsToORThenAND: List<List<String>>
) : List<SearchResultPOI> {
    val categoriesFromQuery = searchTermsToORThenAND.flatMap {
        it.flatMap { maybeExtractCategoryFromCategoryQuery(it).first?.let { listOf(it) } ?: emptyList() }
    }

    if (categoriesFromQuery.isNotEmpty()) {
        val filteredPOIs = searchResults.filter {
            // Query categories are compared exactly as written, without canonicalizing.
            categoriesFromQuery.contains(it.poi.category)
        }

        return filteredPOIs
    }
    return searchResults
}

// If the search string matches a pattern like "category:toilet"
// then the category and the keyword are returned separately
//
// If the query does NOT have a ":", then no category is returned
// and the search term itself is used as the keyword
fun maybeExtractCategoryFromCategoryQuery(searchTerm: String) : Pair<String?, String> {
    // The first group is greedy, so "a:b:c" splits into category "a:b" and keyword "c". A term
    // with nothing after the colon does not match and is used whole. The keyword keeps any space
    // after the colon.
    val categoryRegex = Regex("(.+):(.+)")
    val maybeCategoryMatchResult = categoryRegex.matchEntire(searchTerm.trim())

    if (maybeCategoryMatchResult != null) {
        val (categoryName, filterKeyword) = maybeCategoryMatchResult.destructured
        return Pair(categoryName, filterKeyword)
    }
    else {
        // The untrimmed term is returned, even though the match was tried on the trimmed one.
        return Pair(null, searchTerm)
    }
}

fun combineKeywordIndices(
    keywordIndex: Map<String, List<POI>>,
    programmaticSearchKeywordIndex: Map<String, List<POI>>
) : Map<String, List<POI>> {
    // For a shared key, the programmatic list replaces the other list rather than merging with it.
    val combinedMap = keywordIndex.toMutableMap()
    programmaticSearchKeywordIndex.forEach { (key, value) ->
        combinedMap[key] = value
    }
    return combinedMap
}

fun autocomplete(
    keywords: Set<String>,
    partialQuery: String,
    doExpandQueriesDespiteExactMatch: Boolean,
    locale: Locale
) : List<String> {
    val fuzzySearchResults =
        fuzzySearch(partialQuery, keywords, locale)
            .sortedByDescending { it.similarity }

    val hasFoundAtLeastOneExactMatch = fuzzySearchResults.firstOrNull { it.similarity == 1.0 } != null
    // If an exact match was found, only exact matches are kept
    // unless expanding queries despite an exact match was requested
    val threshold = if (hasFoundAtLeastOneExactMatch && !doExpandQueriesDespiteExactMatch) {
        1.0
    }
    else {
        0.86
    }
    val matches = extractUniqueStringsFromMatches(fuzzySearchResults, threshold)
    val msg = "autocomplete |$partialQuery| found |${matches.size}| unique matches"
    Log.d("dorvomex", msg)
    return matches
}

// Keeps the keywords of matches at or above the given similarity, without duplicates
fun extractUniqueStringsFromMatches(matches: List<FuzzySearchResult>, similarity: Double) : List<String> {
    val matchesFiltered = matches.filter { it.similarity >= similarity }.map { it.keyword }
    return toUniqueList(matchesFiltered)
}

fun trimSearchSuggestions(searchSuggestions: List<SearchSuggestion>): List<SearchSuggestion> {
    val maxSearchResults = llConfig().maxSearchResults
    if (searchSuggestions.size > maxSearchResults) {
        Log.d("dorvomex", "Search results (Search Suggestions) trimmed from |${searchSuggestions.size}| to |${maxSearchResults}|")
        // subList returns a view backed by the input list.
        return searchSuggestions.subList(0, maxSearchResults)
    }
    else {
        return searchSuggestions
    }
}

fun trimSuggestedLocations(suggestedLocationsSorted: List<SearchResultPOI>): List<SearchResultPOI> {
    val maxSearchResults = llConfig().maxSearchResults
    return if (suggestedLocationsSorted.size > maxSearchResults) {
        Log.d("dorvomex", "Search results (Suggested Locations) trimmed from |${suggestedLocationsSorted.size}| to |${maxSearchResults}|")
        suggestedLocationsSorted.subList(0, maxSearchResults)
    }
    else {
        suggestedLocationsSorted
    }
}

fun suggestedLocationsSortedAndMaybeFilteredAndTrimmed(llState: LLState) : List<SearchResultPOI> {
    // Both checks guard the `!!` dereferences below.
    val canonicalizedLLState = if (llState.proximitySearchQuery != null && llState.suggestedLocations != null) {
        llState
    }
    else {
        null
    }
    return if (canonicalizedLLState != null) {
        // With a current location, walk times decide the order and the proximity center is
        // ignored.
        val suggestedLocationsSorted = if (canonicalizedLLState.currentLocation != null) {
            suggestedLocationsSortedWithCurrentLocation(canonicalizedLLState.suggestedLocations!!, canonicalizedLLState.currentWalkTimes)
        }
        else {
            suggestedLocationsSortedWithoutCurrentLocation(canonicalizedLLState.proximitySearchQuery!!, canonicalizedLLState.suggestedLocations!!)
        }

        val maybeFilteredSuggestedLocationsSorted = if (canonicalizedLLState.isNavigationInputDisplayed) {
            filterOutNonNavigableLocations(suggestedLocationsSorted)
        }
        else {
            suggestedLocationsSorted
        }
        trimSuggestedLocations(maybeFilteredSuggestedLocationsSorted)
    }
    else {
        emptyList()
    }
}

fun suggestedLocationsSortedWithoutCurrentLocation(
    proximitySearchQuery: ProximitySearchQuery,
    suggestedLocations: List<SearchResultPOI>
) : List<SearchResultPOI> {
    // Partition results to those on the same level and those not on the same level.
    // The same level POIs are sorted by distance,
    // the other level POIs are appended unsorted.
    val (poisOnSameOrdinal, poisNotOnSameOrdinal) = partitionSearchResultPOIsByOrdinal(
        suggestedLocations, proximitySearchQuery.centerOrdinal
    )
    val poisSortedByDistance = sortSearchResultPOIsByLocation(
        poisOnSameOrdinal, proximitySearchQuery.centerLatLng
    )
    // Other-level POIs keep their input order after all same-level ones.
    return poisSortedByDistance + poisNotOnSameOrdinal
}

fun suggestedLocationsSortedWithCurrentLocation(
    suggestedLocations: List<SearchResultPOI>,
    currentWalkTimes: Map<LLLocation, Double>
) : List<SearchResultPOI> {
    // One result per POI, carrying the walk time from the current location
    val suggestedLocationsWithTransientTimesFromCurrentLocationToEachPOI = suggestedLocations.associate {
        val searchResultPOI = SearchResultPOI(it.poi, currentWalkTimes[it.poi])
        searchResultPOI.poi to searchResultPOI
    }
    return suggestedLocationsWithTransientTimesFromCurrentLocationToEachPOI.values.toList()
        .sortedBy { it.transitTime ?: Double.POSITIVE_INFINITY }
}

fun buildIndices(pois: List<POI>) : SearchIndices {
    val keywordIndex = mutableMapOf<String, MutableList<POI>>()
    val programmaticSearchKeywordIndex = mutableMapOf<String, MutableList<POI>>()
    val allPOIById = mutableMapOf<String, POI>()
    pois.forEach { poi ->
        addPOIToKeywordIndexForKeyword(keywordIndex, canonicalizeTokens(poi.name, Locale.getDefault()), poi)
        poi.tags.forEach {
            addPOIToKeywordIndexForKeyword(keywordIndex, canonicalizeTokens(it, Locale.getDefault()), poi)
        }
        poi.programmaticSearchTags.forEach {
            addPOIToKeywordIndexForKeyword(programmaticSearchKeywordIndex, canonicalizeTokens(it, Locale.getDefault()), poi)
        }
        // With a duplicate id the later POI wins here, but both stay in the keyword lists.
        allPOIById[poi.id] = poi
    }
    return SearchIndices(
        keywordIndex,
        programmaticSearchKeywordIndex,
        allPOIById
    )
}
