/*
 * Draws an oval outline that fills the view's bounds and paints the area outside that oval white,
 * leaving the inside untouched. Every constructor builds the paints once; the path is rebuilt on
 * each draw.
 */
package com.bravinia.io.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bravinia.io.R;

public class FaceFocusView extends View {

    private Paint strokePaint;
    private Paint overlayPaint;
    private Path maskPath = new Path();

    public FaceFocusView(Context context) {
        super(context);
        initPaints();
    }

    public FaceFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FaceFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // The outline color and stroke width come from the resources covr_green and six_dp.
        int mColor = getResources().getColor(R.color.covr_green);
        float mWidth = getResources().getDimension(R.dimen.six_dp);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(mColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(mWidth);

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // reset is needed because addOval appends, so without it ovals would pile up across draws.
        maskPath.reset();
        maskPath.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The inverse even-odd fill makes the path cover everything outside the oval.
        maskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawOval(0, 0, getWidth(), getHeight(), strokePaint);
        canvas.drawPath(maskPath, overlayPaint);
        canvas.clipPath(maskPath);
        // The clip limits the white fill to outside the oval, so the outer half of the centered
        // stroke is painted over as well.
        canvas.drawColor(Color.WHITE);
    }
}
