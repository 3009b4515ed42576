/*
 * Immutable display template of a transaction: an int layoutType plus background and transaction
 * image strings. Transaction keeps both this object and its templateId, and values are stored as
 * passed.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class Template {

    private final int layoutType;
    private final String backgroundImage;
    private final String transactionImage;

    public Template(int layoutType, String backgroundImage, String transactionImage) {
        this.layoutType = layoutType;
        this.backgroundImage = backgroundImage;
        this.transactionImage = transactionImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getTransactionImage() {
        return transactionImage;
    }
}
