/*
 * Callbacks for a request pager: page selection, approval, rejection, timeout and the end of the
 * flow.
 */
package app.ui.adapter;

import app.model.Transaction2;

public interface RequestListener {

    void onPageSelected(int position);
    void onItemApproved(Transaction2 item);
    void onItemRejected(Transaction2 item);
    void onItemTimedOut(Transaction2 item);
    void onFinished();

}
