/*
 * TouchableSpan that passes its text, background and pressed colours to the superclass and runs
 * its action through the main-thread helper when tapped.
 */
package app.support;

import android.view.View;

import com.bravinia.io.ui.component.TouchableSpan;

final class StyledActionSpan extends TouchableSpan {

  final Runnable action;

  StyledActionSpan(int textColor, int bgColor, int bgPressedColor, Runnable action) {

    super(textColor, bgColor, bgPressedColor);

    this.action = action;
  }

  @Override
  public void onClick(View view) {
    MainThreadHelper.runOnMainThread(action);
  }

}
