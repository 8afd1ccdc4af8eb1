package com.google.internal

// Shared composable lambdas used by the chauffeur map screens and their previews.
public object ChauffeurMapComposables {

    /**
     * Each field is a public var, so any caller can swap the content. The accessor functions below
     * return whatever is stored at the time of the call.
     */
    @JvmField
    public var backIconContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(1968719867, false, ChauffeurMapBackIcon.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var searchScreenContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(-903977695, false, ChauffeurMapSearchScreen.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var noResultsContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(-1123995651, false, ChauffeurMapNoResults.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var searchIconContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(-1153840050, false, ChauffeurMapSearchIcon.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    /**
     * Unlike the other fields, this content takes a ContentScope first. The cast checks only the
     * erased interface, so wrong argument types fail when invoked, not here.
     */
    @JvmField
    public var scopedContent: ThreeArgFunction<ContentScope, ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(
        -857469703,
        false,
        ChauffeurMapScopedContent.INSTANCE
    ) as ThreeArgFunction<ContentScope, ComposerHandle, Int, UnitValue>

    @JvmField
    public var mapPreviewContent: TwoArgFunction<ComposerHandle, Int,
            UnitValue> = ComposableLambdas.lambdaInstance(
        -677708465, false, ChauffeurMapPreview.INSTANCE
    ) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var addressFoundContent: TwoArgFunction<ComposerHandle, Int, UnitValue> =
        ComposableLambdas.lambdaInstance(-323154229, false, ChauffeurMapAddressFound.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var addressLoadingContent: TwoArgFunction<ComposerHandle, Int, UnitValue> =
        ComposableLambdas.lambdaInstance(-487769918, false, ChauffeurMapAddressLoading.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var addressErrorContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(
        1978486722, false, ChauffeurMapAddressError.INSTANCE
    ) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var serverErrorContent: TwoArgFunction<ComposerHandle, Int, UnitValue> =
        ComposableLambdas.lambdaInstance(774011156, false, ChauffeurMapServerError.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    /**
     * Suggestions, address and error contents each build their own sample state. Editing one
     * preview's data leaves the others unchanged.
     */
    @JvmField
    public var suggestionsContent: TwoArgFunction<ComposerHandle, Int, UnitValue> = ComposableLambdas.lambdaInstance(
        1925403137, false, ChauffeurMapSuggestions.INSTANCE
    ) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    @JvmField
    public var defaultScreenContent: TwoArgFunction<ComposerHandle, Int, UnitValue> =
        ComposableLambdas.lambdaInstance(-849292573, false, ChauffeurMapDefaultScreen.INSTANCE) as TwoArgFunction<ComposerHandle, Int, UnitValue>

    /**
     * These static accessors read the field on every call, so a reassigned field is seen by later
     * callers.
     */
    @JvmStatic
    public fun scopedContentLambda(): ThreeArgFunction<ContentScope, ComposerHandle, Int,
            UnitValue> {
        return scopedContent
    }

    @JvmStatic
    public fun searchIconLambda(): TwoArgFunction<ComposerHandle, Int,
            UnitValue> {
        return searchIconContent
    }

    @JvmStatic
    public fun backIconLambda(): TwoArgFunction<ComposerHandle, Int,
            UnitValue> {
        return backIconContent
    }
}
