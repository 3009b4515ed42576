/*
 * Names four choices with lowercase wire strings and Gson adapters for them. Unlike the identity
 * enums, its reader ignores case when matching.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum BiometricType {
    NONE("none"),
    ACCEPT("accept"),
    REJECT("reject"),
    ALL("all");

    private String value;

    BiometricType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Deserializer implements JsonDeserializer<BiometricType> {
        @Override
        public BiometricType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            for (BiometricType value : BiometricType.values()) {
                // equalsIgnoreCase lets "Accept", "ACCEPT" and "accept" all resolve to ACCEPT.
                if (value.getValue().equalsIgnoreCase(json.getAsString())) {
                    return value;
                }
            }
            // Any other text yields null rather than an exception.
            return null;
        }
    }

    public static class Serializer implements JsonSerializer<BiometricType> {
        @Override
        public JsonElement serialize(BiometricType src, Type typeOfSrc, JsonSerializationContext context) {
            // Always writes the lowercase form, so a value read as "ALL" is written back as "all".
            return context.serialize(src.getValue());
        }
    }
}
