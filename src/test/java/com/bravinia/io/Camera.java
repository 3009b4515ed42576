/*
 * Supplies JPEG-like bytes and pushes them into a CameraView as if a picture had been taken. A
 * PictureResult.Stub is built through its non-public constructor and filled with the bytes, JPEG
 * format, front facing and a 1x1 size. It is then passed to dispatchOnPictureTaken on the object
 * held in the view's private mCameraCallbacks field, all by reflection. Any reflective failure
 * becomes an IllegalStateException.
 */
package com.bravinia.io;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

/** The face scans of the tests: Robolectric has no camera, so a CameraView is handed its picture here. */
public final class Camera {

    private Camera() {
    }

    /** A picture of a face: a JPEG start, then bytes of its own. */
    public static byte[] face() {
        // 64 bytes of random content, so faces from separate calls differ; the first three are
        // then overwritten with the fixed start.
        byte[] face = new byte[64];
        new Random().nextBytes(face);
        System.arraycopy(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff}, 0, face, 0, 3);
        return face;
    }

    /** The camera delivers a picture, as CameraView does once it has taken one. */
    public static void takePicture(CameraView camera, byte[] jpeg) {
        try {
            // The Stub's constructor is not public, hence setAccessible before newInstance.
            Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
            newStub.setAccessible(true);
            PictureResult.Stub picture = newStub.newInstance();
            picture.data = jpeg;
            picture.format = PictureFormat.JPEG;
            picture.facing = Facing.FRONT;
            picture.size = new Size(1, 1);
            // mCameraCallbacks is a private field of CameraView; if it is absent the lookup throws
            // NoSuchFieldException, which the catch below turns into an IllegalStateException.
            Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
            callbacks.setAccessible(true);
            Object dispatcher = callbacks.get(camera);
            // Looked up on the dispatcher's runtime class with the exact Stub parameter type, so a
            // method taking another type would not match.
            Method dispatch = dispatcher.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
            dispatch.setAccessible(true);
            dispatch.invoke(dispatcher, picture);
        } catch (ReflectiveOperationException e) {
            // A reflective failure ends the test with an unchecked exception instead of a silent
            // no-op.
            throw new IllegalStateException(e);
        }
    }
}
