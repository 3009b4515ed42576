/*
 * Checks what happens when a pending request's expiry countdown ends. An ExpiryController gets two
 * pending requests and a RequestListener that records each callback as a string. The first
 * request's countdown is then ended by calling onAnimationEnd on an ExpiryAnimatorListener
 * directly, without running an animation. The expected outcome is exactly "timed out 1" followed
 * by "finished", with one item left. @Config uses a plain Application, so the AppManager reminder
 * list is set up by hand first.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.AppStatus;
import app.model.CompanyEntity;
import app.model.RequestEntity;
import app.model.Transaction2;

import com.bravinia.io.app.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * When the expiry countdown of a pending request runs out, the request leaves the pages as timed
 * out and the screen hears the end. Needs no server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestExpiryTest {

    /**
     * Each callback is stored as its name plus its argument; the list is compared as a whole, so
     * any extra callback, such as a page selection, fails the test.
     */
    private final List<String> heard = new ArrayList<>();

    private final RequestListener listener = new RequestListener() {
        @Override
        public void onPageSelected(int position) {
            heard.add("page " + position);
        }

        @Override
        public void onItemApproved(Transaction2 item) {
            heard.add("approved " + item.getId());
        }

        @Override
        public void onItemRejected(Transaction2 item) {
            heard.add("rejected " + item.getId());
        }

        @Override
        public void onItemTimedOut(Transaction2 item) {
            heard.add("timed out " + item.getId());
        }

        @Override
        public void onFinished() {
            heard.add("finished");
        }
    };

    /**
     * The id string also forms the company's ids, and the numeric fields are the same for every
     * request, so two requests differ only by id.
     */
    private static Transaction2 request(String id) {
        CompanyEntity company = new CompanyEntity("c" + id, "shop", null, 0L, "company" + id, "Shop", "Shop Ltd",
                null, null, null, true, true, AppStatus.ACTIVE);
        return new Transaction2(id, company, null, null, null, 2000L, 1000L, AppStatus.ACTIVE, null, null, 1000L, 1000L,
                null, null, null, null, new RequestEntity("Sign in", "Sign in to Shop", "Accept", "Reject"), false, null, null);
    }

    @Test
    public void aRequestWhoseCountdownEndsLeavesAsTimedOut() {
        // Creates the list of scheduled reminder timers that the end of a countdown cancels from.
        AppManager.clearReminders();
        Transaction2 first = request("1");
        Transaction2 second = request("2");
        ExpiryController pages = new ExpiryController(listener);
        pages.setItems(Arrays.asList(first, second));

        // Passing null as the animator shows that the end handling does not read the animator.
        new ExpiryAnimatorListener(pages, first).onAnimationEnd(null);

        assertEquals(Arrays.asList("timed out 1", "finished"), heard);
        // Two items minus the timed-out one leaves 1.
        assertEquals(1, pages.getItemCount());
    }
}
