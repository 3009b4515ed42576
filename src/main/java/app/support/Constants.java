/*
 * Shared app-wide constants: a date-time pattern, the camera permission list, a Gson list type and
 * a directory path template.
 */
package app.support;

import android.Manifest;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class Constants {
  /**Current date format*/
  public static final DateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");

  /**Array of permissions for camera access*/
  public static final String[] cameraPermissions = new String[] {Manifest.permission.CAMERA};

  /**
   * Represents type of {@code ArrayList<Long>}
   */
  public static final Type longListType = TypeToken.getParameterized(ArrayList.class, Long.class).getType();
  /**
   * Format template whose %s is a base path; String.format(directoryFormat, "/data") yields
   * "/data" + separator + "CovrDirectory".
   */
  public static final String directoryFormat = "%s" + File.separator + "CovrDirectory";
}
