/*
 * Wraps a click listener so it can be swapped in place: onClick forwards each click to whatever
 * delegate was set most recently.
 */
package app.databinding;

import android.view.View;

public class ProgressClickListener implements View.OnClickListener {
   private View.OnClickListener delegate;

   public ProgressClickListener setDelegate(View.OnClickListener delegate) {
       this.delegate = delegate;
       // Returns null for a null delegate; otherwise returns this same instance.
       return (delegate == null) ? null : this;
   }
   @Override
   public void onClick(View view0) {
       this.delegate.onClick(view0);
   }
}
