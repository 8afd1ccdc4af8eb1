package com.dalrobex.ice.thales.shared

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Whether the camera may be used, and a request for it: with the permission already granted the
 * request calls onAllow at once, otherwise it asks the user and calls onAllow or onDontAllow with
 * the answer.
 */
@Composable
fun rememberCameraPermissionState(
    onAllow: () -> Unit,
    onDontAllow: () -> Unit,
): Pair<Boolean, () -> Unit> {
    val context = LocalContext.current
    var granted by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        granted = isGranted
        if (isGranted) onAllow() else onDontAllow()
    }
    return granted to {
        if (granted) onAllow() else launcher.launch(Manifest.permission.CAMERA)
    }
}
