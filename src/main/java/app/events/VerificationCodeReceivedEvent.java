/*
 * Carries a received code string from the poster to its subscribers. getCode returns the string
 * unchanged, and toString embeds it in quotes.
 */
package app.events;

/**
 * Event sent when a verification code is received.
 */
public class VerificationCodeReceivedEvent {


    private String code;

    public VerificationCodeReceivedEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VerificationCodeReceivedEvent{" +
                "code='" + code + '\'' +
                '}';
    }
}
