/*
 * Replaces the current screen with the unauthorized or the authorized activity, in both cases
 * clearing the existing task and finishing the caller. On the way to the authorized screen, a view
 * deep link from the caller's intent is wrapped as DeepLinkData and passed on as an extra.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.deeplink.DeepLinkData;

import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

public abstract class Navigation {


  /**
   * Opens {@link UnauthorizedActivity}
   */
  public static void openUnauthorized(Activity currentActivity) {

    Context context = AppManager.getContext();
    Intent intent = new Intent(context, UnauthorizedActivity.class);
    // The activity is started from the application context, which requires NEW_TASK; CLEAR_TASK
    // removes every earlier activity from that task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("tutorial", true);
    context.startActivity(intent);
    currentActivity.finish();
  }

  /**
   * Opens {@link AuthorizedActivity}
   */
  public static void openAuthorized(Activity currentActivity, boolean isEnteredAfterRegistration) {

    // A null or finishing caller makes the call do nothing, so no second authorized screen is
    // started.
    if (currentActivity == null || currentActivity.isFinishing()) {
      return;
    }

    Intent intent = new Intent(AppManager.getContext(),
                               AuthorizedActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    if (isEnteredAfterRegistration) {
      intent.putExtra("IS_ENTERED_AFTER_REGISTRATION", true);
    }
    
    DeepLinkData deepLinkData = getDeepLink(currentActivity);
    if (deepLinkData != null && deepLinkData.hasData()) {
      intent.putExtra("com.bravinia.io.ui.activity.EXTRA_AUTHORIZATION_DEEPLINK", deepLinkData);
      // Clearing the data means a later getDeepLink on this same intent finds no link.
      currentActivity.getIntent().setData(null);
    }

    AppManager.getContext().startActivity(intent);
    currentActivity.finish();
  }

  private static DeepLinkData getDeepLink(Activity currentActivity) {
    DeepLinkData deepLinkData = null;

    Intent intent = currentActivity.getIntent();
    String action = intent.getAction();
    Uri data = intent.getData();
    // Only an ACTION_VIEW intent that carries a Uri counts as a deep link; every other intent
    // gives null.
    if (Intent.ACTION_VIEW.equals(action) && data != null) {
      deepLinkData = new DeepLinkData(data);
    }

    return deepLinkData;
  }
}
