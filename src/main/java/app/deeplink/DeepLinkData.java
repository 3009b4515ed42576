/*
 * Reads the data query parameter from a deep-link Uri once, at construction, and reports whether
 * it is present.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

import util.log.Logger;

public class DeepLinkData implements Serializable {

    private String data;

    public DeepLinkData(@NonNull Uri data) {
        Logger.debug("Deeplink parsing: " + data.getQuery());
        this.data = data.getQueryParameter("data");
    }

    public String getData() {
        return data;
    }

    public boolean hasData(){
        // A missing parameter (null) and an empty value both count as no data.
        return !TextUtils.isEmpty(getData());
    }

}
