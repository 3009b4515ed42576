/*
 * Lists three recovery states whose wire strings equal their constant names, plus Gson adapters
 * that emit those strings and match them back.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum BiometricRecoveryStatus {
    /**
     * Each string is identical to the constant name, so for these values Gson's default enum
     * handling produces the same text as the Serializer.
     */
    ACTIVE("ACTIVE"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED");

    private String value;

    BiometricRecoveryStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Deserializer implements JsonDeserializer<BiometricRecoveryStatus> {
        @Override
        public BiometricRecoveryStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            for (BiometricRecoveryStatus value : BiometricRecoveryStatus.values()) {
                // Matching is case-sensitive: "active" finds no constant.
                if (value.getValue().equals(json.getAsString())) {
                    return value;
                }
            }
            // An unmatched string such as "PENDING" returns null rather than raising
            // JsonParseException.
            return null;
        }
    }

    public static class Serializer implements JsonSerializer<BiometricRecoveryStatus> {
        @Override
        public JsonElement serialize(BiometricRecoveryStatus src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.getValue());
        }
    }
}
