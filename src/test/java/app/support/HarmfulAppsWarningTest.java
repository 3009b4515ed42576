/*
 * Checks the warning about harmful apps. It installs one package in Robolectric's package manager,
 * gives PlayServices.harmfulApps a scan result naming that package and one that is not installed,
 * and opens the home screen of a registered device. The dialog found by the tag "WarningFragment"
 * must list only the installed app, by its label. Clicking that row must start the
 * application-details settings for its package. The @After hook empties the static harmfulApps
 * list so it does not carry over into other tests.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.PlayServices;
import com.bravinia.io.Screen;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.google.android.gms.safetynet.HarmfulAppsData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * Harmful apps that Play services' app verification found are listed in a warning (those still installed); one
 * tapped opens its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmfulAppsWarningTest {

    @After
    public void noHarmfulApps() {
        PlayServices.harmfulApps = Collections.emptyList();
    }

    @Test
    public void theWarningListsTheHarmfulAppsAndOpensTheSettingsOfOne() {
        // The PackageInfo gets an ApplicationInfo with the same package name and a label, because
        // the list is expected to show "Free Dialer", not the package name.
        PackageInfo harmful = new PackageInfo();
        harmful.packageName = "com.example.dialer";
        harmful.applicationInfo = new ApplicationInfo();
        harmful.applicationInfo.packageName = harmful.packageName;
        harmful.applicationInfo.nonLocalizedLabel = "Free Dialer";
        // Only this package is installed, so it is the one scan entry expected to pass the filter;
        // the byte arrays and the 1 given to HarmfulAppsData play no part in the assertions.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(harmful);
        // the scan also names an app removed since
        PlayServices.harmfulApps = Arrays.asList(new HarmfulAppsData("com.example.removed", new byte[32], 1),
                new HarmfulAppsData(harmful.packageName, new byte[32], 1));

        AuthorizedActivity home = Home.open(Device.registered("958274"));
        // The dialog appears after startup work, so the fragment is polled for by tag for up to
        // 5000 ms before it is cast.
        Screen.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("WarningFragment") != null, 5000);
        DialogFragment warning = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("WarningFragment");
        // The ListView is searched for in the dialog window's decor view, because the dialog's
        // views sit in their own window, not in the activity's layout.
        ListView list = listIn(warning.getDialog().getWindow().getDecorView());
        // A count of 1 from two scan entries shows that the package that is not installed was left
        // out.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Free Dialer", list.getAdapter().getItem(0));

        // performItemClick with position 0 and id 0 calls the list's item-click listener as a tap
        // on the first row would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The shadow records the started intent instead of opening settings, so the intent can be
        // read back here.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", harmful.packageName, null), settings.getData());
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView and otherwise recurses
     * into each child of a ViewGroup in order, returning the first match. A leaf that is not a
     * ListView, or a group with none below it, yields null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
