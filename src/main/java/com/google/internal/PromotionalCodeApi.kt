/*
 * Injectable class that only exposes its constructor-injected dependency publicly.
 */
package com.google.internal

import javax.inject.Inject

class PromotionalCodeApi @Inject constructor(val getJLA: lerpjxsXWHM)
