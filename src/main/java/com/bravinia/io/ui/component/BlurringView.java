/*
 * Draws a blurred, downscaled snapshot of another view under an overlay tint. Each draw renders
 * the target view through a scaled canvas into a small bitmap, blurs it with a RenderScript
 * intrinsic into a second bitmap, then scales that up onto this view and paints the overlay color.
 * Buffers are rebuilt only when the target's size or the downsample factor changes. The
 * RenderScript context is destroyed on detach and recreated on attach.
 */
package com.bravinia.io.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import app.binding.AttrStyleables;

/**
 * A view that draws a blurred, downscaled copy of another view.
 */
public class BlurringView extends View {
    /**
     * Set when the downsample factor changes, so that prepareBuffers rebuilds the canvas and
     * allocations on the next draw.
     */
    private boolean dirty;
    private int lastWidth;
    private int lastHeight;
    private int downsampleFactor;
    private int overlayColor;
    private int blurRadius;
    /**
     * Receives the blur result from outputAllocation, while blurredBitmap holds the unblurred
     * snapshot that feeds inputAllocation.
     */
    private Bitmap outputBitmap;
    private Bitmap blurredBitmap;
    private Canvas canvas;
    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;

    private View blurredView;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The script has to exist before setBlurRadius runs below, because that method calls into
        // blurScript.
        initRenderScript(context);
        // Attribute indices 0, 1 and 2 are read as radius, downsample factor and overlay color,
        // with defaults 15, 1 and transparent.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrStyleables.BlurringView);
        setBlurRadius(ta.getInt(
                0, 15));
        setDownsampleFactor(ta.getInt(
                1, 1));
        setOverlayColor(ta.getColor(
                2, 0));
        ta.recycle();
    }

    private void initRenderScript(Context ctx) {
        this.renderScript = RenderScript.create(ctx);
        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    protected void blur() {
        this.inputAllocation.copyFrom(this.blurredBitmap);
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);

        this.outputAllocation.copyTo(this.outputBitmap);
    }

    protected boolean prepareBuffers() {
        final int width = this.blurredView.getWidth();
        final int height = this.blurredView.getHeight();

        if (this.canvas == null || this.dirty || this.lastWidth != width || this.lastHeight != height) {
            this.dirty = false;
            this.lastWidth = width;
            this.lastHeight = height;

            int scaledWidth = width / downsampleFactor;
            int scaledHeight = height / downsampleFactor;

            // pad the size up to a multiple of 4
            scaledWidth = scaledWidth - scaledWidth % 4 + 4;
            scaledHeight = scaledHeight - scaledHeight % 4 + 4;

            // Bitmaps are reallocated only when the padded size differs; otherwise the canvas and
            // allocations below are rebuilt on the existing bitmaps.
            if (this.outputBitmap == null || this.outputBitmap.getWidth() != scaledWidth
                    || this.outputBitmap.getHeight() != scaledHeight) {

                this.blurredBitmap = Bitmap.createBitmap(
                        scaledWidth,
                        scaledHeight, Bitmap.Config.ARGB_8888);
                if (this.blurredBitmap == null) {
                    return false;
                }
                this.outputBitmap = Bitmap.createBitmap(
                        scaledWidth,
                        scaledHeight, Bitmap.Config.ARGB_8888);
                if (this.outputBitmap == null) {
                    return false;
                }
            }

            // Scaling by 1/factor lets the target draw at its full coordinates into the smaller
            // bitmap.
            this.canvas = new Canvas(this.blurredBitmap);
            this.canvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            this.inputAllocation = Allocation.createFromBitmap(this.renderScript,
                    this.blurredBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // The output shares the input's type, so its size matches outputBitmap for the copy in
            // blur.
            this.outputAllocation = Allocation.createTyped(this.renderScript,
                    this.inputAllocation.getType());
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing canvas makes prepareBuffers rebuild the allocations against the new
        // RenderScript after the view is attached again.
        if (this.renderScript != null) {
            this.renderScript.destroy();
            this.renderScript = null;
            this.canvas = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.renderScript == null) {
            initRenderScript(getContext());
            // initRenderScript makes a new blur script, so the stored radius has to be applied to
            // it again.
            setBlurRadius(this.blurRadius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.blurredView == null || !prepareBuffers()) {
            return;
        }


            // Erasing clears the last frame before the target is redrawn. A ColorDrawable
            // background supplies the fill color, and anything else gives transparent.
            if(
                    blurredView.getBackground() != null && blurredView.getBackground() instanceof  ColorDrawable
            ) {
                blurredBitmap
                        .eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
            } else {
                blurredBitmap
                        .eraseColor(0);
            }


        this.blurredView.draw(this.canvas);
        blur();


        canvas.save();
        // Scaling by the factor stretches the small result back over this view, and padding can
        // make it slightly larger than the view.
        canvas.scale(downsampleFactor, downsampleFactor);
        canvas.drawBitmap(this.outputBitmap, 0, 0, null);
        canvas.restore();
        // The tint is drawn after restore, so it covers the view unscaled.
        canvas.drawColor(this.overlayColor);
    }


    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }


    /**
     * Change the blur radius.
     */
    public void setBlurRadius(int radius) {
        this.blurRadius = radius;
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        this.blurScript.setRadius(radius);
    }

    public void setDownsampleFactor(int factor) {
        // prepareBuffers divides by this value, so zero and negative factors are rejected. An
        // unchanged factor leaves the buffers alone.
        if (factor <= 0) {
            throw new IllegalArgumentException(
                    "Downsample factor must be greater than 0.");
        }
        if (this.downsampleFactor != factor) {
            this.downsampleFactor = factor;
            this.dirty = true;
        }
    }

    public void setOverlayColor(int color) {
        this.overlayColor = color;
    }
}
