/*
 * Animates single-character text views: typeCharacter fades a new character in from transparent,
 * and fadeOutAndClear fades the view out and then empties its text.
 */
package app.support;

import android.view.View;
import android.widget.TextView;

public abstract class TextAnimations {

  public static void typeCharacter(TextView pin, char symbol, long duration) {

    pin.setText(new char[]{symbol}, 0, 1);
    pin.setAlpha(0f);
    pin.setVisibility(View.VISIBLE);
    // A view's animate() returns the same animator, so clearing the listener stops a clear
    // listener left by an earlier fadeOutAndClear from erasing this character when the fade-in
    // ends.
    pin.animate().alpha(1f).setDuration(duration).setListener(null);
  }

  public static void fadeOutAndClear(TextView view, long duration) {
    view.animate().alpha(0f).setDuration(duration).setListener(new ClearTextAnimatorListener(view));
  }
}
