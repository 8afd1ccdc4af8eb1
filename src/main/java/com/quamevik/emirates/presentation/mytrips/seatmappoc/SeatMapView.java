/*
 * Draws an aircraft seat map as a custom view that can be panned and pinch-zoomed, and reports
 * taps on seats. Callers must call setContainer and setSeatUtils before setSeatData, because
 * setSeatData reads the container's class strings and the provider's bitmaps. setSeatData then
 * measures the map, builds the starting scale matrix, allocates the seat and facility rectangles
 * and marks the view initialized. Each onDraw walks the rows top to bottom through drawLabelRow
 * and drawRow, which share the currentX/rowOffsetY cursor and record each seat's rectangle and
 * each row's YPosition. Gestures build a target matrix that clampMatrix bounds and animateMatrix
 * eases transformMatrix toward, and confirmed taps map the touch back to a seat for the
 * SeatClickListener.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalrobex.network.services.mytrips.Entities.SeatMapEntity;
import com.dalrobex.network.services.mytrips.Entities.SeatMapEntity.Seat;
import com.dalrobex.network.services.mytrips.Entities.SeatMapEntity.SeatRow;
import com.quamevik.emirates.R;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.List;

import o.DrawableProvider;
import o.GestureHelper;
import o.LocaleUtils;
import o.Logger2;

public class SeatMapView extends View {

	/**
	 * Receives the seat found under a confirmed single tap; only TYPE_NORMAL_SEAT cells are
	 * passed, and only when the map is at full scale and the container's infoPanelOpen flag is
	 * set.
	 */
	public interface SeatClickListener {
		void onSeatClicked(View v, Seat seat);
	}

	/**
	 * Smallest zoom, recomputed in setSeatData so the whole map width fits the prior view width;
	 * being static, it is shared by every instance, so the last setSeatData call sets it for all
	 * of them.
	 */
	private static float minScale = 1.0f;
	private Typeface typeface = null;

	/**
	 * Both detectors receive every touch event from onTouchEvent; the scale detector also gates
	 * scrolling while a pinch is in progress.
	 */
	private ScaleGestureDetector scaleDetector;
	private GestureHelper gestureDetector;
	private XSeatMapView container;
	private SeatMapEntity seatMapEntity;
	private TridionTripsUtils tripsUtils;
	private SeatClickListener listener;
	private DrawableProvider drawableProvider;

	/**
	 * Rows of the deck chosen in setSeatData; drawing, height measurement and tap lookup all index
	 * this list, and tap lookup assumes list order equals drawing order.
	 */
	public List<SeatRow> seatRows;

	/**
	 * Vertical gap added after every seat row and every facility band, chosen by cabin class in
	 * setSeatData.
	 */
	float rowSpacing;

	/**
	 * Set equal to seatWidth in setSeatData, so seat cells are square.
	 */
	float seatHeight;
	private float seatWidth;
	private float seatGap;
	private float sideWidth;
	private float aisleWidth;
	public float exitTextSize;
	public float seatTextSize;
	private float exitButtonHeight;
	private float exitButtonWidth;
	public float labelTextSize;
	public float rowLabelTextSize = 20;
	/**
	 * onDraw returns immediately until setSeatData sets this.
	 */
	private boolean initialized = false;
	boolean seatLabelVisible;
	/**
	 * When selectedSeatPending is set, the next onDraw redraws this seat with its number before
	 * the rows and then clears the flag.
	 */
	SeatMapEntity.Seat selectedSeat;

	/**
	 * Horizontal cursor in map units: reset to 0 each frame and moved past the left side strip
	 * when the map has a wings row offset; all facility rect builders start from it.
	 */
	private float currentX;
	/**
	 * Vertical cursor in unscaled map units; every draw step adds the height it used, so the order
	 * of draw calls fixes where each band lands.
	 */
	private float rowOffsetY = 0;
	/**
	 * Map-to-screen transform holding only scale and translation; gestures and animations rewrite
	 * it, and onDraw concatenates it onto the canvas.
	 */
	private Matrix transformMatrix = null;

	/**
	 * Widest row width, cached by getAggregateSeatColumnWidth; 0 means not yet computed.
	 */
	private float aggregateColumnWidth;
	/**
	 * Height of the wing markers, the summed height of the rows in the wings range, from
	 * computeWingsHeight.
	 */
	private int wingsHeight;

	/**
	 * Size of the last drawn canvas, used by clampMatrix and by the centering step in onDraw.
	 */
	private float canvasHeight;
	private float canvasWidth;
	/**
	 * Whole map size in unscaled units; starts as the screen size from initResources and is
	 * replaced by the measured map in setSeatData.
	 */
	private float viewHeight;
	private float viewWidth;
	/**
	 * Margin used for row number boxes and, outside economy, as the start offset of the seat
	 * columns.
	 */
	private float seatColumnOffset;
	/**
	 * Height of the band reserved above a bassinet row, from facilitySize.
	 */
	private float bassinetHeight;
	// Facility stuff
	private float barIconHeight;
	private float barIconWidth;
	private float toiletIconHeight;
	private float toiletIconWidth;
	private float showerIconHeight;
	private float showerIconWidth;

	private float bassinetIconHeight;
	private float facilityIconWidth;
	private float facilityIconHeight;
	private float unavailableIconWidth;
	boolean selectedSeatPending = false;

	/**
	 * True until the first onDraw finishes; that frame draws every row, even off-screen ones, so
	 * each row's YPosition and every facility rect gets filled.
	 */
	private boolean firstDraw = true;

	/**
	 * Lets the second frame start a one-time animation that centers the selected seat.
	 */
	private boolean needsCenter = true;
	private float facilityHeight;

	/**
	 * One rect per row having a bassinet, exit, bar, toilet or shower, in row order; allocated in
	 * setSeatData, filled on the first frame with the row's top and extra height, and read by tap
	 * handling to strip facility bands from the touched Y.
	 */
	List<RectF> facilityRects = new ArrayList<RectF>(5);
	/**
	 * Picks index 1 or 0 of the entity's per-deck seat-count arrays and label set; drawRow
	 * overwrites it with each row's own deck flag.
	 */
	private boolean upperDeck = false;
	/**
	 * The selected seat's own mRect object captured on the first frame, so it reflects later
	 * writes drawRow makes to that rect.
	 */
	private RectF selectedRect;

	/**
	 * Every constructor loads the font, gesture detectors and screen size; seat data arrives later
	 * through setSeatData.
	 */
	public SeatMapView(Context context) {
		super(context);
		initResources();
	}

	public SeatMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initResources();
	}

	public SeatMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initResources();
	}

	/**
	 * Redraws the whole map each frame from a fresh cursor: applies the transform, paints the
	 * background and side strips, and draws label rows around the seat rows. Rows wholly above the
	 * screen only advance the cursor, and drawing stops at the first row below it, except on the
	 * first frame, which draws every row and records the facility rects.
	 */
	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Guards against drawing before setSeatData has loaded rows, sizes and the matrix.
		if (!initialized) {
			return;
		}

		long now = SystemClock.elapsedRealtime();

		// Kept in fields because clampMatrix and the centering step need the screen size.
		canvasWidth = canvas.getWidth();
		canvasHeight = canvas.getHeight();

		// Resetting the cursors makes every frame lay the map out again from the top-left.
		currentX = 0;
		rowOffsetY = 0;

		// Falls back to the canvas's own matrix when no transform exists yet.
		if (transformMatrix == null) {
			transformMatrix = canvas.getMatrix();
		}

		// Applies pan and zoom, then reads back the canvas's total matrix, which the row
		// visibility test below and later gestures work from.
		canvas.concat(transformMatrix);
		transformMatrix = canvas.getMatrix();

		/**
		 * Draw background
		 */
		RectF bgRect = new RectF(sideWidth, 0, viewWidth - sideWidth,
				viewHeight);

		// The background spans between the two side strips over the full map height.
		Drawable d = drawableProvider.backgroundDrawable;

		if (d != null) {
			Rect rounded = new Rect();
			bgRect.round(rounded);
			d.setBounds(rounded);
			d.draw(canvas);
		}

		int rowIndex = 0;

		/**
		 * If we have a wings offset for this row, we need to let the sides do
		 * the hard work
		 */
		if (seatMapEntity.wingsStartRowOffset != 0) {
			// A nonzero wings row offset shifts every row right by the side strip width so the
			// left wing marker fits before the seats.
			currentX += sideWidth;
		}

		// Drawn before the rows, using the seat's stored rect; the row pass may paint over it.
		if (selectedSeatPending) {
			drawSeatIcon(canvas, selectedSeat, seatLabelVisible);
			selectedSeatPending = false;
		}

		// Column letters above the first row; this advances rowOffsetY by a seat height plus half
		// a row spacing.
		drawLabelRow(canvas);

		float startX = currentX;
		// Right edge of the seat area: start, one start offset, widest row, another start offset;
		// e.g. start 40, offset 10, widest row 300 gives 360.
		float endX = startX + (getStartSeatOffSet()) + getAggregateSeatColumnWidth() + (getStartSeatOffSet());

		/**
		 * Fill the left and right side strips
		 */

		RectF facilityRectLeft = new RectF(0, 0, sideWidth, viewHeight);
		// The left strip always starts at x 0 regardless of currentX, and the right strip begins
		// at endX.
		fillPinkRect(canvas, facilityRectLeft);

		RectF facilityRectRight = new RectF(endX, 0, endX + sideWidth,
				viewHeight);
		fillPinkRect(canvas, facilityRectRight);

		// Loop through all seat rows
		for (SeatRow seatRow : seatRows) {
			// Aliases the field, so this reads the matrix produced at the top of this frame.
			Matrix m = this.transformMatrix;

			float y = rowOffsetY;
			float yScaled;

			float values[] = new float[9];
			m.getValues(values);

			// Converts the row's top to screen Y; e.g. scale 0.5, translation -100 and rowOffsetY
			// 400 give 100.
			yScaled = values[Matrix.MSCALE_Y] * y + values[Matrix.MTRANS_Y];

			float scale = values[Matrix.MSCALE_Y];

			boolean isOffScreen = false;
			boolean isOutOfView = false;

			if (yScaled + (seatHeight + rowSpacing) * scale
					+ rowExtraHeight(seatRow) * scale < 0) {
				// The row counts as above the screen when its bottom, including its facility
				// bands, maps above 0.
				isOffScreen = true;
			}

			// The row counts as below the screen when its top maps past the canvas height.
			if (yScaled > canvasHeight) {
				isOutOfView = true;
			}
			/**
			 * We are off screen (for cases where we are zoomed in). If it's not
			 * the first drawn frame we know that the off screen logic works as
			 * expected. Otherwise, we lose the y offset state, causing
			 * problems. For this reason, even off screen rows are drawn on the
			 * initial frame.
			 */
			if ((!firstDraw) && (isOffScreen || isOutOfView)) {
				// Skipped rows above the screen still advance the cursor by seat height, spacing
				// and rowExtraHeight so the rows after them keep their positions; the first row
				// below the screen ends the loop.
				if (isOffScreen) {
					rowOffsetY += (seatHeight + rowSpacing) + rowExtraHeight(seatRow);
				} else if (isOutOfView) {
					// We are out of view, stop drawing
					break;
				}
			} else {
				drawRow(seatRow, canvas);
			}

			// Wing markers that start on a skipped row are still drawn, since they extend down
			// over later rows that may be visible.
			if (isOffScreen) {
				if (seatMapEntity.wingsStartRowOffset == seatRow.rowNumber) {
					drawWingMarkers(canvas);
				}
			}

			// On the first frame, records the extra band height of each facility row; bassinet and
			// exit share a band, so the larger counts, while toilet, shower and bar stack. E.g.
			// bassinet 40, exit 60, spacing 10, toilet 80 gives max(50, 70) + 90 = 160.
			if (firstDraw
					&& (seatRow.hasBassinetSeat || seatRow.hasExit
							|| seatRow.hasBar || seatRow.hasToilet || seatRow.hasShowerRoom)) {

				float height = 0;

				if (seatRow.hasBassinetSeat) {
					height = Math.max(0, bassinetHeight + rowSpacing);
				}

				if (seatRow.hasExit) {
					height = Math.max(height, exitButtonHeight + rowSpacing);
				}

				if (seatRow.hasToilet) {
					height += facilityHeight + rowSpacing;
				}

				if (seatRow.hasShowerRoom) {
					height += facilityHeight + rowSpacing;
				}

				if (seatRow.hasBar) {
					height += facilityHeight + rowSpacing;
				}

				// Only top and height matter; rowIndex advances solely for facility rows, matching
				// the allocation order in setSeatData.
				facilityRects.get(rowIndex++).set(0, seatRow.YPosition, 0,
						seatRow.YPosition + height);
			}

		}

		// A second label row follows the last drawn row.
		drawLabelRow(canvas);

		if (!firstDraw) {
			// Centering waits for the second frame because selectedRect is only captured while the
			// first frame draws the rows.
			if (needsCenter) {
				needsCenter = false;

				if (selectedRect != null) {
					// Animate to the selected rect position
					float centerX = selectedRect.centerX();
					float centerY = selectedRect.centerY();

					centerX *= 1.0f;
					centerY *= 1.0f;

					// Translation that puts the seat's center at the screen center at scale 1;
					// e.g. center (500, 900) on a 1000×1600 canvas gives translation (0, -100),
					// animated over 1000 ms.
					float screenCenterX = canvasWidth / 2;
					float screenCenterY = canvasHeight / 2;

					float newMidPointX = centerX - screenCenterX;
					float newMidPointY = centerY - screenCenterY;

					Matrix m = new Matrix();
					float values[] = new float[9];
					values[Matrix.MSCALE_X] = 1;
					values[Matrix.MSCALE_Y] = 1;
					values[Matrix.MTRANS_X] = -newMidPointX;
					values[Matrix.MTRANS_Y] = -newMidPointY;

					m.setValues(values);
					animateMatrix(transformMatrix, m, 1000);
				}
			}
		}

		// From here on, off-screen rows are skipped.
		firstDraw = false;

		long time = SystemClock.elapsedRealtime();
		// Logs how long this frame took in milliseconds.
		Logger2.debug("onDraw: %s", time - now);
	}

	/**
	 * Only sets the field; drawRow later overwrites it from each drawn row.
	 */
	public void setUpperDeckFlag() {
		upperDeck = true;
	}

	/**
	 * Loads rows and sizes, measures the map and readies the view. A single-deck entity supplies
	 * its available seat data; otherwise the upperDeck argument selects the upper or lower deck
	 * list.
	 */
	public void setSeatData(SeatMapEntity seatMapEntity, boolean upperDeck) {

        this.seatMapEntity = seatMapEntity;

        if (!seatMapEntity.hasUpperDeck()) {  // single deck
            this.seatRows = this.seatMapEntity.getAvailableSeatData();
        } else if (seatMapEntity.hasUpperDeck() && upperDeck) {  // upper deck
            this.seatRows = this.seatMapEntity.getSeatListUpperDeck();
        } else {  // lower deck
            this.seatRows = this.seatMapEntity.getSeatListLowerDeck();
        }

        // All sizes are read as whole pixel dimensions from resources.
        seatGap = getContext().getResources().getDimensionPixelSize(R.dimen.seat_gap);
        sideWidth = getContext().getResources().getDimensionPixelSize(R.dimen.side_width);
        aisleWidth = getContext().getResources().getDimensionPixelSize(R.dimen.aisle_width);
        exitTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.exit_text_size);
        labelTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.label_text_size);
        seatTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.seat_text_size);
        rowLabelTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.row_label_text_size);
        facilityIconWidth = getContext().getResources().getDimensionPixelSize(R.dimen.facility_image_width);
        facilityIconHeight = getContext().getResources().getDimensionPixelSize(R.dimen.facility_image_height);
        seatColumnOffset = getContext().getResources().getDimensionPixelSize(R.dimen.seat_row_st_margin);
        exitButtonHeight = getContext().getResources().getDimensionPixelSize(R.dimen.exit_button_height);
        exitButtonWidth = getContext().getResources().getDimensionPixelSize(R.dimen.exit_button_width);
        unavailableIconWidth = getContext().getResources().getDimensionPixelSize(R.dimen.unavailable_image_width);
        bassinetIconHeight = getContext().getResources().getDimensionPixelSize(R.dimen.bassinet_image_height);

        // The English class name picks row spacing and seat width case-insensitively; any name
        // other than First or Business gets the default sizes.
        if (container.flightClassEnglish.equalsIgnoreCase("First")) {
            rowSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.first_row_space);
            seatWidth = getContext().getResources().getDimensionPixelSize(R.dimen.first_seat_width);

        } else if (container.flightClassEnglish.equalsIgnoreCase("Business")) {

            rowSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.bus_row_space);
            seatWidth = getContext().getResources().getDimensionPixelSize(R.dimen.bus_seat_width);

        } else {

            rowSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.seat_row_space);
            seatWidth = getContext().getResources().getDimensionPixelSize(R.dimen.seat_width);
        }

        seatHeight = seatWidth;

        // These use container.flightClass, which facilitySize compares against Economy.
        bassinetHeight = facilitySize(container.flightClass, FacilityType.Bassinet);
        facilityHeight = facilitySize(container.flightClass, FacilityType.Other);

        // Facility icons are drawn at their bitmaps' natural pixel size, centered in their bands.
        toiletIconHeight = drawableProvider.toiletBitmap.getHeight();
        toiletIconWidth = drawableProvider.toiletBitmap.getWidth();

        showerIconHeight = drawableProvider.showerBitmap.getHeight();
        showerIconWidth = drawableProvider.showerBitmap.getWidth();

        barIconHeight = drawableProvider.barBitmap.getHeight();
        barIconWidth = drawableProvider.barBitmap.getWidth();

        // Measures the map height. Compound assignment to an int truncates after each addition;
        // e.g. seat height 40 plus half of spacing 15 gives 47.5, stored as 47.
        int y = 0;

        // Room for the top label row.
        y += this.seatHeight + this.rowSpacing / 2;

        for (SeatRow seatRow : this.seatRows) {
            if (seatRow.hasToilet) {
                y += facilityHeight + rowSpacing;
            }
            if (seatRow.hasShowerRoom) {
                y += facilityHeight + rowSpacing;
            }

            if (seatRow.hasBar) {
                y += facilityHeight + rowSpacing;
            }

            // An exit takes the band even when the row also has a bassinet, as in drawRow.
            if ((seatRow.hasExit) && (seatRow.hasBassinetSeat)) {
                y += exitButtonHeight + rowSpacing;
            } else if (seatRow.hasExit) {
                y += exitButtonHeight + rowSpacing;
            } else if (seatRow.hasBassinetSeat) {
                y += bassinetHeight + rowSpacing;
            }

            y += seatHeight + rowSpacing;
        }

        /**
         * The height of the view is 1/2 row space either side. We double the
         * left to give top/bottom space
         */
        y += (seatHeight + rowSpacing / 2);

        // Includes one closing seat height plus half spacing for the bottom label row.
        viewHeight = y;

        // With wings, two side strips plus two start offsets; otherwise four start offsets, e.g.
        // economy seat gap 8 gives 32.
        float offset = 0;
        if (this.seatMapEntity.wingsStartRowOffset != 0) {
            offset = (sideWidth) * 2 + ((getStartSeatOffSet()) * 2);
        } else {
            offset = (getStartSeatOffSet()) * 4;
        }

        float widthOffset = offset;

        /**
         * calculate the scale required to fit the entire width without scrolling
         */

        minScale = viewWidth / (getAggregateSeatColumnWidth() + widthOffset);

        // minScale above divides the viewWidth held before this line by the map width, e.g. 1080 /
        // 1350 = 0.8; viewWidth then becomes the map width.
        viewWidth = getAggregateSeatColumnWidth() + widthOffset;

        currentX = 0;
        rowOffsetY = 0;

        // The view starts fully zoomed out with no translation.
        transformMatrix = new Matrix();
        float[] values = new float[9];
        transformMatrix.getValues(values);
        values[Matrix.MSCALE_X] = minScale;
        values[Matrix.MSCALE_Y] = minScale;
        transformMatrix.setValues(values);

        wingsHeight = computeWingsHeight();

        // Set before the rect lists are allocated; nothing draws until this method returns and
        // invalidates.
        initialized = true;

        // Uses the same facility test as onDraw, so the first frame can fill these rects by index.
        for (SeatRow row : this.seatRows) {
            if (!(row.hasBassinetSeat || row.hasExit || row.hasBar
                    || row.hasToilet || row.hasShowerRoom)) {
                continue;
            }

            RectF rect = new RectF();
            this.facilityRects.add(rect);
        }
        // Seat rects are allocated once here; drawRow overwrites them in place and tap hit testing
        // reads them.
        for (SeatRow row : this.seatRows) {
            for (Seat seat : row.cells) {
                seat.mRect = new RectF();
            }
        }

        this.invalidate();

    }

    /**
     * Must be set before setSeatData, which reads its class strings.
     */
    public void setContainer(XSeatMapView container) {
        this.container = container;
    }

    /**
     * Must be set before setSeatData, which reads the provider's bitmaps.
     */
    public void setSeatUtils(DrawableProvider seatUtils,
                             TridionTripsUtils tripsUtils) {
        this.drawableProvider = seatUtils;
        this.tripsUtils = tripsUtils;
    }

    /**
     * Called on confirmed taps that land on a normal seat.
     */
    public void setListener(SeatClickListener listener) {
        this.listener = listener;
    }

    /**
     * Draws the column letters centered over each seat column; '-' and '#' entries mark aisles and
     * only move the cursor by the aisle width, matching path cells in drawRow. The upperDeck field
     * at call time picks the label set, so the closing call uses the deck of the last drawn row.
     */
    private void drawLabelRow(Canvas canvas) {

        float labelStartX = currentX + (this.getStartSeatOffSet());
        TextPaint textPaint = new TextPaint();
        RectF rect = new RectF();

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(labelTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        for (String label : this.seatMapEntity.getLabel(upperDeck)) {
            // Shifts the baseline to center text vertically: half the text height minus the
            // descent; e.g. ascent -30 and descent 8 give 19 - 8 = 11.
            float baseline = (textPaint.descent() - textPaint.ascent()) / 2
                    - textPaint.descent();

            rect.set(0, 0, seatWidth, seatWidth);

            if (!label.equalsIgnoreCase("-") && !label.equalsIgnoreCase("#")) {
                canvas.drawText(label, rect.centerX() + labelStartX, rowOffsetY + rect.centerY() + baseline, textPaint);
                labelStartX += seatWidth + seatGap;
            } else {
                labelStartX += aisleWidth;
            }
        }

        // Leaves half a row spacing beneath the letters.
        rowOffsetY += seatHeight + rowSpacing / 2;
    }

    /**
     * Draws one row with its facility bands above it in fixed order: toilet, bar, shower, then
     * exit or bassinet space, wing markers, seats and row numbers. Every step advances rowOffsetY,
     * so the cursor ends just below this row.
     */
    private void drawRow(SeatRow seatRow, Canvas canvas) {

        // Set first so the rect builders use this row's deck seat counts.
        upperDeck = seatRow.isUpperDeck;

        float startX = currentX;

        // YPosition marks the top of the row's whole band stack, before any facility;
        // facilityRects and tap lookup rely on this.
        seatRow.YPosition = rowOffsetY;


        // A facility may appear at several locations, but the row gains one band height regardless
        // of how many.
        if (seatRow.hasToilet) {
            if (seatRow.mToiletInfo.isInStartLocation) {
                RectF start = buildStartRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, start);
                drawToiletIcon(canvas, start);
            }

            if (seatRow.mToiletInfo.isInMiddleLocation) {
                RectF middle = buildMiddleRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, middle);
                drawToiletIcon(canvas, middle);
            }

            if (seatRow.mToiletInfo.isInEndLocation) {
                RectF end = buildEndRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, end);
                drawToiletIcon(canvas, end);
            }

            rowOffsetY += facilityHeight + rowSpacing;
        }

        if (seatRow.hasBar) {
            if (seatRow.mBarInformation.isInStartLocation) {
                RectF start = buildStartRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, start);
                drawBarIcon(canvas, start);
            }

            if (seatRow.mBarInformation.isInMiddleLocation) {
                RectF middle = buildMiddleRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, middle);
                drawBarIcon(canvas, middle);
            }

            if (seatRow.mBarInformation.isInEndLocation) {
                RectF end = buildEndRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, end);
                drawBarIcon(canvas, end);
            }

            rowOffsetY += facilityHeight + rowSpacing;
        }

        if (seatRow.hasShowerRoom) {
            if (seatRow.mShowerRoomInfo.isInStartLocation) {
                RectF start = buildStartRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, start);
                drawShowerIcon(canvas, start);
            }
            if (seatRow.mShowerRoomInfo.isInMiddleLocation) {
                RectF middle = buildMiddleRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, middle);
                drawShowerIcon(canvas, middle);
            }
            if (seatRow.mShowerRoomInfo.isInEndLocation) {
                RectF end = buildEndRect(rowOffsetY, facilityHeight);
                fillLightRect(canvas, end);
                drawShowerIcon(canvas, end);
            }

            rowOffsetY += facilityHeight + rowSpacing;
        }


		// Exit takes precedence; a bassinet only reserves space here, and its icon is drawn per
		// seat further down.
		if ((seatRow.hasExit) && (seatRow.hasBassinetSeat)) {
			drawExitRow(canvas);
		} else if (seatRow.hasExit) {
			drawExitRow(canvas);
		} else if (seatRow.hasBassinetSeat) {
			rowOffsetY += bassinetHeight + rowSpacing;

		}

		/**
		 * Draw wings
		 */

		if (seatMapEntity.wingsStartRowOffset == seatRow.rowNumber) {
			// Wing markers start at this row's seat top, after its facility bands.
			drawWingMarkers(canvas);
		}

		// The left row-number box is seatColumnOffset wide and ends where the row starts.
		float leftRowLabelX = startX - this.seatColumnOffset;
		startX = startX + (this.getStartSeatOffSet());

		// Looked up once per row from the first drawn seat's cabin class.
		String flightClass = null;

		for (Seat seat : seatRow.cells) {

			// Every cell's rect is set, including empty and path cells, before the type check.
			RectF rect = (RectF) seat.mRect;

			rect.set(startX, rowOffsetY, startX + seatWidth, rowOffsetY + seatHeight);


			// Empty cells take seat width plus gap like a seat; path cells take only the aisle
			// width, as continue skips the gap.
			if (seat.seatType == SeatMapEntity.TYPE_EMPTY) {
				// draw nothing just add space

			} else if (seat.seatType == SeatMapEntity.TYPE_PATH) {
				// draw space just for path/aisle
				startX += aisleWidth;
				continue;

			} else {
				// draw seat

				if (flightClass == null) {
					flightClass = tripsUtils.getFlightClass(seat.cabinClass);
				}

				Drawable d = drawableProvider.getSeatDrawable(flightClass,
						seat.isAvailable, seat.isSelected());

				if (d != null) {

					Rect rounded = new Rect();
					rect.round(rounded);
					d.setBounds(rounded);

					d.draw(canvas);
				}

				// The unavailable marker is sized by unavailableIconWidth by bassinetIconHeight
				// and is not drawn in rows that have a toilet.
				if ((seat.isAvailable == 0) && (!seatRow.hasToilet)) {
					canvas.drawBitmap(drawableProvider.unavailableBitmap, null,
							new RectF(rect.centerX() - unavailableIconWidth / 2,
									rect.centerY() - bassinetIconHeight / 2,
									rect.centerX() + unavailableIconWidth / 2,
									rect.centerY() + bassinetIconHeight / 2),
							null);
				}

				// A selected seat is marked available and selected on the entity, then redrawn
				// with its number.
				if (seat.isSelected()) {
					seat.setAvailable(1);
					seat.setSelect(true);

					// Only the first frame records the rect used for centering.
					if (firstDraw) {
						selectedRect = rect;
					}

					drawSeatIcon(canvas, seat, true);
				}

				if (seat.isBassinetSeat) {
					// Top of the bassinet band already passed above this row.
					float y = rowOffsetY - (bassinetHeight + rowSpacing);

					String text = seat.seatNumber;
					// Strips the digits to get the seat letter, e.g. "12A" becomes "A", which
					// positionOfFacility maps to a section.
					text = text.replaceAll("\\d", "").trim();

					RectF rectFacility = null;

					if (seatMapEntity.positionOfFacility(text, seatRow.isUpperDeck) == SeatMapEntity.SECTION_START) {
						rectFacility = buildStartRect(y, bassinetHeight);
					} else if (seatMapEntity.positionOfFacility(text, seatRow.isUpperDeck) == SeatMapEntity.SECTION_MIDDLE) {
						rectFacility = buildMiddleRect(y, bassinetHeight);
					} else if (seatMapEntity.positionOfFacility(text, seatRow.isUpperDeck) == SeatMapEntity.SECTION_END) {
						rectFacility = buildEndRect(y, bassinetHeight);
					}

					Paint paint = new Paint();
					paint.setColor(Color.parseColor("#F6F6F6"));
					paint.setStyle(Paint.Style.FILL);
					canvas.drawRect(rectFacility, paint);

					float leftBoxBound = rectFacility.centerX()
							- facilityIconWidth / 2;
					float upperBoxBound = rectFacility.centerY()
							- facilityIconHeight / 2;
					RectF borderRect = new RectF(leftBoxBound, upperBoxBound,
							rectFacility.centerX() + (facilityIconWidth / 2),
							rectFacility.centerY() + (facilityIconHeight / 2));

					canvas.drawBitmap(drawableProvider.facilityBitmap, null,
							borderRect, null);
				}
			}
			startX = startX + seatWidth + seatGap;
		}
		// Right row-number box starts after the last seat, minus the trailing gap, plus the start
		// offset.
		float rightRowLabelX = startX - this.seatGap
				+ (this.getStartSeatOffSet());

		// Draw row numbers
		drawCenteredText(canvas, seatColumnOffset, seatHeight, seatRow.rowNumber + "", leftRowLabelX, rowOffsetY, Color.BLACK, labelTextSize);
		drawCenteredText(canvas, seatColumnOffset, seatHeight, seatRow.rowNumber + "", rightRowLabelX, rowOffsetY, Color.BLACK, labelTextSize);

		// The cursor ends below the row plus one spacing.
		rowOffsetY += rowSpacing + seatHeight;
	}

	/**
	 * Centers the icon at natural size; e.g. band center (100, 50) and a 24×24 icon give (88, 38,
	 * 112, 62).
	 */
	private void drawToiletIcon(Canvas canvas, RectF toiletRect) {

		float leftBoxBound = toiletRect.centerX() - toiletIconWidth / 2;
		float upperBoxBound = toiletRect.centerY() - toiletIconHeight / 2;
		RectF toiletRectangle = new RectF(leftBoxBound, upperBoxBound,
				leftBoxBound + toiletIconWidth, upperBoxBound + toiletIconHeight);

		canvas.drawBitmap(drawableProvider.toiletBitmap, null, toiletRectangle, null);
	}

	/**
	 * Same centering as drawToiletIcon with the bar bitmap's size.
	 */
	private void drawBarIcon(Canvas canvas, RectF rect) {

		float leftBoxBound = rect.centerX() - barIconWidth / 2;
		float upperBoxBound = rect.centerY() - barIconHeight / 2;
		RectF barRectangle = new RectF(leftBoxBound, upperBoxBound,
				leftBoxBound + barIconWidth, upperBoxBound + barIconHeight);

		canvas.drawBitmap(drawableProvider.barBitmap, null, barRectangle, null);
	}

	/**
	 * Same centering as drawToiletIcon with the shower bitmap's size.
	 */
	private void drawShowerIcon(Canvas canvas, RectF rect) {

		float leftBoxBound = rect.centerX() - showerIconWidth / 2;
		float upperBoxBound = rect.centerY() - showerIconHeight / 2;
		RectF showerRectangle = new RectF(leftBoxBound, upperBoxBound,
				leftBoxBound + showerIconWidth, upperBoxBound + showerIconHeight);

		canvas.drawBitmap(drawableProvider.showerBitmap, null, showerRectangle, null);
	}

	/**
	 * LocaleUtils picks which bundled font file is used for row numbers and seat labels.
	 */
	private void initResources() {

		typeface = Typeface
				.createFromAsset(
						this.getContext().getAssets(),
						LocaleUtils.useEmiratesFont() ? "fonts/emirates_medium.otf"
								: "fonts/roboto_regular.ttf");
		scaleDetector = new ScaleGestureDetector(getContext(), new SeatScaleListener());
		gestureDetector = new GestureHelper(getContext(), gestureListener);


		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

		// Screen size stands in as map size until setSeatData measures the map; minScale is
		// computed from this width.
		viewWidth = metrics.widthPixels;
		viewHeight = metrics.heightPixels;

	}

	/**
	 * Sums the heights of rows whose numbers fall within the wings start and end offsets,
	 * inclusive, using the same per-row formula as setSeatData, plus a seat height and half a
	 * spacing; int addition truncates at each step.
	 */
	private int computeWingsHeight() {
		int height = 0;
		for (SeatRow seatRow : this.seatRows) {

			if (seatRow.rowNumber >= seatMapEntity.wingsStartRowOffset
					&& seatRow.rowNumber <= seatMapEntity.wingsEndRowOffset) {
				if (seatRow.hasToilet) {
					height += facilityHeight + rowSpacing;
				}
				if (seatRow.hasShowerRoom) {
					height += facilityHeight + rowSpacing;
				}

				if (seatRow.hasBar) {
					height += facilityHeight + rowSpacing;
				}

				if ((seatRow.hasExit) && (seatRow.hasBassinetSeat)) {
					height += exitButtonHeight + rowSpacing;
				} else if (seatRow.hasExit) {
					height += exitButtonHeight + rowSpacing;
				} else if (seatRow.hasBassinetSeat) {
					height += bassinetHeight + rowSpacing;
				}

				height += seatHeight + rowSpacing;
			}

		}

		height += seatHeight + rowSpacing / 2;

		return height;
	}

	/**
	 * Widest row measured as seats, empties and aisles without the trailing gap, cached after the
	 * first nonzero result. E.g. seat, seat, aisle, seat with width 40, gap 8, aisle 20 gives 48 +
	 * 48 + 20 + 48 - 8 = 156.
	 */
	public float getAggregateSeatColumnWidth() {
		if (aggregateColumnWidth == 0) {
			for (SeatRow row : this.seatRows) {
				float width = 0;
				for (int j = 0; j < row.cells.size(); j++) {
					Seat seat = row.cells.get(j);
					if (seat.seatType == SeatMapEntity.TYPE_EMPTY) {
						width += seatWidth + seatGap;

					} else if (seat.seatType == SeatMapEntity.TYPE_PATH) {
						width += aisleWidth;
					} else {
						width += seatWidth + seatGap;
					}

				}
				width -= seatGap;
				if (width > aggregateColumnWidth) {
					aggregateColumnWidth = width;
				}
			}

		}
		return aggregateColumnWidth;
	}

	/**
	 * Economy rows start one seat gap in; other classes start seatColumnOffset in, which leaves
	 * room for row numbers.
	 */
	private float getStartSeatOffSet() {
		if (this.container.flightClass
				.equalsIgnoreCase("Economy")) {

			return seatGap;
		} else {
			return seatColumnOffset;
		}
	}

	/**
	 * Band over the first seat group, starSeatCount seats of the current deck, without the
	 * trailing gap; e.g. offset 8, 3 seats of 40 with gap 8 gives 8 to 144.
	 */
	private RectF buildStartRect(float y, float height) {

		RectF rect = null;

		float leftBoundX = currentX + getStartSeatOffSet();
		float rightBoundX = leftBoundX
				+ seatMapEntity.starSeatCount[upperDeck ? 1 : 0]
				* (seatWidth + seatGap);

		rect = new RectF(leftBoundX, y, rightBoundX - seatGap, y + height);

		return rect;
	}

	/**
	 * Band over the middle group, which begins after the first group and one aisle.
	 */
	private RectF buildMiddleRect(float y, float height) {

		RectF rect = null;

		float leftBoundX = currentX + getStartSeatOffSet();
		leftBoundX = leftBoundX
				+ seatMapEntity.starSeatCount[upperDeck ? 1 : 0]
				* (seatWidth + seatGap) + aisleWidth;
		float rightBoundX = leftBoundX
				+ seatMapEntity.middleSeatCount[upperDeck ? 1 : 0]
				* (seatWidth + seatGap);

		rect = new RectF(leftBoundX, y, rightBoundX - seatGap, y + height);

		return rect;
	}

	/**
	 * Band from after the first group, middle group and two aisles to the right edge of the widest
	 * row.
	 */
	private RectF buildEndRect(float y, float height) {

		RectF rect = null;

		float leftBoundX = currentX + getStartSeatOffSet();

		float rightBoundX = leftBoundX + getAggregateSeatColumnWidth();

		leftBoundX = leftBoundX
				+ seatMapEntity.starSeatCount[upperDeck ? 1 : 0]
				* (seatWidth + seatGap) + aisleWidth
				+ seatMapEntity.middleSeatCount[upperDeck ? 1 : 0]
				* (seatWidth + seatGap) + aisleWidth;

		rect = new RectF(leftBoundX, y, rightBoundX, y + height);

		return rect;
	}

	/**
	 * Fills the rect with a fixed solid color, using a fresh Paint each call.
	 */
	private void fillLightRect(Canvas canvas, RectF rect) {

		Paint paint = new Paint();
		getResources();
		paint.setColor(Color.parseColor("#C2C2C2"));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(rect, paint);
	}

	/**
	 * Centers text in a width×height box whose top-left is at leftMargin, topMargin, using the
	 * view's typeface.
	 */
	private void drawCenteredText(Canvas canvas, float width, float height,
								  String text, float leftMargin, float topMargin, int textColor, float textSize) {

		TextPaint textPaint = new TextPaint();
		textPaint.setTypeface(typeface);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);

		float baseline = (textPaint.descent() - textPaint.ascent()) / 2
				- textPaint.descent();

		RectF rect = new RectF(0, 0, width, height);

		canvas.drawText(text, rect.centerX() + leftMargin, rect.centerY()
				+ topMargin + baseline, textPaint);
	}

	/**
	 * Draws exit markers 6 pixels inside each side, the right one mirrored from the map's right
	 * edge less the side strip, then advances the cursor by one exit band.
	 */
	private void drawExitRow(Canvas canvas) {

		// Draw the left side
		float leftExitX = currentX + 6;
		RectF leftRect = new RectF(leftExitX, rowOffsetY, exitButtonWidth
				+ leftExitX, rowOffsetY + exitButtonHeight);
		canvas.drawBitmap(drawableProvider.exitLeftBitmap, null, leftRect, null);
		drawExitLabel(canvas, leftRect);

		// Draw the right side
		float rightExitX = viewWidth - sideWidth - exitButtonWidth - 6;
		RectF rightRect = new RectF(rightExitX, rowOffsetY, exitButtonWidth
				+ rightExitX, rowOffsetY + exitButtonHeight);
		canvas.drawBitmap(drawableProvider.exitRightBitmap, null, rightRect, null);
		drawExitLabel(canvas, rightRect);

		rowOffsetY += exitButtonHeight + rowSpacing;
	}

	/**
	 * Both markers are wingsHeight tall from the current row top; the left one fills the strip
	 * left of currentX and the right one starts at the seat area's right edge.
	 */
	private void drawWingMarkers(Canvas canvas) {
		float l = currentX - sideWidth;
		float t = wingsHeight;
		RectF rect = new RectF(l, rowOffsetY, l + sideWidth, rowOffsetY
				+ t);

		Drawable d = drawableProvider.facilityLeftDrawable;
		if (d != null) {
			Rect rounded = new Rect();
			rect.round(rounded);
			d.setBounds(rounded);
			d.draw(canvas);
		}

		float startX = currentX + (this.getStartSeatOffSet());
		float endX = startX + getAggregateSeatColumnWidth()
				+ (this.getStartSeatOffSet());
		RectF rectRight = new RectF(endX, rowOffsetY, endX + sideWidth,
				rowOffsetY + t);

		d = drawableProvider.facilityRightDrawable;
		if (d != null) {
			Rect rounded = new Rect();
			rectRight.round(rounded);
			d.setBounds(rounded);
			d.draw(canvas);
		}

	}

	/**
	 * Fills the side strips with a fixed solid color, using a fresh Paint each call.
	 */
	private void fillPinkRect(Canvas canvas, RectF rect) {

		Paint paint = new Paint();
		getResources();
		paint.setColor(Color.parseColor("#F8F8F8"));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(rect, paint);
	}

	/**
	 * Writes "EXIT" rotated -90 degrees about its anchor so it reads upward; save and
	 * restoreToCount keep the rotation from reaching later drawing.
	 */
	private void drawExitLabel(Canvas canvas, RectF bounds) {

		TextPaint textPaint = new TextPaint();
		getContext();
		textPaint.setColor(0xFF686868);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(exitTextSize);
		textPaint.setAntiAlias(true);

		String text = "Exit";
		// measureText returns the horizontal width, which becomes the vertical extent after
		// rotation.
		float textHeight = textPaint.measureText("Exit");
		float textPadding = textHeight / 3;
		// Horizontal anchor inside the button; e.g. text size 12 and button width 30 give 12 + 9 -
		// 2 = 19.
		float baseline = (exitTextSize) + (exitButtonWidth / 2 - ((exitTextSize) / 2)) - 2;

		int count = canvas.save();

		canvas.rotate(-90.0f, bounds.left + baseline, bounds.top + (textHeight
				+ textPadding));
		canvas.drawText(text.toUpperCase(), bounds.left + baseline, bounds.top + (textHeight
				+ textPadding), textPaint);
		canvas.restoreToCount(count);

	}

	/**
	 * Draws a seat into its stored rect with the drawable for its class, availability and
	 * selection, optionally adding its number in white.
	 */
	private void drawSeatIcon(Canvas canvas, Seat seat, boolean text) {

		if (canvas == null) {
			return;
		}

		RectF rect = (RectF) seat.mRect;

		String flightClass = tripsUtils.getFlightClass(seat.cabinClass);

		Drawable d = drawableProvider.getSeatDrawable(flightClass,
				seat.isAvailable, seat.isSelected());

		if (d != null) {

			Rect rounded = new Rect();
			rect.round(rounded);
			d.setBounds(rounded);

			d.draw(canvas);
		}

		if (text) {
			drawCenteredText(canvas, rect.width(), rect.height(),
					seat.seatNumber, rect.left, rect.top, Color.WHITE,
					seatTextSize);
		}
	}

	/**
	 * Touch Handling
	 */

	@Override public boolean onTouchEvent(MotionEvent event) {

		// Both detectors see every event, and the event is consumed if either used it.
		boolean resultScale = scaleDetector.onTouchEvent(event);
		boolean resultGestures = gestureDetector.handleTouch(event);

		boolean consumeEvent = resultGestures || resultScale;

		return consumeEvent || super.onTouchEvent(event);
	}

	/**
	 * Listeners
	 */

	/**
	 * ScaleListener : handle pinch to zoom
	 * 
	 */
	final class SeatScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {

		/**
		 * Ignores the exact pinch factor: a shrinking step targets minScale and any other targets
		 * 1.0, so pinching snaps between those two levels in a 250 ms animation about the focus.
		 * E.g. current 0.5 and factor 1.02 target 1.0, a relative scale of 2.
		 */
		@Override public boolean onScale(ScaleGestureDetector detector) {
			// here we put all computations for the matrix
			Matrix tmp = new Matrix(transformMatrix);
			Matrix scaleMatrix = new Matrix();
			float[] values = new float[9];
			tmp.getValues(values);

			// check the current scale of the matrix and adjust as necessary
			// whenever the scale gets bigger, we never want to
			// it to scale larger than 1.0f
			float scale, curScale = values[Matrix.MSCALE_X];
			float finalScale = detector.getScaleFactor();
			if (finalScale < 1.0f) {
				finalScale = minScale;
			} else {
				finalScale = 1.0f;
			}
			// need to find the ratio between current scale of the matrix and
			// the scale we want to scale to if current scale is 1.0f, then
			// scale will always be equal to final scale
			scale = finalScale / curScale;

			scaleMatrix.setScale(scale, scale, detector.getFocusX(),
					detector.getFocusY());
			clampMatrix(tmp, scaleMatrix);
			animateMatrix(transformMatrix, tmp, 250);

			return true;
		}
	}

	/**
	 * Handles taps and scrolling
	 */

	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		// Claims every down event.
		@Override public boolean onDown(MotionEvent e) {
			return true;
		}

		// Does nothing when the container's info panel flag is off. At full scale the tap is
		// hit-tested against seats; otherwise it zooms to full scale about the tap point.
		@Override public boolean onSingleTapConfirmed(MotionEvent e) {

			if (!SeatMapView.this.container.infoPanelOpen) {
				return true;
			}

			if (transformMatrix == null) {
				return false;
			}

			float[] values = new float[9];
			transformMatrix.getValues(values);
			if (values[0] >= 1.0f)

			{

				// we see if any of the seats have been tapped
				// do this by traversing the seat models and
				// checking each models seat bounds rect ("mRect")

				/**
				 * Now, we will attempt to get the correct seat for the touched
				 * position. However, the issue is that the seats will move with
				 * transformation matrix offsets. Thus the best way to get the
				 * accurate location is to translate the touched point by the
				 * values in the transform matrix.
				 */
				Matrix m = new Matrix(transformMatrix);
				float[] p = new float[9];
				m.getValues(p);

				float sX = p[0];
				if (sX == 0) {
					sX = 1;
				}
				float tX = p[2];

				float sY = p[4];
				if (sY == 0) {
					sY = 1;
				}
				float tY = p[5];

				// Inverts the transform; e.g. scale 1, translation -200 and touch x 300 give map x
				// 500.
				int xp = (int) (e.getX() / sX - tX / sX);
				int yp = (int) (e.getY() / sY - tY / sY);

				float rowY = (float) yp;
				float rowX = (float) xp;

				/**
				 * Remove the height of the facility areas above the touched point
				 */
				SeatRow touchedSeatRow = null;
				// Removes the height of each facility band starting at or above the touch,
				// stopping at the first one below, so rows can be found by uniform pitch.
				float y = (float) yp;
				float adjustedY = y;
				for (RectF rectFacility : SeatMapView.this.facilityRects) {
					if (y < rectFacility.top) {
						break;
					}

					adjustedY -= rectFacility.height();
				}

				int rowIndex = -1;
				if (!SeatMapView.this.seatRows.isEmpty()) {
					/**
					 * To get our row Index we remove the first row Y Position,
					 * and divide it by both the row and seat height
					 */
					rowIndex = (int) ((adjustedY - SeatMapView.this.seatRows.get(0).YPosition) / (SeatMapView.this.seatHeight + SeatMapView.this.rowSpacing));
				}

				if (rowIndex > -1 && rowIndex < SeatMapView.this.seatRows.size()) {
					touchedSeatRow = SeatMapView.this.seatRows.get(rowIndex);
				}

				Seat touchedSeat = null;

				if (touchedSeatRow != null) {
					// The seat is then matched against its real rect using the unadjusted map
					// coordinates.
					touchedSeat = getSeatByCoordinates(touchedSeatRow.cells, rowX, rowY);
				}

				if (touchedSeat != null) {

					if (listener != null) {
						listener.onSeatClicked(SeatMapView.this, touchedSeat);
					}

				}

				return true;

			} else {
				/**
				 * Zoom in to full scale around the tapped point
                 */
                Matrix m = new Matrix(SeatMapView.this.transformMatrix);
                Matrix scaleMatrix = new Matrix();
                float[] nums = new float[9];
                m.getValues(nums);
                float newScale = 1;
                if (newScale < 1.0f) {
                    newScale = minScale;
                } else {
                    newScale = 1.0f;
                }
                // Divides the target scale 1.0 by the current scale to get the relative factor;
                // e.g. 0.8 gives 1.25 about the tap.
                newScale /= nums[0];

                scaleMatrix.setScale(newScale, newScale, e.getX(), e.getY());
                clampMatrix(m, scaleMatrix);

                animateMatrix(SeatMapView.this.transformMatrix, m, 250);
            }
            return true;
        }

        // While no pinch is running, pans by the negative scroll distance and clamps straight into
        // transformMatrix without animation.
        @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            boolean handled = true;

            if (!scaleDetector.isInProgress()) {
                if (transformMatrix != null) {
                    Matrix m = transformMatrix;
                    Matrix scale = new Matrix();
                    float[] nums = new float[9];
                    nums[Matrix.MSCALE_X] = 1;
                    nums[Matrix.MSKEW_X] = 0;
                    nums[Matrix.MTRANS_X] = -distanceX;
                    nums[Matrix.MSKEW_Y] = 0;
                    nums[Matrix.MSCALE_Y] = 1;
                    nums[Matrix.MTRANS_Y] = -distanceY;
                    nums[Matrix.MPERSP_0] = 0;
                    nums[Matrix.MPERSP_1] = 0;
                    nums[Matrix.MPERSP_2] = 1;

                    scale.setValues(nums);
                    clampMatrix(m, scale);
                    invalidate();
                }
            }
            return handled;
        }
    };



    /**
     * Post-concatenates mx onto currentMatrix and writes the bounded result back into it.
     * Translation is kept between 0 and the amount the scaled map exceeds the canvas, or pinned to
     * 0 when the map is smaller; scale is then held between minScale and 1. E.g. map width 1350 at
     * 0.8 on a 1080 canvas forces x translation 0.
     */
    private void clampMatrix(Matrix currentMatrix, Matrix mx) {

        if (currentMatrix == null) {
            return;
        }

        Matrix tmp = new Matrix(currentMatrix);
        float[] values = new float[9];
        tmp.postConcat(mx);
        tmp.getValues(values);

        float width = viewWidth * values[Matrix.MSCALE_X];
        float height = viewHeight * values[Matrix.MSCALE_Y];

        float left = width - canvasWidth;
        float up = height - this.canvasHeight;

        if (values[Matrix.MTRANS_X] > 0.0f) {
            values[Matrix.MTRANS_X] = 0.0f;
        }
        if (values[Matrix.MTRANS_X] < -left) {
            values[Matrix.MTRANS_X] = -left;
        }
        if (left < 0) {
            values[Matrix.MTRANS_X] = 0;
        }
        if (values[Matrix.MTRANS_Y] > 0.0f) {
            values[Matrix.MTRANS_Y] = 0.0f;
        }
        if (values[Matrix.MTRANS_Y] < -up) {
            values[Matrix.MTRANS_Y] = -up;
        }
        if (up < 0) {
            values[Matrix.MTRANS_Y] = 0;
        }

        if (values[0] < minScale) {
            values[0] = minScale;
            values[4] = minScale;

        }

        if (values[0] > 1.0f) {
            values[0] = 1.0f;
            values[4] = 1.0f;
        }
        currentMatrix.setValues(values);

    }

    /**
     * Linearly interpolates scale and translation from mx1's values at start to mx2's, writing
     * each frame into transformMatrix rather than mx1. Each frame is clamped with an identity
     * matrix and invalidates; only the x scale is read and it is applied to both axes.
     */
    private void animateMatrix(final Matrix mx1, final Matrix mx2, int duration) {
        final float[] values1 = new float[9];
        final float[] values2 = new float[9];

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

        mx1.getValues(values1);
        mx2.getValues(values2);

        final float MTRANS_X_JUMP = values1[Matrix.MTRANS_X];
        final float MTRANS_Y_JUMP = values1[Matrix.MTRANS_Y];
        final float MSCALE_JUMP = values1[Matrix.MSCALE_X];

        final float MTRANS_X_OFFSET = values2[Matrix.MTRANS_X] - values1[Matrix.MTRANS_X];
        final float MTRANS_Y_OFFSET = values2[Matrix.MTRANS_Y] - values1[Matrix.MTRANS_Y];
        final float MSCALE_OFFSET = values2[Matrix.MSCALE_X] - values1[Matrix.MSCALE_X];

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (Float) animation.getAnimatedValue();
                float[] values = new float[9];
                transformMatrix.getValues(values);

                float scale = MSCALE_JUMP + MSCALE_OFFSET * percent;
                values[Matrix.MSCALE_X] = scale;
                values[Matrix.MSCALE_Y] = scale;
                values[Matrix.MTRANS_X] = MTRANS_X_JUMP + MTRANS_X_OFFSET * percent;
                values[Matrix.MTRANS_Y] = MTRANS_Y_JUMP + MTRANS_Y_OFFSET * percent;
                transformMatrix.setValues(values);

                Matrix tmp = new Matrix();
                float[] nums = new float[9];
                nums[Matrix.MSCALE_X] = 1;
                nums[Matrix.MSKEW_X] = 0;
                nums[Matrix.MTRANS_X] = 0;
                nums[Matrix.MSKEW_Y] = 0;
                nums[Matrix.MSCALE_Y] = 1;
                nums[Matrix.MTRANS_Y] = 0;
                nums[Matrix.MPERSP_0] = 0;
                nums[Matrix.MPERSP_1] = 0;
                nums[Matrix.MPERSP_2] = 1;

                tmp.setValues(nums);
                clampMatrix(transformMatrix, tmp);

                invalidate();

            }
        });

        animator.start();
    }

    /**
     * Returns the extra height a row needs for its bassinet, exit, toilet,
     * shower room and bar areas, including row spacing
     */
    private float rowExtraHeight(SeatRow row) {

        // Bassinet and exit share one band, so the larger of the two counts; toilet, shower and
        // bar each add a band.
        float height = 0;

        if (row.hasBassinetSeat) {
            height = Math.max(0, bassinetHeight + rowSpacing);
        }

        if (row.hasExit) {
            height = Math.max(height, exitButtonHeight + rowSpacing);
        }

        if (row.hasToilet) {
            height += facilityHeight + rowSpacing;
        }

        if (row.hasShowerRoom) {
            height += facilityHeight + rowSpacing;
        }
        if (row.hasBar) {
            height += facilityHeight + rowSpacing;
        }
        return height;
    }

    /**
     * Only Bassinet and Other are requested within this class.
     */
    enum FacilityType {
        Bassinet, Exit, Other
    }

    /**
     * Economy bands are one seat tall for a bassinet and two for other facilities; other classes
     * use two thirds and one and a half seat heights. E.g. seat height 60 outside economy gives 40
     * and 90.
     */
    private float facilitySize(String flightClass, FacilityType type) {

        float height = 0;

        if ("Economy".equalsIgnoreCase(flightClass)) {

            switch (type) {
                case Exit:
                    height = exitButtonHeight;
                    break;
                case Bassinet:
                    height = seatHeight;
                    break;
                case Other:
                    height = (float) (seatHeight * 2);
                    break;
            }
        }else{
            switch (type) {
                case Exit:
                    height = exitButtonHeight;
                    break;
                case Bassinet:
                    height = (float) (seatHeight * 2 / 3);
                    break;
                case Other:
                    height = (float) (seatHeight + seatHeight / 2);
                    break;
            }
        }

        return height;

    }

    /**
     * Returns the normal seat whose bounds contain the given coordinates
     */
    private Seat getSeatByCoordinates(List<Seat> seatRow, float x, float y) {

        // The first matching seat in list order wins; empty and path cells are skipped even though
        // drawRow sets their rects.
        Seat foundSeat = null;

        for (Seat seat : seatRow) {

            if (seat.seatType != SeatMapEntity.TYPE_NORMAL_SEAT) {
                continue;
            }

            RectF bounds = (RectF) seat.mRect;

            if (bounds != null) {
                if (bounds.contains(x, y)) {
                    foundSeat = seat;
                    break;
                }
            }
        }

        return foundSeat;
    }

}
