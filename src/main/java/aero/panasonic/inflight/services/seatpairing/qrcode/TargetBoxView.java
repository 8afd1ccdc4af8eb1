/*
 * Custom view that draws a green, 2-pixel outlined square centered in its bounds, with a side
 * equal to half of its shorter dimension.
 */
package aero.panasonic.inflight.services.seatpairing.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TargetBoxView extends View {
    private Rect rect;

    public TargetBoxView(Context context) {
        super(context);
    }

    public TargetBoxView(Context context, AttributeSet aS) {
        super(context, aS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth ();
        int height = getHeight ();
        // For an 800x600 view, size is 300, left is 250 and top is 150, which gives a square from
        // (250,150) to (550,450).
        int size = Math.min (width, height) /2;
        int left = (width - size) /2;
        int top = (height - size) /2;

        Paint aPaint = new Paint();
        aPaint.setColor (Color.GREEN);
        aPaint.setStyle (Paint.Style.STROKE); // 枠線
        aPaint.setStrokeWidth (2); // 2px
        rect = new Rect (left, top, left + size, top + size); // 四角形をあらわす左上・右下を設定。 左上が原点
        canvas.drawRect (rect, aPaint); // 四角形を描画

        super.onDraw(canvas);
    }
}
