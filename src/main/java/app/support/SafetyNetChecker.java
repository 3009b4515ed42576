/*
 * Asks SafetyNet to enable app verification and, if it reports verification on, lists harmful apps
 * on the device. Their labels are shown through DialogUtils.showHarmfulAppsDialog, and tapping an
 * entry opens the system settings page for that package. Both lookups run as Play services tasks;
 * a failed task or an empty list shows nothing.
 */
package app.support;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.util.Arrays;
import java.util.List;

public abstract class SafetyNetChecker {

    public static void checkAppVerification(AppCompatActivity activity) {
        // enableVerifyApps may prompt the user to turn verification on. The listener runs on the
        // main thread, so it can show the dialog.
        SafetyNet.getClient(activity).enableVerifyApps()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        SafetyNetApi.VerifyAppsUserResponse result = task.getResult();
                        // The harmful-app list is requested only when verification is on after
                        // that request.
                        if (result != null && result.isVerifyAppsEnabled()) {
                            showHarmfulAppsWarning(activity);
                        }
                    }
                });
    }

    private static void openAppSettings(AppCompatActivity activity, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI picks which app's details page opens.
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    private static void showHarmfulAppsWarning(AppCompatActivity activity) {
        SafetyNet.getClient(activity).listHarmfulApps()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        SafetyNetApi.HarmfulAppsResponse result = task.getResult();
                        List<HarmfulAppsData> harmfulAppsData = null;
                        if (result != null) {
                            harmfulAppsData = result.getHarmfulAppsList();
                        }
                        if (harmfulAppsData == null || harmfulAppsData.isEmpty()) {
                            return;
                        }

                        PackageManager pm = activity.getApplication().getPackageManager();
                        // i counts apps still installed and indexes both arrays. A dialog position
                        // therefore maps back to the same package in harmfulPackagesId.
                        int i = 0;
                        String[] harmfulPackagesId = new String[harmfulAppsData.size()];
                        String[] harmfulPackagesName = new String[harmfulAppsData.size()];
                        for (HarmfulAppsData harmfulApp : harmfulAppsData) {
                            try {
                                // Throws NameNotFoundException for a package that is no longer
                                // installed. That app is skipped before i is incremented, so the
                                // next app takes the slot.
                                ApplicationInfo ai = pm.getApplicationInfo(harmfulApp.apkPackageName, 0);
                                harmfulPackagesId[i] = harmfulApp.apkPackageName != null ? harmfulApp.apkPackageName : "";
                                // The label falls back to "No Name" when no ApplicationInfo is
                                // returned.
                                harmfulPackagesName[i++] = ai != null ? (String) pm.getApplicationLabel(ai) : "No Name";
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only the first i slots are filled: an app no longer installed has none.
                        DialogUtils.showHarmfulAppsDialog(activity,
                                Arrays.copyOf(harmfulPackagesName, i),
                                v ->{},
                                (parent, view, position, id) -> openAppSettings(activity, harmfulPackagesId[position]));
                    }
                });
    }
}
