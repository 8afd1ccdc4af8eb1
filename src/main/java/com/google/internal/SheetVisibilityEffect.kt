/*
 * Suspending effect that keeps a modal bottom sheet in line with the loaded state's sheet
 * visibility. When the sheet is visible, it hides the keyboard and shows the sheet; otherwise it
 * animates the sheet to Hidden. label records which suspending call was issued, so a resumed
 * invokeSuspend only checks the result and finishes. invoke builds a fresh instance through
 * create, so each run starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.internal

import androidx.compose.material.ModalBottomSheetValue

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SheetVisibilityEffect(
    private val state: ChauffeurDrivePhoneViewModel.UiState,
    private val keyboardController: KeyboardController?,
    private val modalBottomSheetState: ModalSheetState,
    completion: SuspendContinuation<in SheetVisibilityEffect>?,
) : SuspendLambda(2, completion as SuspendContinuation<Any?>?),
    Function2<TaskScope, SuspendContinuation<in Unit>, Any?> {
    /**
     * 0 means not started, 1 means waiting on show and 2 means waiting on the hide animation.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarkers.coroutineSuspended()
        when (label) {
            0 -> {
                // A failure passed in at the start is rethrown before any sheet work begins.
                result.getOrThrow()
                if ((state as ChauffeurDrivePhoneViewModel.UiState.Loaded).sheet.isVisible) {
                    // When no keyboard controller exists, this step is skipped and the sheet is
                    // still shown.
                    keyboardController?.hide()
                    // label is set before the suspending call, so a resume lands in the 1, 2
                    // branch instead of starting over.
                    label = 1
                    if (modalBottomSheetState.show(this as SuspendContinuation<Any?>) === suspended) {
                        return suspended
                    }
                } else {
                    label = 2
                    val animation = ModalSheetState.animateTo(
                        modalBottomSheetState,
                        ModalBottomSheetValue.Hidden,
                        this as SuspendContinuation<Any?>)
                    // A result other than the suspension marker means the animation finished at
                    // once, so the effect falls through and returns Unit.
                    if ((if (animation !== CoroutineMarkers.coroutineSuspended()) Unit else animation) === suspended) {
                        return suspended
                    }
                }
            }
            // After a resume, the only work left is to rethrow a failed result. A successful one
            // ends the effect with Unit.
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(scope: TaskScope, continuation: SuspendContinuation<in Unit>): Any? {
        // A new instance is made on each call, so earlier runs' labels never affect this one.
        return (create(scope, continuation) as SheetVisibilityEffect).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<Unit> {
        return SheetVisibilityEffect(
            state,
            keyboardController,
            modalBottomSheetState,
            completion as SuspendContinuation<in SheetVisibilityEffect>) as SuspendContinuation<Unit>
    }
}
