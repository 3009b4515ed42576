package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bravinia.io.common.exception.WeekPinException;
import com.bravinia.io.common.exception.WeekPinException.WeekPinType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The personal-code rule that registration and code change run before a code is accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinValidatorTest {

    private static WeekPinType rejection(String pin) {
        try {
            PinValidator.validate(pin);
        } catch (WeekPinException e) {
            return e.getWeekPinType();
        }
        fail(pin + " was accepted");
        return null;
    }

    @Test
    public void weakCodesAreRejectedByTheFirstFailingCheck() {
        assertEquals(WeekPinType.REPEATED_DIGITS, rejection("112131"));
        // en-US short dates are M/d/yy: 12/31/99
        assertEquals(WeekPinType.DATE_PIN, rejection("123199"));
        assertEquals(WeekPinType.COMMON_PATTERN, rejection("654321"));
        assertEquals(WeekPinType.COMMON_PATTERN, rejection("147896"));
        assertEquals(WeekPinType.COMMON_PATTERN, rejection("950007"));
    }

    @Test
    public void aStrongCodeIsAccepted() {
        assertTrue(PinValidator.validate("958274"));
    }
}
