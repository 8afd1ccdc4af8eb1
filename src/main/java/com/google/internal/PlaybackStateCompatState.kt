/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.google.internal

class PlaybackStateCompatState
