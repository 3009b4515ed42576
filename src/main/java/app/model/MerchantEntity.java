/*
 * Serializable record of a merchant that belongs to a CompanyEntity, with an id, a user name, a
 * creation time and an AppStatus. All fields are set only in the constructor and there are no
 * setters. userName has no getter and is read only by toString.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class MerchantEntity implements Serializable {
    private String id;
    private String userName;
    private long createdDate;
    /**
     * Holds the same CompanyEntity instance that was passed in, so setViewed on it is also seen
     * through getCompany.
     */
    private CompanyEntity company;
    private AppStatus status;

    public MerchantEntity(String id, String userName, long createdDate,
                          CompanyEntity company, AppStatus status) {
        this.id = id;
        this.userName = userName;
        this.createdDate = createdDate;
        this.company = company;
        this.status = status;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getId() {
        return id;
    }

    public AppStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Embeds the company's own toString, so one merchant line also prints every company field.
        return String.format(Locale.US, "MerchantEntity{id='%s', userName='%s', createdDate=%s, company=%s, " +
                "status=%s}", id, userName, createdDate, company, status);
    }
}
