package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import app.ui.fragment.WebPageFragmentFactory;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About, opened from the drawer: the version name and build number the package declares, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsTheVersionAndBuildOfThePackageAndOpensThePrivacyPage() throws Exception {
        AuthorizedActivity home = Home.open(Device.registered("958274"));
        AboutFragment about = (AboutFragment) Home.row(home, 4);

        PackageInfo info = home.getPackageManager().getPackageInfo(home.getPackageName(), 0);
        assertTrue(Screen.texts(home).contains("Version " + info.versionName + " (build " + info.versionCode + ")"));

        Home.tap(about.getView(), home.getString(R.string.about_privacy_policy));
        Screen.waitFor(() -> home.getCurrentFragment() instanceof WebPageFragmentFactory, 5000);
        assertTrue(Screen.texts(home).contains(home.getString(R.string.about_privacy_policy)));
        WebView page = home.getCurrentFragment().getView().findViewById(R.id.web_view);
        assertEquals(home.getString(R.string.cfg_about_privacy_policy), shadowOf(page).getLastLoadedUrl());
    }
}
