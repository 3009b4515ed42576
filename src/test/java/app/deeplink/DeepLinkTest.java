package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A link on the app's web host opened from outside (ACTION_VIEW) finds the launcher activity, and goes through the
 * start and the lock screen to the authorized area and its home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static final String EXTRA = "com.bravinia.io.ui.activity.EXTRA_AUTHORIZATION_DEEPLINK";

    @Test
    public void aLinkOpenedOnARegisteredDeviceReachesTheHomeScreen() {
        Device.registered("958274");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.backend.example/open?data=partner-42"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, found.size());
        assertEquals(UnauthorizedActivity.class.getName(), found.get(0).activityInfo.name);

        AuthorizedActivity home = Home.restart(link);
        assertTrue(Home.unlock(home, "958274"));

        assertEquals("partner-42", ((DeepLinkData) home.getIntent().getSerializableExtra(EXTRA)).getData());
        assertEquals("partner-42", ((DeepLinkData) home.getCurrentFragment().getArguments().getSerializable(EXTRA)).getData());
        assertNull(link.getData());
    }
}
