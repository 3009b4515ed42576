// Stand-in for com.google.protobuf.Descriptors.FileDescriptor (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.Rb. The real class is final, so this wraps it and hands both members on to it.
package b.b.c;

import com.google.protobuf.Descriptors;

import java.util.ArrayList;
import java.util.List;

public final class Rb {

    private final Descriptors.FileDescriptor file;

    private Rb(Descriptors.FileDescriptor file) {
        this.file = file;
    }

    /** internalBuildGeneratedFileFrom(String[], FileDescriptor[]) */
    public static Rb a(String[] descriptorDataParts, Rb[] dependencies) {
        Descriptors.FileDescriptor[] files = new Descriptors.FileDescriptor[dependencies.length];
        for (int i = 0; i < files.length; i++) {
            files[i] = dependencies[i].file;
        }
        return new Rb(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorDataParts, files));
    }

    /** getMessageTypes() */
    public List<Fb> i() {
        // Each call builds a new mutable list of new wrappers, whereas
        // FileDescriptor.getMessageTypes returns an unmodifiable list.
        List<Fb> types = new ArrayList<>();
        for (Descriptors.Descriptor type : file.getMessageTypes()) {
            types.add(new Fb(type));
        }
        return types;
    }
}
