/*
 * Serializable record of one company connection: identity strings, a public key, display names, a
 * website, a logo, a creation time as a long, an active flag, a viewed flag and an AppStatus.
 * Every field is set once by the constructor, and setViewed is the only way to change a field
 * afterwards. Callers read values through the getters, and toString shows every field for logging.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class CompanyEntity implements Serializable {
    private String id;
    private String userName;
    private String publicKey;
    /**
     * Stored as given, with no unit conversion; getCreatedDate returns the same long.
     */
    private long createdDate;
    private String companyId;
    private String name;
    private String fullName;
    private String websiteUrl;
    private String websiteName;
    private String logo;
    private boolean active;
    /**
     * The only mutable field, changed through setViewed, so a copy can be marked viewed without
     * rebuilding the whole object.
     */
    private boolean isViewed;
    private AppStatus status;

    /**
     * Takes all thirteen values in field order. Arguments of the same type sit side by side, so
     * swapping two Strings still compiles; check the order at each call site.
     */
    public CompanyEntity(String id, String userName, String publicKey, long createdDate, String companyId,
                         String name, String fullName, String websiteUrl, String websiteName,
                         String logo, boolean active, boolean isViewed, AppStatus status) {

        this.id = id;
        this.userName = userName;
        this.publicKey = publicKey;
        this.createdDate = createdDate;
        this.companyId = companyId;
        this.name = name;
        this.fullName = fullName;
        this.websiteUrl = websiteUrl;
        this.websiteName = websiteName;
        this.logo = logo;
        this.active = active;
        this.isViewed = isViewed;
        this.status = status;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public AppStatus getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reads the flag last set by the constructor or by setViewed.
     */
    public boolean isViewed() {
        return isViewed;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null field shows as 'null' and an empty
        // one as ''; createdDate and the booleans are printed unquoted.
        return String.format(Locale.US, "CompanyEntity{id='%s', userName='%s', publicKey='%s', createdDate=%s, " +
                        "companyId='%s', name='%s', fullName='%s', " +
                        "websiteUrl='%s', websiteName='%s', logo='%s', " +
                        "active=%s, isViewed=%s, status=%s}",
                id, userName, publicKey, createdDate, companyId, name, fullName,
                websiteUrl, websiteName, logo, active, isViewed, status);
    }
}
