/*
 * Biometric type choices NONE, ACCEPT, REJECT and ALL, carried by BiometricEntity.
 */
package app.model;

public enum BiometricType2 {
    NONE, ACCEPT, REJECT, ALL
}
