package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

import org.junit.Test;

/** The zip of results the startup checks rest on: both results, or the failure of either side, or both. */
public class SingleZipperTest {

    private static final BinaryFunction<String, Integer, String> JOIN = (a, b) -> a + b;

    @Test
    public void joinsBothResultsOrPassesEachFailureOn() {
        assertEquals("a1", SingleZipper.zipResults(Single.just("a"), Single.just(1), JOIN).blockingGet());

        IllegalStateException failureA = new IllegalStateException("a");
        IllegalStateException failureB = new IllegalStateException("b");
        assertSame(failureA, failure(SingleZipper.zipResults(Single.<String>error(failureA), Single.just(1), JOIN)));
        assertSame(failureB, failure(SingleZipper.zipResults(Single.just("a"), Single.<Integer>error(failureB), JOIN)));
        CompositeException both = (CompositeException) failure(
                SingleZipper.zipResults(Single.<String>error(failureA), Single.<Integer>error(failureB), JOIN));
        assertEquals(2, both.size());
    }

    private static Throwable failure(Single<String> zipped) {
        return zipped.test().assertNotComplete().errors().get(0);
    }
}
