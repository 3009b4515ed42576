package app.crypto.keys;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** A Value builder describes its message by the descriptor that ProtoDescriptors builds (no Android class involved). */
public class ValueBuilderTest {

    @Test
    public void aValueBuilderHasItsMessageDescriptor() {
        assertNotNull(new ValueBuilder().b());
    }
}
