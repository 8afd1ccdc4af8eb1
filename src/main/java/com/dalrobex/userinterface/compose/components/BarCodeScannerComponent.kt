/*
 * Shows a full-size camera preview with a dimmed overlay and a clear rounded window, and reports
 * barcodes that ML Kit finds in the back-camera frames. A LaunchedEffect builds a Preview and an
 * ImageAnalysis use case and binds both to the lifecycle once the camera provider is ready. Each
 * analysed frame first passes a two-second throttle held in remembered state. Only frames that
 * pass are converted and scanned, and every frame proxy is closed on either path. A
 * DisposableEffect unbinds the camera and closes the scanner when the view leaves composition.
 */
package com.dalrobex.userinterface.compose.components

import android.graphics.RectF
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Calls resultSuccess once for each non-blank barcode value found in a processed frame, and
 * resultFailed for conversion or scan errors; camera binding errors are only logged.
 */
@Composable
fun BarcodeScannerView(
    torchEnabled: Boolean = false,
    resultSuccess: (String) -> Unit,
    resultFailed: (Exception) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The remembered controller is created and bound to the lifecycle only on the first
    // composition.
    val cameraController = remember { LifecycleCameraController(context).apply { bindToLifecycle(lifecycleOwner) } }
    // This runs on every recomposition, so a changed torchEnabled argument reaches the camera.
    cameraController.enableTorch(torchEnabled)
    val previewView = remember { PreviewView(context).apply { controller = cameraController } }
    // The provider listener assigns this so that onDispose can unbind the use cases.
    var cameraProvider: ProcessCameraProvider? = null

    val barcodeOptions = BarcodeScannerOptions
        .Builder()
        .enableAllPotentialBarcodes()
        .build()
   // The options object is rebuilt on each recomposition, but remember only uses the first one to
   // create the client.
   val barcodeScanner: BarcodeScanner = remember { BarcodeScanning.getClient(barcodeOptions) }


    // throttle frame every 2 seconds
    val lastProcessedTime = remember { mutableLongStateOf(0L) }

    // The Unit key runs this setup once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        val preview = androidx.camera.core.Preview.Builder().build().apply {
            setSurfaceProvider(previewView.surfaceProvider)
        }

        // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are dropped and
        // only the newest is delivered next.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                // The analyzer runs on the main thread, and every proxy is handed to
                // processImageIfNeeded, which is responsible for closing it.
                setAnalyzer(ContextCompat.getMainExecutor(previewView.context)) { imageProxy ->
                    val shouldProcess =
                        shouldProcessFrame(lastProcessedTime)
                    processImageIfNeeded(
                        imageProxy = imageProxy,
                        scanner = barcodeScanner,
                        shouldProcessFrame = shouldProcess,
                        scannerResultSuccess = resultSuccess,
                        scannerResultFailed = resultFailed,
                    )
                }
            }

        // The provider future may not be complete yet, so binding waits for this listener, which
        // also runs on the main executor.
        cameraProviderFuture.addListener( {
            val provider = cameraProviderFuture.get()
            try {
                // Unbinding first clears any use cases bound earlier before the preview and
                // analysis are bound to the back camera.
                provider.unbindAll()
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalyzer,
                )
            } catch (e: Exception) {
                // The error is only logged, so the result callbacks do not hear about a failed
                // bind.
                Timber.e(e, "Error starting camera")
            }
            // The provider is stored even when binding threw, so dispose still calls unbindAll.
            cameraProvider = provider
        }, ContextCompat.getMainExecutor(context))
    }


    // The Unit key means cleanup runs only when the view leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            cameraProvider?.unbindAll()
            barcodeScanner.close()
        }
    }

    AndroidView(
        factory = { previewView },

        modifier = Modifier.Companion
            .then(DTFunctionNameModifier("BarcodeScannerView"))
            .fillMaxSize()
            .drawWithContent {
                // For a 1000 by 2000 canvas, the frame is 90% of the width and 50% of the height,
                // centred: left 50, top 500, right 950, bottom 1500.
                val canvasWidth = size.width
                val canvasHeight = size.height

                // centered frame rect in pixels
                val frameRect = RectF(
                    (canvasWidth / 2f - canvasWidth * 0.9 / 2).toFloat(),
                    (canvasHeight / 2f - canvasHeight * 0.5 / 2).toFloat(),
                    (canvasWidth / 2f + canvasWidth * 0.9 / 2).toFloat(),
                    (canvasHeight / 2f + canvasHeight * 0.5 / 2).toFloat(),
                )

                val cornerRadius = 32f

                val overlayPaint = Paint().apply {
                    color = Color(0xFF99000000)
                }

                val borderPaint = Paint().apply {
                    style = PaintingStyle.Stroke
                }

               // BlendMode.Clear erases whatever this paint covers, so the overlay is cut back to
               // the camera image underneath.
               val frameRoundRect = Paint().apply {
                    strokeWidth = borderPaint.strokeWidth
                    blendMode = BlendMode.Clear
                }


                val canvas = drawContext.canvas
                // Drawing the camera content first puts the overlay and cutouts on top of the
                // preview.
                drawContent()

                val frame = Path()
                val pathPaint = Paint().apply {
                    strokeWidth = 4f
                    color = Color.Companion.White
                }

                // camera frame
                canvas.drawPath(frame, pathPaint)


                // Dims the whole canvas before the window is cleared out of it.
                canvas.drawRect(0f, 0f, canvasWidth, canvasHeight, overlayPaint)

                // Filling with the clearing paint removes the overlay inside the rounded frame.
                frameRoundRect.style = PaintingStyle.Fill
                canvas.drawRoundRect(
                    frameRect.left,
                    frameRect.top,
                    frameRect.right,
                    frameRect.bottom,
                    cornerRadius,
                    cornerRadius,
                    frameRoundRect
                )

                // Stroke mode makes the clearing draws below erase along the rounded outline
                // instead of its interior.
                frameRoundRect.style = PaintingStyle.Stroke

                // corner hole
                canvas.drawRoundRect(
                    frameRect.left,
                    frameRect.top,
                    frameRect.right,
                    frameRect.bottom,
                    cornerRadius,
                    cornerRadius,
                    frameRoundRect
                )

                canvas.drawRoundRect(
                    frameRect.left,
                    frameRect.top,
                    frameRect.right,
                    frameRect.bottom,
                    cornerRadius,
                    cornerRadius,
                    frameRoundRect
                )

                // Border
                canvas.drawRoundRect(
                    frameRect.left,
                    frameRect.top,
                    frameRect.right,
                    frameRect.bottom,
                    cornerRadius,
                    cornerRadius,
                    borderPaint
                ) // todo: ??? why  double outline on frame rect
            }
    )
}

