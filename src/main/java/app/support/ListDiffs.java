package app.support;

import app.model.Entry;
import app.model.RequestItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDiffs {

    /**
     * Keeps the items of newRequests whose id is not in currentRequests, in their original order.
     * Duplicates within newRequests are all kept, and a null or empty current list returns
     * everything.
     */
    public static List<RequestItem> newRequestsOnly(List<RequestItem> currentRequests,
                                           List<RequestItem> newRequests) {

        List<RequestItem> filteredRequests = new ArrayList<>();
        for (RequestItem it : newRequests) {
            if (!containsRequest(currentRequests, it)) {
                filteredRequests.add(it);
            }
        }
        return filteredRequests;
    }

    public static List<Entry> newEntriesOnly(List<Entry> currentEntries,
                                          List<Entry> newEntries) {

        List<Entry> filteredEntries = new ArrayList<>();
        for (Entry it : newEntries) {
            if (!containsEntry(currentEntries, it)) {
                filteredEntries.add(it);
            }
        }
        return filteredEntries;
    }

    /**
     * Matches by id only, via equals. Ids of the listed entries must be non-null, and a null or
     * empty list never contains anything.
     */
    public static boolean containsEntry(List<Entry> other, Entry entry) {

        if (other == null || other.isEmpty()) {
            return false;
        }

        for (Entry otherEntry : other) {
            if (otherEntry.getId().equals(entry.getId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsRequest(List<RequestItem> other, RequestItem entry) {

        if (other == null || other.isEmpty()) {
            return false;
        }

        for (RequestItem otherEntry : other) {
            if (otherEntry.getId().equals(entry.getId())) {
                return true;
            }
        }
        return false;
    }
}
