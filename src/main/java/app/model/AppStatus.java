/*
 * Constants carry fixed display names, and getName returns them: FAILED_BIOMETRIC gives
 * "FailedBiometric", unlike Enum.name().
 */
package app.model;

public enum AppStatus {
    ACTIVE("Active"),
    EXPIRED("Expired"),
    ACCEPTED("Accepted"),
    REJECTED("Rejected"),
    FAILED_BIOMETRIC("FailedBiometric");

    private final String name;

    AppStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
