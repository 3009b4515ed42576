// Stand-in for zendesk.support.Support of the Zendesk Support SDK (served only from Zendesk's own repository): keeps
// the Zendesk instance it is given and logs it.
package zendesk.support;

import android.util.Log;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private static final String TAG = "Support";

    private Zendesk zendesk;

    /**
     * Only stores and logs the instance in this stub, unlike the Zendesk Support SDK, whose init
     * prepares the SDK's support providers.
     */
    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
        Log.i(TAG, "initialized with " + zendesk);
    }
}
