package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingClickListener14 implements OnClickListener {
  private OnClickListener delegate;

  /**
   * Returns null for a null delegate, so the result can go straight to setOnClickListener.
   */
  @Nullable
  public DelegatingClickListener14 setDelegate(@Nullable OnClickListener delegate) {
    this.delegate = delegate;
    return delegate == null ? null : this;
  }

  @Override
  public void onClick(@NonNull View view) {
    delegate.onClick(view);
  }
}
