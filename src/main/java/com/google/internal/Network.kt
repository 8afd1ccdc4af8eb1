/*
 * Adapts an Android RenderNode to the setBlockingExecutor contract: most overrides read or write
 * one property of a single node named "Compose", such as position, scale, rotation, pivot, shadow
 * colors, clipping or alpha. Drawing is recorded by pointing a canvas holder at the node's
 * recording canvas for a while, running a draw block, and restoring the holder before recording
 * ends. drawInto then draws the node into another canvas. The wrapper also keeps the last render
 * effect passed in and the last compositing mode applied.
 */
package com.google.internal

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import android.os.Build
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.AndroidComposeView

class Network(@JvmField val getFlightPositionannotations: AndroidComposeView) : setBlockingExecutor {
    /**
     * The last render effect passed to getDescriptor(effect); it is kept on every API level, even
     * where it cannot be applied.
     */
    private var getLegs: createConnection? = null
    private val getAirportOutageTypeannotations: RenderNode = RenderNode("Compose")
    /**
     * The compositing mode last applied by deviceProperties; the initial value is stored but does
     * not reach the node until deviceProperties is called.
     */
    private var NewFlightDataserializer: Int = NfcReadActivity.childSerializers.setOnQueryTextFocusChangeListener()

    /**
     * The edges come from the node's position, which serializer sets and getFileName and
     * getFilePath shift.
     */
    override fun IInventoryAdjstEventCallback(): Int {
        return this.getAirportOutageTypeannotations.getLeft()
    }

    override fun getTop(): Int {
        return this.getAirportOutageTypeannotations.getTop()
    }

    override fun onLiveTextNewsUpdated(): Int {
        return this.getAirportOutageTypeannotations.getRight()
    }

    override fun getBottom(): Int {
        return this.getAirportOutageTypeannotations.getBottom()
    }

    /**
     * Width is right minus left, so after serializer(0, 0, 100, 50) this returns 100 and getHeight
     * returns 50.
     */
    override fun getWidth(): Int {
        return this.getAirportOutageTypeannotations.getWidth()
    }

    override fun getHeight(): Int {
        return this.getAirportOutageTypeannotations.getHeight()
    }

    override fun setScaleX(v: Float) {
        this.getAirportOutageTypeannotations.setScaleX(v)
    }

    override fun setScaleY(v: Float) {
        this.getAirportOutageTypeannotations.setScaleY(v)
    }

    override fun setTranslationX(v: Float) {
        this.getAirportOutageTypeannotations.setTranslationX(v)
    }

    override fun setTranslationY(v: Float) {
        this.getAirportOutageTypeannotations.setTranslationY(v)
    }

    override fun getElevation(): Float {
        return this.getAirportOutageTypeannotations.getElevation()
    }

    override fun setElevation(v: Float) {
        this.getAirportOutageTypeannotations.setElevation(v)
    }

    /**
     * Takes a packed color int for the ambient shadow; getSessionId sets the spot shadow the same
     * way.
     */
    override fun getPartNumber(v: Int) {
        this.getAirportOutageTypeannotations.setAmbientShadowColor(v)
    }

    override fun getSessionId(v: Int) {
        this.getAirportOutageTypeannotations.setSpotShadowColor(v)
    }

    override fun FareOptionsTabsComponentContentCompanion(v: Float) {
        this.getAirportOutageTypeannotations.setRotationZ(v)
    }

    override fun FareOptionsTabsComponentContentserializer(v: Float) {
        this.getAirportOutageTypeannotations.setRotationX(v)
    }

    override fun FareOptionsPageTitleserializer(v: Float) {
        this.getAirportOutageTypeannotations.setRotationY(v)
    }

    override fun FareOptionsTabsComponentContent(v: Float) {
        this.getAirportOutageTypeannotations.setCameraDistance(v)
    }

    override fun setPivotX(v: Float) {
        this.getAirportOutageTypeannotations.setPivotX(v)
    }

    override fun setPivotY(v: Float) {
        this.getAirportOutageTypeannotations.setPivotY(v)
    }

    override fun TextFieldEditUndoBehavior(): Boolean {
        return this.getAirportOutageTypeannotations.getClipToOutline()
    }

    override fun FlightFilterComponentModel(v: Boolean) {
        this.getAirportOutageTypeannotations.setClipToOutline(v)
    }

    override fun getClipToBounds(): Boolean {
        return this.getAirportOutageTypeannotations.getClipToBounds()
    }

