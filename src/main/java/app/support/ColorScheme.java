/*
 * Provides the three colours a styled link span needs: text, background and pressed background.
 */
package app.support;

import androidx.annotation.ColorInt;

public abstract class ColorScheme {

  @ColorInt
  public abstract int getTextColor();

  @ColorInt
  public abstract int getBackgroundColor();

  @ColorInt
  public abstract int getPressedColor();

}
