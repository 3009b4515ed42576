package app.fragment.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinia.io.R;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The About page shows the version name and build number the package declares. Runs in the app
 * itself (CovrApp, AuthorizedActivity), so it needs the start path in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheVersionAndBuildOfThePackage() throws Exception {
        AuthorizedActivity activity = Robolectric.buildActivity(AuthorizedActivity.class,
                new Intent().putExtra("IS_ENTERED_AFTER_REGISTRATION", true)).setup().get();
        AboutFragment fragment = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        fragment.binding.executePendingBindings();

        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertTrue(showsText(fragment.getView(), "Version " + info.versionName + " (build " + info.versionCode + ")"));
    }
}