/**
 * Either drops the frame or scans it on a Default-dispatcher coroutine, closing the proxy in both
 * cases.
 */
private fun processImageIfNeeded(
    imageProxy: ImageProxy,
    scanner: BarcodeScanner,
    shouldProcessFrame: Boolean,
    scannerResultSuccess: (String) -> Unit,
    scannerResultFailed: (Exception) -> Unit,
) {
    // A skipped frame is closed at once so the analysis pipeline can deliver the next frame.
    if (!shouldProcessFrame) {
        imageProxy.close()
        return
    }
    // todo : revisit see if it can be done in Compose or the scope fits

    // ImageProxy must be closed after using it
    CoroutineScope(Dispatchers.Default).launch {
        try {
            // The rotation argument is fixed at 0, so the frame is scanned exactly as converted to
            // a bitmap.
            val inputImage = InputImage.fromBitmap(imageProxy.toBitmap(), /*rotation*/ 0)
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.forEach { barcode ->
                        val value = barcode.rawValue
                        // A single frame can hold several barcodes, so the success callback may
                        // run more than once per frame.
                        if (!value.isNullOrBlank()) {
                            scannerResultSuccess(value)
                        }
                    }
                }
                .addOnFailureListener { e ->
                    scannerResultFailed(e)
                }
        } catch (e: Exception) {
            // Exceptions thrown while converting the frame or starting process() reach this
            // callback here; failures of the scan itself reach it through the failure listener.
            scannerResultFailed(e)
        } finally {
            // The finally block closes the proxy whether the conversion failed or the scan was
            // started.
            imageProxy.close()
        }
    }
}

/**
 * Passes at most one frame per 2000 ms and records its time. With last = 10000, a frame at 11500
 * gives 1500, which returns false, while a frame at 12000 returns true and stores 12000.
 */
private fun shouldProcessFrame(lastProcessedTime: MutableLongState): Boolean {
    val currentTime = System.currentTimeMillis()
    return if (currentTime - lastProcessedTime.longValue >= 2000) {
        lastProcessedTime.longValue = currentTime
        true
    } else {
        false
    }
}
