/*
 * Builds the app's concrete repositories and the SDK entry point, each method wrapping its
 * arguments in a new implementation object. Every call returns a new object; none of the methods
 * cache anything, so sharing depends entirely on how the calling factories and component use them.
 */
package app.di.module;

import android.content.Context;

import app.config.ApiConfig;
import app.lanterex.impl.ApiAuthRepository;
import app.lanterex.impl.CovrSdkAdapter;
import app.lanterex.impl.SafetyNetAttestor;
import app.lanterex.impl.SessionManager;
import app.lanterex.impl.TrueTimeSource;
import app.repository.ActivityRepository;
import app.repository.AppLockRepository;
import app.repository.ApprovalRepository;
import app.repository.ConnectionRepository;
import app.repository.ServerTimeRepository;
import app.support.Constants;

import com.bravinia.io.sdk.CovrNewMainInterface;

import java.io.File;

public class AppModule {
    public ApprovalRepository provideApprovalRepository() {
        // Uses the fixed ApiConfig.DEFAULT settings; no argument changes them.
        return new ApiAuthRepository(ApiConfig.DEFAULT);
    }

    public ConnectionRepository provideCovrDependent(CovrNewMainInterface covrNewMainInterface) {
        return new CovrSdkAdapter(covrNewMainInterface);
    }

    public AppLockRepository provideCovrContextDependent(CovrNewMainInterface covrNewMainInterface, Context context) {
        return new SessionManager(covrNewMainInterface, context);
    }

    public CovrNewMainInterface provideCovrNewMainInterface(Context context) {
        // String.format fills Constants.directoryFormat with getFilesDir(); a File argument
        // formats as its path string through toString, and the SDK is built against the resulting
        // File.
        return new CovrNewMainInterface.Builder().build(context, new File(String.format(Constants.directoryFormat, context.getFilesDir())));
    }

    public ActivityRepository provideActivityRepository(Context context) {
        return new SafetyNetAttestor(context);
    }

    public ServerTimeRepository provideServerTimeRepository() {
        return new TrueTimeSource();
    }
}
