package app.response;

import app.model.CompanyEntity;

/**
 * Result of ConnectionRepository.postQrCode: an id, a user name, a creation date kept as an
 * unparsed String, a CompanyEntity and a status. Only company has a getter.
 */
public class PostQrCodeResponseEntity {
    private String qrCodeId;
    private String userName;
    private String createdDate;
    private CompanyEntity company;
    private String status;

    public PostQrCodeResponseEntity(String qrCodeId, String userName, String createdDate, CompanyEntity company, String status) {
        this.qrCodeId = qrCodeId;
        this.userName = userName;
        this.createdDate = createdDate;
        this.company = company;
        this.status = status;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    /**
     * Prints qrCodeId under the label id and quotes every String field except status, which
     * appears unquoted.
     */
    @Override
    public String toString() {
        return "PostQrCodeResponseEntity{" +
                "id='" + qrCodeId + '\'' +
                ", userName='" + userName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", company=" + company +
                ", status=" + status +
                '}';
    }
}
