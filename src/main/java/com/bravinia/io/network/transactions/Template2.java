/*
 * Layout data for a transaction: an integer layout type, which is 0 when absent, and background
 * and transaction image strings, which are null when absent. It has no toString, so printing a
 * Transaction2 shows its default form.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Template2 {

    @SerializedName("LayoutType")
    @Expose
    private int layoutType;

    @SerializedName("BackgroundImage")
    @Expose
    private String backgroundImage;

    @SerializedName("TransactionImage")
    @Expose
    private String transactionImage;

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
