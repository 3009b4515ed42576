/*
 * Forwards toolbar clicks to a delegate that setDelegate swaps in, so the same instance stays
 * attached while only the delegate changes between bindings.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarClickListener implements OnClickListener {
  private OnClickListener delegate;

  /**
   * Returns this only for a non-null delegate, so onClick never sees a null one.
   */
  @Nullable
  public ToolbarClickListener setDelegate(@Nullable OnClickListener delegate) {
    this.delegate = delegate;
    return delegate == null ? null : this;
  }

  @Override
  public void onClick(@NonNull View view) {
    delegate.onClick(view);
  }
}
