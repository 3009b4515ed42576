/*
 * Clickable text span that runs its action through the main-thread helper when tapped, keeping the
 * default link drawing except for the underline.
 */
package app.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ActionSpan extends ClickableSpan {

  final Runnable action;

  ActionSpan(Runnable action) {
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    MainThreadHelper.runOnMainThread(action);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Drops only the underline; the link colour set by the superclass stays.
    ds.setUnderlineText(false);
  }
}
