/*
 * Wraps the raw text read from a QR code so it can be passed on as one request object.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class PostQrCodeRequest {

    private String qrCodeString;

    /**
     * Leaves qrCodeString null, and toString then prints it as null.
     */
    public PostQrCodeRequest() {
    }

    public PostQrCodeRequest(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    @Override
    public String toString() {
        return "PostQrCodeRequest{" +
                "qrCodeString='" + qrCodeString + '\'' +
                '}';
    }
}
