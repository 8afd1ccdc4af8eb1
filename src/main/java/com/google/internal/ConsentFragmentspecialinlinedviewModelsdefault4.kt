/*
 * Injected wrapper exposing one ConsentFragmentspecialinlinedviewModelsdefault5 as ListMultimap.
 */
package com.google.internal

import javax.inject.Inject

class ConsentFragmentspecialinlinedviewModelsdefault4 @Inject constructor(
    val ListMultimap: ConsentFragmentspecialinlinedviewModelsdefault5
)
