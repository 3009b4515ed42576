// Stand-in for zendesk.core.Zendesk of the Zendesk Support SDK (served only from Zendesk's own repository): keeps
// the configuration and identity it is given and logs them; it makes no network call.
package zendesk.core;

import android.content.Context;
import android.util.Log;

public enum Zendesk {
    INSTANCE;

    private static final String TAG = "Zendesk";

    private Context context;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.context = context.getApplicationContext();
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        Log.i(TAG, "initialized for " + zendeskUrl + " (application id " + applicationId + ")");
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
        Log.i(TAG, "identity set: " + identity);
    }
}
