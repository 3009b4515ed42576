package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanterex.impl.CovrSdkAdapter;
import app.model.Transaction2;
import app.model.request.GetTransactionsInput;
import app.model.request.PostQrCodeRequestEntity;
import app.model.request.TransactionConfirmationRequestEntity;
import app.support.DateFormatter;

import com.bravinia.io.Backend;
import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * The request history on the real app against the stand-in backend: requests of a partner, answered through the
 * SDK's answer chain as the app's repository joins it, listed newest first and marked viewed; one item's details
 * and the text it is shared with.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFlowTest {

    private static final String PIN = "958274";

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    @Test
    public void theHistoryListsAnsweredRequestsNewestFirstAndMarksThemViewed() throws InterruptedException {
        Partner shop = new Partner(Device.registered(PIN), "Corner Shop");
        shop.answer("Sign in", true);
        Thread.sleep(1100); // the server counts time in seconds
        shop.answer("Pay 20 EUR", false);
        shop.close();

        AuthorizedActivity activity = Home.open(shop.setup);
        ListView drawer = activity.findViewById(R.id.drwer_list);
        Screen.waitFor(() -> "2".equals(badge(drawer)), 10000);

        HistoryFragment history = (HistoryFragment) Home.row(activity, 1);
        RecyclerView list = history.binding.itemList;
        Screen.waitFor(() -> list.getChildCount() == 2, 10000);
        assertEquals("Pay 20 EUR", text(list.getChildAt(0), R.id.tv_history_action));
        assertTrue(text(list.getChildAt(0), R.id.tv_history_date).startsWith("Denied, "));
        assertEquals("Sign in", text(list.getChildAt(1), R.id.tv_history_action));
        assertTrue(text(list.getChildAt(1), R.id.tv_history_date).startsWith("Approved, "));
        assertEquals("Corner Shop", text(list.getChildAt(1), R.id.tv_history_title));

        activity.onBackPressed();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof LoginFragment && badge(drawer) == null, 10000);
    }

    @Test
    public void requestsThatRanOutUnseenShowTheNewMarkAndAreThenRecordedViewed() throws InterruptedException {
        Partner shop = new Partner(Device.registered(PIN), "Corner Shop");
        for (int i = 0; i < 12; i++) { // more than the history's first page of 10
            shop.server.createRequest(shop.company, shop.user, "Sign in " + i, "Sign in?", "Approve", "Deny", null, 0, 1);
        }
        shop.close();
        Thread.sleep(2100); // all run out unanswered

        AuthorizedActivity activity = Home.open(shop.setup);
        ListView drawer = activity.findViewById(R.id.drwer_list);
        Screen.waitFor(() -> "12".equals(badge(drawer)), 10000);
        RecyclerView list = ((HistoryFragment) Home.row(activity, 1)).binding.itemList;
        Screen.waitFor(() -> list.getAdapter().getItemCount() == 12, 10000);
        for (int i = 0; i < 12; i++) {
            assertEquals(View.VISIBLE, newMark(list, i));
        }
        activity.onBackPressed();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof LoginFragment && badge(drawer) == null, 10000);

        RecyclerView again = ((HistoryFragment) Home.row(activity, 1)).binding.itemList;
        Screen.waitFor(() -> again.getAdapter().getItemCount() == 12, 10000);
        assertEquals(View.INVISIBLE, newMark(again, 11));
    }

    private static int newMark(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.history_new_element_indicator).getVisibility();
    }

    @Test
    public void aHistoryItemShowsItsDetailsAndSharesThem() {
        Partner shop = new Partner(Device.registered(PIN), "Corner Shop");
        Transaction2 answered = shop.answer("Sign in", true);
        shop.close();

        AuthorizedActivity activity = Home.open(shop.setup);
        HistoryFragment history = (HistoryFragment) Home.row(activity, 1);
        RecyclerView list = history.binding.itemList;
        Screen.waitFor(() -> list.getChildCount() == 1, 10000);
        list.getChildAt(0).performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof HistoryDetailsFragment
                && Screen.texts(activity).contains("Corner Shop"), 10000);
        String time = DateFormatter.format(new DateTime(answered.getCreated()));
        List<String> details = Screen.texts(activity);
        assertTrue(details.toString(), details.containsAll(List.of("Corner Shop", "Approved", time)));

        ((HistoryDetailsFragment) activity.getCurrentFragment()).binding.shareBottom.mailButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Company: Corner Shop\nDescription: Accepted: Sign in\nTime: " + time + "\nStatus: Approved",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static String badge(ListView drawer) {
        TextView badge = drawer.getChildAt(1).findViewById(R.id.badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A partner company with a partnership to this device, made through the app's repository over a second SDK
     * on the device's store, which also answers the partner's requests (the app's own SDK, unlocked by the setup,
     * keeps the store as it loaded it: it needs no partner key to show the history).
     */
    private static final class Partner {
        final BackendServer server = Backend.get();
        final UnauthorizedActivity setup;
        final String company;
        final String user;
        final CovrNewMainInterface sdk;
        final CovrSdkAdapter repository;

        Partner(UnauthorizedActivity setup, String name) {
            this.setup = setup;
            Application app = RuntimeEnvironment.getApplication();
            sdk = new CovrNewMainInterface.Builder().build(app, new File(app.getFilesDir(), "CovrDirectory"));
            sdk.unLock(PIN.toCharArray()).blockingGet();
            repository = new CovrSdkAdapter(sdk);
            company = server.addCompany(name, "https://shop.example", null);
            repository.postQrCode(new PostQrCodeRequestEntity(server.partnershipQr(company))).blockingGet();
            user = server.connectedUsers(company).get(0);
        }

        Transaction2 answer(String title, boolean accept) {
            String id = server.createRequest(company, user, title, title + "?", "Approve", "Deny", null, 0, 300);
            for (Transaction2 item : repository.getTransactionsPage(new GetTransactionsInput(0, 10)).blockingGet().getTransactions()) {
                if (item.getId().equals(id)) {
                    return repository.createTransaction(new TransactionConfirmationRequestEntity(item, accept, null)).blockingGet();
                }
            }
            throw new AssertionError("no request " + id);
        }

        void close() {
            sdk.lock().blockingAwait();
        }
    }
}
