/*
 * Reads the exp, ref and sig query parameters from a QR code URI and checks that all three are
 * present. Each getter re-reads the URI on every call; nothing is cached.
 */
package com.bravinia.io.sdk.request;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.LongParser;

@Keep
public class RegisterRequestRequest {
    private static final String KEY_EXP = "exp";
    private static final String KEY_REF = "ref";
    private static final String KEY_SIG = "sig";

    /**
     * Required non-null; every getter dereferences it.
     */
    private final Uri mQrCodeUri;

    public RegisterRequestRequest(@NonNull Uri qrCodeUri) {
        this.mQrCodeUri = qrCodeUri;
    }

    /**
     * Returns null when the exp parameter is absent; otherwise returns whatever
     * LongParser.parseLong yields for the text.
     */
    @Nullable
    public Long getExp() {
        final String stringExp = mQrCodeUri.getQueryParameter(KEY_EXP);
        if (stringExp != null) {
            return LongParser.parseLong(stringExp);
        }
        return null;
    }

    public Uri getQrCodeUri() {
        return mQrCodeUri;
    }

    /**
     * Null when ref is missing from the query.
     */
    public String getRef() {
        return mQrCodeUri.getQueryParameter(KEY_REF);
    }

    public String getSig() {
        return mQrCodeUri.getQueryParameter(KEY_SIG);
    }

    /**
     * The checks run in order and stop at the first failure: a valid URL, then non-empty ref, then
     * a non-null exp, then non-empty sig. For example, a URI with ref=a, exp=10 and sig=b passes,
     * but the same URI without sig returns false.
     */
    public boolean isValid() {
        return URLUtil.isValidUrl(mQrCodeUri.toString())
                && !TextUtils.isEmpty(getRef())
                && getExp() != null
                && !TextUtils.isEmpty(getSig());
    }
}
