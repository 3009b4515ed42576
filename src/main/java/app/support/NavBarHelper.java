/*
 * Reads the platform's config_showNavigationBar boolean; if that resource is absent, its id is 0
 * and the answer is false.
 */
package app.support;

import com.bravinia.io.app.AppManager;

public abstract class NavBarHelper {

    public static boolean hasNavigationBar()
    {
        int resourceId = AppManager.getResources2().getIdentifier("config_showNavigationBar", "bool", "android");

        return resourceId > 0 && AppManager.getResources2().getBoolean(resourceId);
    }

}
