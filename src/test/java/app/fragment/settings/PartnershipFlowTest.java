/*
 * Walks the partnership add flow on the app. A scan attempt with no scanner app installed shows a
 * toast. A scanned text the server did not issue is refused, and the add screen stays. The
 * server's QR for a company leads to the established screen and then a row in the list, whose
 * details show the company. After backing out to the home screen, the first drawer row shows no
 * badge. child reads the add flow's current child fragment, and scan answers the scanner intent
 * with a given text.
 */
package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinia.io.Backend;
import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Partnerships on the real app against the stand-in backend: the add screen's QR scan (a text the partner
 * side did not make is refused), the partnership in the list, and its details.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnershipFlowTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    @Test
    public void aScannedPartnershipShowsInTheListWithItsDetails() {
        BackendServer server = Backend.get();
        // The company exists on the server before the app opens, so its QR text can be fetched
        // later.
        String company = server.addCompany("Harbour Bank", "https://harbour.example", null);
        // Registered with the same code as LockScreenTest.PIN.
        AuthorizedActivity activity = Home.open(Device.registered("958274"));
        PartnershipFragment partnerships = (PartnershipFragment) Home.row(activity, 0);
        RecyclerView list = partnerships.binding.recyclerView;
        // The list starts empty, so the single row checked later comes from this scan.
        Screen.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000);

        partnerships.binding.bottomButton.frameContainer.performClick();
        Screen.waitFor(() -> child(partnerships) instanceof AddConnectionFragment, 5000);
        // on a device without a scanner app the add screen tells so and stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((AddConnectionFragment) child(partnerships)).binding.confirmButton.performClick();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that no activity resolves, which is how the missing scanner is simulated.
        assertEquals("No QR scanner app is available", ShadowToast.getTextOfLatestToast());
        // Turned off again so the scan helper's intent can be recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The scanned text is one the server never issued, so it is refused and the add screen
        // stays.
        scan(activity, (AddConnectionFragment) child(partnerships), "not a partnership code");
        Screen.waitFor(() -> "The QR code is unknown or was already used.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(child(partnerships) instanceof AddConnectionFragment);

        // The same add screen takes a second scan, this time with a code the server issued.
        scan(activity, (AddConnectionFragment) child(partnerships), server.partnershipQr(company));
        Screen.waitFor(() -> child(partnerships) instanceof ConnectionEstablishedFragment, 20000);
        assertTrue(Screen.texts(activity).contains("Harbour Bank"));

        // done closes the add flow and reloads the list; a tap on the row opens its details
        ((ConnectionEstablishedFragment) child(partnerships)).binding.titleView.performClick();
        // The list must show exactly one row, and the row's click opens the details.
        Screen.waitFor(() -> child(partnerships) == null && list.getChildCount() == 1, 10000);
        list.getChildAt(0).performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof PartnershipDetailsFragment, 5000);
        List<String> details = Screen.texts(activity);
        // The assertion message prints all the screen texts, so a failure shows what was actually
        // on screen.
        assertTrue(details.toString(), details.containsAll(List.of("Harbour Bank", "Active", "harbour.example")));

        // opened, so viewed: back home, the drawer counts no new partnership
        activity.onBackPressed();
        // Two backs: from the details to the list, then from the list to the home screen.
        activity.onBackPressed();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof LoginFragment
                && ((LoginFragment) activity.getCurrentFragment()).binding.bottomButton.getRoot().getVisibility() == View.GONE, 10000);
        ListView drawer = activity.findViewById(R.id.drwer_list);
        // The badge on the first drawer row is expected to be gone.
        assertEquals(View.GONE, drawer.getChildAt(0).findViewById(R.id.badge).getVisibility());
    }

    private static Fragment child(PartnershipFragment parent) {
        return parent.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** The scanner app that the add screen starts returns the text of the QR code it read. */
    private static void scan(Activity activity, AddConnectionFragment add, String text) {
        add.binding.confirmButton.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Checks that the started intent carries the scanner action string the app uses.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
    }
}
