/*
 * Turns one call into a reusable Function2<Composer?, Int, Unit> object. The constructor stores
 * the expanded media state, sheet offset, event flow, the callbacks and two change masks. Each
 * invoke passes all of them, plus the composer and force value, to IceRemoteExpandedLambda.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composer
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import kotlinx.coroutines.flow.StateFlow

// Wraps the invoke(Composer, Int) lambda.
class IceRemoteExpandedLambda26(
    private val expanded: IceRemoteViewModel.State.Media.Expanded?,
    private val sheetOffset: Float,
    private val flow: StateFlow<IceRemoteViewModel.Event?>?,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    private val onSeek: (Float) -> Unit,
    private val onMute: () -> Unit,
    private val onUnmute: () -> Unit,
    private val onFullscreen: () -> Unit,
    private val onExitFullscreen: () -> Unit,
    private val onVolumeChange: (Float) -> Unit,
    private val onProgressChange: (Float) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onShare: () -> Unit,
    private val onLike: () -> Unit,
    private val onDislike: () -> Unit,
    private val onSelectItem: (ListItem) -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the composer and force value change between calls, so repeated invocations reuse the
     * values captured at construction.
     */
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // The arguments are positional, so reordering them would hand values to the wrong
        // parameters.
        IceRemoteExpandedLambda(expanded, sheetOffset, flow, onPlay, onPause, onSeek, onMute, onUnmute, onFullscreen, onExitFullscreen, onVolumeChange, onProgressChange, onBack, onClose, onShare, onLike, onDislike, onSelectItem, `$changed`, `$changed1`, `$composer`, `$force`)
    }
}
