/*
 * Holds a single Gson instance built when the class loads; getGson hands it out and prepare does
 * nothing.
 */
package app.support;

import com.bravinia.io.app.CovrApp;
import com.google.gson.Gson;

public abstract class GsonProvider {

    private static final String TAG = "[" + CovrApp.class.getName() + "]";

    static private final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static void prepare() {

    }
}
