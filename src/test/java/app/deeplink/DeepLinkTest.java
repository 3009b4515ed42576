package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link opened into the program (ACTION_VIEW) goes through the start to the authorized area and its home screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static final String EXTRA = "com.bravinia.io.ui.activity.EXTRA_AUTHORIZATION_DEEPLINK";

    @Test
    public void aLinkOpenedOnARegisteredDeviceReachesTheAuthorizedActivity() {
        Device.registered("958274");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?data=partner-42"));

        AuthorizedActivity home = Home.restart(link);

        assertEquals("partner-42", ((DeepLinkData) home.getIntent().getSerializableExtra(EXTRA)).getData());
        assertEquals("partner-42", ((DeepLinkData) home.getCurrentFragment().getArguments().getSerializable(EXTRA)).getData());
        assertNull(link.getData());
    }
}
