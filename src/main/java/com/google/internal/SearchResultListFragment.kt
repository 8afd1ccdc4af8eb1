/*
 * Declares an empty public class with no members, constructor or supertype.
 */
package com.google.internal

public class SearchResultListFragment
