/*
 * Callbacks from HistoryAdapter: a row tap outside selection mode, and whether every row is now
 * selected.
 */
package app.ui.adapter;

import app.model.Transaction2;

public interface HistoryActionListener {

    void onItemClicked(Transaction2 item);

    void onSelectionChanged(boolean newValue);

}
