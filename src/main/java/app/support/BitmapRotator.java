/*
 * Builds a new bitmap through a rotation matrix with filtering on; at 90 degrees the result's
 * width and height swap.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates a bitmap by a number of degrees.
 */
abstract class BitmapRotator {

    static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
