// Stand-in for Fabric's io.fabric.sdk.android.Fabric.with(Context, Kit...) under the name the app calls it by
// (the Fabric SDK is no longer served): keeps the context and kits it is given and logs them.
package lib.kits.sdk.init;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class KitInitializer {

    private static final String TAG = "KitInitializer";

    private static Context context;
    private static List<Object> kits;

    public static void init(Context context, Object... kits) {
        KitInitializer.context = context.getApplicationContext();
        // The kits are only kept here, while Fabric.with also starts each kit.
        KitInitializer.kits = Arrays.asList(kits);
        Log.i(TAG, "initialized with kits " + KitInitializer.kits);
    }
}
