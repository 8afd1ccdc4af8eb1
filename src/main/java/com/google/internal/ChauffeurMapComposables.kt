/*
 * Gathers the map screens' sample and icon contents in one object. Each field passes one content
 * class's INSTANCE, its own numeric key and false to ComposableLambdas.lambdaInstance, then casts
 * the result back to the function type. The fields are mutable and exposed as plain Java fields.
 * The three JvmStatic getters return whatever the matching field holds when they are called, so a
 * reassigned field changes what later callers get. None of these initialisers runs until the
 * object is first accessed.
 */
package com.google.internal

import androidx.compose.runtime.Composer

// Shared composable lambdas used by the chauffeur map screens and their previews.
public object ChauffeurMapComposables {

    @JvmField
    public var backIconContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(1968719867, false, ChauffeurMapBackIcon.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var searchScreenContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(-903977695, false, ChauffeurMapSearchScreen.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var noResultsContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(-1123995651, false, ChauffeurMapNoResults.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var searchIconContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(-1153840050, false, ChauffeurMapSearchIcon.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The only field with a three-argument type: it takes a ContentScope before the composer and
     * the change bits.
     */
    @JvmField
    public var scopedContent: ThreeArgFunction<ContentScope, Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        -857469703,
        false,
        ChauffeurMapScopedContent.INSTANCE
    ) as ThreeArgFunction<ContentScope, Composer, Int, Unit>

    @JvmField
    public var mapPreviewContent: Function2<Composer, Int,
            Unit> = ComposableLambdas.lambdaInstance(
        -677708465, false, ChauffeurMapPreview.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    public var addressFoundContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-323154229, false, ChauffeurMapAddressFound.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var addressLoadingContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-487769918, false, ChauffeurMapAddressLoading.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var addressErrorContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        1978486722, false, ChauffeurMapAddressError.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    public var serverErrorContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(774011156, false, ChauffeurMapServerError.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    public var suggestionsContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        1925403137, false, ChauffeurMapSuggestions.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    public var defaultScreenContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-849292573, false, ChauffeurMapDefaultScreen.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns the field's current reference rather than a value captured at load time, so a
     * reassignment made through the Java field is visible here.
     */
    @JvmStatic
    public fun scopedContentLambda(): ThreeArgFunction<ContentScope, Composer, Int,
            Unit> {
        return scopedContent
    }

    /**
     * Only the scoped, search-icon and back-icon contents have getters; the other fields are read
     * directly.
     */
    @JvmStatic
    public fun searchIconLambda(): Function2<Composer, Int,
            Unit> {
        return searchIconContent
    }

    @JvmStatic
    public fun backIconLambda(): Function2<Composer, Int,
            Unit> {
        return backIconContent
    }
}
