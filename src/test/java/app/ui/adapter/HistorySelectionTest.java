/*
 * Checks HistoryAdapter's two tap behaviours. The adapter holds two Transaction2 items and a
 * listener that records each opened item and every selection-changed value. Two view holders are
 * created with a plain FrameLayout as parent, bound by hand, and clicked through their item views.
 * Before setSelectionMode(true) a click reports the item through onItemClicked. After it, the
 * holders are bound again and clicks toggle selection instead. setAllSelected(false) must then
 * clear both items.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.model.AppStatus;
import app.model.CompanyEntity;
import app.model.RequestEntity;
import app.model.Transaction2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history list's selection mode: outside it a tap opens the item; in it a tap toggles the
 * row and reports whether every row is selected, and leaving "all" clears every row. Runs in the
 * app itself (CovrApp, for AppManager).
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySelectionTest {

    /**
     * Only the id differs between the items built here; company, request and the other fields are
     * fixed, so the assertions tell them apart by getId.
     */
    private static Transaction2 transaction(String id) {
        CompanyEntity company = new CompanyEntity("c1", "shop", "key", 0, "company-1", "Shop", "Shop Ltd",
                "https://shop.example", "shop.example", null, true, true, AppStatus.ACTIVE);
        return new Transaction2(id, company, "client-1", "template-1", null, 0, 0, AppStatus.ACCEPTED,
                "", "", 1797361980000L, 0, "Signed in", null, null, null,
                new RequestEntity("Sign in", "Sign in to Shop?", "Approve", "Deny"), true, null, null);
    }

    @Test
    public void aTapOpensTheItemOrTogglesItInSelectionMode() {
        // The two lists keep the callbacks in call order, so the assertions can check both what
        // was reported and in what sequence.
        List<Transaction2> opened = new ArrayList<>();
        List<Boolean> allSelected = new ArrayList<>();
        HistoryAdapter adapter = new HistoryAdapter(Arrays.asList(transaction("t1"), transaction("t2")),
                new HistoryActionListener() {
                    @Override
                    public void onItemClicked(Transaction2 item) {
                        opened.add(item);
                    }

                    @Override
                    public void onSelectionChanged(boolean newValue) {
                        allSelected.add(newValue);
                    }
                });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        HistoryAdapter.HistoryViewHolder first = adapter.onCreateViewHolder(parent, 0);
        HistoryAdapter.HistoryViewHolder second = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(first, 0);
        first.itemView.performClick();
        assertEquals("t1", opened.get(0).getId());
        // The plain tap opened the item without selecting it.
        assertFalse(adapter.getItem(0).isSelected());

        adapter.setSelectionMode(true);
        // Both holders are bound again after the mode change, and the clicks below act on these
        // bindings.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        first.itemView.performClick();
        second.itemView.performClick();
        // opened is still 1 in size: neither tap in selection mode opened its item.
        assertEquals(1, opened.size());
        // The first toggle leaves one of two rows selected, reported as false; the second selects
        // both, reported as true, giving [false, true].
        assertEquals(Arrays.asList(false, true), allSelected);
        assertTrue(adapter.getItem(0).isSelected() && adapter.getItem(1).isSelected());

        // The check reads the items' isSelected, not the views, so no rebind is needed after
        // clearing.
        adapter.setAllSelected(false);
        assertFalse(adapter.getItem(0).isSelected() || adapter.getItem(1).isSelected());
    }
}
