/*
 * Carries the raw text of a scanned QR code, passed on unchanged through getQrCodeString.
 */
package app.model.request;

import java.util.Locale;

@SuppressWarnings("unused")
public class PostQrCodeRequestEntity {
    private String qrCodeString;

    public PostQrCodeRequestEntity(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }
    @Override
    public String toString() {
        // The text is single-quoted, so an empty string shows as ''.
        return String.format(Locale.US, "PostQrCodeRequestEntity{qrCodeString='%s'}", qrCodeString);
    }
}
