package app.databinding;

import android.view.View;

public class ClickListenerDelegate2 implements View.OnClickListener {
   private View.OnClickListener delegate;

   public ClickListenerDelegate2 setDelegate(View.OnClickListener delegate) {
       this.delegate = delegate;
       // Returns null for a null delegate; otherwise returns this same instance.
       return (delegate == null) ? null : this;
   }
   @Override
   public void onClick(View view0) {
       this.delegate.onClick(view0);
   }
}
