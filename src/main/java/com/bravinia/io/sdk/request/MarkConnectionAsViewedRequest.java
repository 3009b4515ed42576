/*
 * Immutable request naming one companyId to mark as viewed; @Keep keeps it from being shrunk away.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class MarkConnectionAsViewedRequest {

    private final String companyId;

    public MarkConnectionAsViewedRequest(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }
}