    override fun FlightFilterComponentModelCompanion(v: Boolean) {
        this.getAirportOutageTypeannotations.setClipToBounds(v)
    }

    override fun getAlpha(): Float {
        return this.getAirportOutageTypeannotations.getAlpha()
    }

    override fun setAlpha(v: Float) {
        this.getAirportOutageTypeannotations.setAlpha(v)
    }

    override fun getDescriptor(effect: createConnection?) {
        // Stored before the version check, so the field reflects the request even when the node
        // cannot apply it.
        this.getLegs = effect
        // The effect can only be applied to the render node from API 31 on
        if (Build.VERSION.SDK_INT >= 31) {
            NoConnectionError.setRenderEffect(this.getAirportOutageTypeannotations, effect)
        }
    }

    /**
     * Three cases by mode: the first forces a compositing layer with overlapping rendering, the
     * second uses no layer and no overlapping rendering, and any other value uses no layer with
     * overlapping rendering on.
     */
    override fun deviceProperties(v: Int) {
        val renderNode = this.getAirportOutageTypeannotations
        if (NfcReadActivity.FareOptionDetailsComponentModel(v, NfcReadActivity.childSerializers.setOnSearchClickListener())) {
            renderNode.setUseCompositingLayer(true, null)
            renderNode.setHasOverlappingRendering(true)
        } else if (NfcReadActivity.FareOptionDetailsComponentModel(v, NfcReadActivity.childSerializers.setOnQueryTextListener())) {
            renderNode.setUseCompositingLayer(false, null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setUseCompositingLayer(false, null)
            renderNode.setHasOverlappingRendering(true)
        }
        // Saved after the node is updated; FlightFilterComponentModelserializer changes
        // overlapping rendering without touching this field.
        this.NewFlightDataserializer = v
    }

    /**
     * True after a recording has ended, until CameraUnavailableException discards it.
     */
    override fun ImageCaptureException(): Boolean {
        return this.getAirportOutageTypeannotations.hasDisplayList()
    }

    override fun setOutline(outline: Outline?) {
        this.getAirportOutageTypeannotations.setOutline(outline)
    }

    /**
     * Returns the node's result, which is true only when the bounds actually changed.
     */
    override fun serializer(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return this.getAirportOutageTypeannotations.setPosition(left, top, right, bottom)
    }

    /**
     * Shifts left and right together: left 10 and right 110 with offset 5 become 15 and 115, and
     * the width stays 100.
     */
    override fun getFileName(offset: Int) {
        this.getAirportOutageTypeannotations.offsetLeftAndRight(offset)
    }

    override fun getFilePath(offset: Int) {
        this.getAirportOutageTypeannotations.offsetTopAndBottom(offset)
    }

    override fun getDescriptor(
        canvasHolder: buildLaunchMedia,
        clipPath: Path?,
        drawBlock: Function1<in buildFavoritesControl, Unit>
    ) {
        // Temporarily redirect the holder's canvas to the render node's recording canvas
        val canvas: Canvas = this.getAirportOutageTypeannotations.beginRecording()
        // The holder's current canvas is saved here and must be put back before endRecording, or
        // the holder would keep pointing at the node's recording canvas.
        val previousCanvas = canvasHolder.measureVertical().onCountryClick
        canvasHolder.measureVertical().onCountryClick = canvas
        val control = canvasHolder.measureVertical() as buildFavoritesControl
        // The call before drawing and the one after share the same clipPath check, so they stay
        // paired around drawBlock.
        if (clipPath != null) {
            control.onReceiveContent()
            buildFavoritesControl.Aircraftserializer(control, clipPath)
        }
        drawBlock.invoke(control)
        if (clipPath != null) {
            control.access101()
        }
        canvasHolder.measureVertical().onCountryClick = previousCanvas
        this.getAirportOutageTypeannotations.endRecording()
    }

    override fun getMatrix(matrix: Matrix) {
        this.getAirportOutageTypeannotations.getMatrix(matrix)
    }

    /**
     * Draws the node, with its current properties and recorded content, into the given canvas.
     */
    override fun drawInto(canvas: Canvas) {
        canvas.drawRenderNode(this.getAirportOutageTypeannotations)
    }

    override fun FlightFilterComponentModelserializer(v: Boolean): Boolean {
        return this.getAirportOutageTypeannotations.setHasOverlappingRendering(v)
    }

    /**
     * Releases the recorded content; ImageCaptureException then returns false until the next
     * recording.
     */
    override fun CameraUnavailableException() {
        this.getAirportOutageTypeannotations.discardDisplayList()
    }
}
