/*
 * Serializable holder of a layout type number and two image strings, for the background and the
 * transaction, each fixed at construction.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class TemplateEntity implements Serializable {
    /**
     * Kept as a plain int; the meaning of each value is decided by the code that reads
     * getLayoutType.
     */
    private int layoutType;
    private String backgroundImage;
    private String transactionImage;

    public TemplateEntity(int layoutType, String backgroundImage, String transactionImage) {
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

    @Override
    public String toString() {
        // The transaction image appears under the label TransactionImage, with a capital T.
        return String.format(Locale.US, "TemplateEntity{layoutType=%s, backgroundImage='%s', " +
                "TransactionImage='%s'}", layoutType, backgroundImage, transactionImage);
    }
}
