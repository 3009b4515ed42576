/*
 * Animator listener that empties its TextView's text when the animation ends, leaving the view's
 * alpha as the animation left it.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

final class ClearTextAnimatorListener extends AnimatorListenerAdapter {

  final TextView textView;

  ClearTextAnimatorListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    textView.setText("");

  }
}
