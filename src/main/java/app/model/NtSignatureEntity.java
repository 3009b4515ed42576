/*
 * Serializable holder of four signature strings, for the company, the provider, the client and the
 * registration. Each value is set once in the constructor and read through its getter; nothing
 * here checks or parses the strings.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class NtSignatureEntity implements Serializable {
    private String companySignature;
    private String providerSignature;
    private String clientSignature;
    private String registrationSignature;

    /**
     * The four arguments are all Strings, so the compiler will not catch a swapped order; keep the
     * order company, provider, client, registration.
     */
    public NtSignatureEntity(String companySignature, String providerSignature, String clientSignature,
                             String registrationSignature) {
        this.companySignature = companySignature;
        this.providerSignature = providerSignature;
        this.clientSignature = clientSignature;
        this.registrationSignature = registrationSignature;
    }

    public String getClientSignature() {
        return clientSignature;
    }

    public String getCompanySignature() {
        return companySignature;
    }

    public String getProviderSignature() {
        return providerSignature;
    }

    public String getRegistrationSignature() {
        return registrationSignature;
    }


    @Override
    public String toString() {
        // providerSignature is printed under the label written in the format string, not under its
        // field name, so search log output by that label. Values are single-quoted, so null prints
        // as 'null'.
        return String.format(Locale.US, "NtSignatureEntity{companySignature='%s', zentraSignature='%s', " +
                "clientSignature='%s', registrationSignature='%s'}", companySignature,
                providerSignature, clientSignature, registrationSignature);
    }
}
