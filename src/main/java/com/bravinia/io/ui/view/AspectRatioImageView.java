/*
 * Sizes an image view so that one side follows the other through a stored ratio. The constructor
 * reads the ratio and the side to adjust from styled attributes. onMeasure lets the superclass
 * measure first, then recomputes the chosen side from the other measured side.
 */
package com.bravinia.io.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.AttrStyleables;

public class AspectRatioImageView extends AppCompatImageView {

    private double aspectRatio;
    private int dimensionToAdjust;
    
    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                AttrStyleables.AspectRatioImageView
        );
        try {
            // Attribute index 0 defaults to 1, so without it width and height come out equal.
            aspectRatio = styledAttributes.getFloat(0, 1);
            dimensionToAdjust = styledAttributes.getInt(1, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    int divideByRatio(int a, double b) {
        // A zero ratio yields 0 instead of dividing by zero.
        return b == 0 ? 0 : (int) Math.round(a / b);
    }

    int multiplyByRatio(int a, double b) {
        return (int) Math.round(a * b);
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public int getDimensionToAdjust() {
        return dimensionToAdjust;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Mode 0 derives height from width, so width 300 at ratio 1.5 gives height 200. Any other
        // value derives width from height, so height 200 gives width 300.
        if (dimensionToAdjust == 0) {
            measuredHeight = divideByRatio(measuredWidth, aspectRatio);
        } else {
            measuredWidth = multiplyByRatio(measuredHeight, aspectRatio);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
