/*
 * Wraps the sample bytes; the same array reference is stored and returned, never copied here.
 */
package app.shared.core.biometrics;

/**
 * The biometric sample (the captured face image) that a request answer is verified with.
 */
public class BiometricsResult {

    private final byte[] data;

    public BiometricsResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
