/*
 * Filters incoming lists of transactions or merchant entities down to the items whose id is not
 * already in the current list. The two filter methods call the matching contains check for each
 * incoming item, which scans the current list and compares ids with equals, so the cost grows with
 * the product of both list sizes.
 */
package app.support;

import app.model.MerchantEntity;
import app.model.Transaction2;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDiffs {

    public static List<Transaction2> newRequestsOnly(List<Transaction2> currentRequests,
                                           List<Transaction2> newRequests) {

        // The result keeps the incoming order; for current ids {1, 2} and incoming ids {2, 3},
        // only the item with id 3 is returned.
        List<Transaction2> filteredRequests = new ArrayList<>();
        for (Transaction2 it : newRequests) {
            // Duplicates within newRequests are not merged: two incoming items with the same
            // absent id are both kept.
            if (!containsRequest(currentRequests, it)) {
                filteredRequests.add(it);
            }
        }
        return filteredRequests;
    }

    public static List<MerchantEntity> newEntriesOnly(List<MerchantEntity> currentEntries,
                                          List<MerchantEntity> newEntries) {

        List<MerchantEntity> filteredEntries = new ArrayList<>();
        for (MerchantEntity it : newEntries) {
            if (!containsEntry(currentEntries, it)) {
                filteredEntries.add(it);
            }
        }
        return filteredEntries;
    }

    public static boolean containsEntry(List<MerchantEntity> other, MerchantEntity entry) {

        // A null or empty current list means nothing is known yet, so every incoming entry counts
        // as new.
        if (other == null || other.isEmpty()) {
            return false;
        }

        for (MerchantEntity otherEntry : other) {
            // Matching is by id alone; other fields of the entries are not compared.
            if (otherEntry.getId().equals(entry.getId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsRequest(List<Transaction2> other, Transaction2 entry) {

        if (other == null || other.isEmpty()) {
            return false;
        }

        for (Transaction2 otherEntry : other) {
            if (otherEntry.getId().equals(entry.getId())) {
                return true;
            }
        }
        return false;
    }
}
