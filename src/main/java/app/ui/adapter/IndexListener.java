/*
 * Single-method callback that receives an int page position.
 */
package app.ui.adapter;

public interface IndexListener {

    void onPageScrolled(int position);

}
