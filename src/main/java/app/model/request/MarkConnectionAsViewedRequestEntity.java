/*
 * Names, by company id, the connection to be marked as viewed; the id is set once and read through
 * getCompanyId.
 */
package app.model.request;

import java.util.Locale;

public class MarkConnectionAsViewedRequestEntity {
    private String companyId;

    public MarkConnectionAsViewedRequestEntity(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String toString() {
        // A null companyId prints as 'null' inside the quotes.
        return String.format(Locale.US, "MarkConnectionAsViewedRequestEntity{companyId='%s'}",
                companyId);
    }
}
