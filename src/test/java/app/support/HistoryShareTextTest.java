package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.AppStatus;
import app.model.BiometricEntity;
import app.model.BiometricType2;
import app.model.CompanyEntity;
import app.model.RequestEntity;
import app.model.Transaction2;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The text a history item is shared with by e-mail: one line per field, the status in the past
 * tense of the request's own answer label, and the optional lines left out when empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryShareTextTest {

    private static Transaction2 transaction(AppStatus status, long created, String createdByIp, String verifiedByIp) {
        CompanyEntity company = new CompanyEntity("c1", "shop", "key", 0, "company-1", "Shop", "Shop Ltd",
                "https://shop.example", "shop.example", "logo.png", true, true, AppStatus.ACTIVE);
        return new Transaction2("t1", company, "client-1", "template-1", null, 0, 0, status,
                createdByIp, verifiedByIp, created, 0, "Signed in", "Sign-in refused", "Too late", "Face not matched",
                new RequestEntity("Sign in", "Sign in to Shop?", "Approve", "Deny"), false, null,
                new BiometricEntity(BiometricType2.ACCEPT, 3));
    }

    @Test
    public void describesTheRequestLineByLine() {
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.UTC);
        try {
            assertEquals("Company: Shop\nVerification type: ACCEPT\nDescription: Signed in\nTime: 15.12.2026 19:13"
                            + "\nStatus: Approved\nIncoming request from: 10.0.0.1\nVerified from: 10.0.0.2",
                    MessageUtils.describeRequest(RuntimeEnvironment.getApplication(),
                            transaction(AppStatus.ACCEPTED, 1797361980000L, "10.0.0.1", "10.0.0.2")));
            assertEquals("Company: Shop\nVerification type: ACCEPT\nDescription: Sign-in refused\nStatus: Denied",
                    MessageUtils.describeRequest(RuntimeEnvironment.getApplication(),
                            transaction(AppStatus.REJECTED, 0, "", null)));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
