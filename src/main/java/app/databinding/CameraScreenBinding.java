/*
 * Holds direct references to the seven views of a camera capture screen, so callers can reach them
 * without looking them up again. The class declares no bindable variables and leaves the binding
 * lifecycle to a concrete subclass. The constructor first hands the component, the root and the
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGuideline;

  @NonNull
  public final Guideline cameraGuideline;

  @NonNull
  public final TextView cameraHint;

  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final ImageView cameraSuccess;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ImageView captureImage;

  protected CameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGuideline, Guideline cameraGuideline, TextView cameraHint,
      CameraView cameraPreview, ImageView cameraSuccess, Button captureButton,
      ImageView captureImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.cameraGuideline = cameraGuideline;
    this.cameraHint = cameraHint;
    this.cameraPreview = cameraPreview;
    this.cameraSuccess = cameraSuccess;
    this.captureButton = captureButton;
    this.captureImage = captureImage;
  }
}
