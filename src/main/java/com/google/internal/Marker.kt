/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package com.google.internal

interface Marker
