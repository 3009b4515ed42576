/*
 * Forwards clicks to a replaceable delegate, so one wrapper can stay attached to a view while the
 * listener behind it changes.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryDetailsClickListener implements OnClickListener {
  /**
   * Overwritten on each setDelegate call; the wrapper object itself is reused.
   */
  private OnClickListener delegate;

  /**
   * Returns null for a null delegate, so the result can go straight to setOnClickListener.
   */
  @Nullable
  public HistoryDetailsClickListener setDelegate(@Nullable OnClickListener delegate) {
    this.delegate = delegate;
    return delegate == null ? null : this;
  }

  @Override
  public void onClick(@NonNull View view) {
    delegate.onClick(view);
  }
}
