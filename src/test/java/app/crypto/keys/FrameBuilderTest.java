package app.crypto.keys;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A frame's origin merged from two key vectors, each with a primary key config (no Android class involved). */
public class FrameBuilderTest {

    @Test
    public void aSecondOriginOverwritesOnlyWhatItSets() {
        Config first = Config.newBuilder(Config.getDefaultInstance()).setKind(1).setSize(16).build();
        Config second = Config.newBuilder(Config.getDefaultInstance()).setKind(2).build();
        Vector origin = Vector.newBuilder(Vector.getDefaultInstance()).mergePrimaryKey(first).setVersion(3).build();
        Vector update = Vector.newBuilder(Vector.getDefaultInstance()).mergePrimaryKey(second).build();

        Frame frame = Frame.newBuilder(Frame.getDefaultInstance())
                .setFlags(5)
                .mergeOrigin(origin)
                .mergeOrigin(update)
                .build();

        assertEquals(5, frame.getFlags());
        assertEquals(3, frame.getOrigin().getVersion());
        assertEquals(2, frame.getOrigin().getPrimaryKey().getKind());
        assertEquals(16, frame.getOrigin().getPrimaryKey().getSize());
    }
}
