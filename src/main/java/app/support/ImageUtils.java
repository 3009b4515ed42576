/*
 * Reads a JPEG's EXIF orientation and bakes the rotation into the pixels; also reads whole files
 * into byte arrays. rotateImageFile maps the orientation tag to 0, 90, 180 or 270 degrees. Only
 * for a nonzero angle does it write a rotated copy next to the file and put that copy in place of
 * the original.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class ImageUtils {

    private static int rotationForOrientation(int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        // Normal, undefined, mirrored and transposed orientations all give 0, so those images are
        // left unchanged.
        return 0;
    }

    private static int readRotation(String path) throws IOException {
        int orientation = readExifOrientation(path);
        return rotationForOrientation(orientation);
    }

    private static int readExifOrientation(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        // A missing orientation tag reads as ORIENTATION_NORMAL, which maps to 0.
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    public static File rotateImageFile(File file) throws IOException {
        String path = file.getAbsolutePath();
        int rotation = readRotation(path);
        if (rotation != 0) {
            // Created in the source's directory, so renameTo works within one file system.
            File outputFile = File.createTempFile("ROTATED", ".jpeg", file.getParentFile());
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            // Re-encoded as JPEG at quality 100. Bitmap.compress writes no EXIF, so the result has
            // no orientation tag, and a second call leaves it alone.
            BitmapRotator.rotate(BitmapFactory.decodeFile(path), rotation)
                    .compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            file.delete();
            // After the rename, the original path holds the rotated image, which is why the same
            // File is returned.
            outputFile.renameTo(file);
            outputStream.flush();
            outputStream.close();
        }
        return file;
    }

    public static byte[] readFileBytes(File file) throws IOException {
        RandomAccessFile rfile = new RandomAccessFile(file,"r");
        // Sized from the file length through an int cast, so the whole file must fit in one array.
        byte[] b = new byte[(int) rfile.length()];
        rfile.readFully(b);
        return b;
    }

}
