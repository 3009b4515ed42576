/*
 * Maps two biometric kinds to lowercase wire strings and provides Gson adapters that convert
 * between each constant and its string. The adapters take effect only once registered on a
 * GsonBuilder; without them, Gson writes constant names such as PICTURE.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum BiometricDataType {
    PICTURE("picture"),
    VOICE("voice");

    private String value;

    BiometricDataType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Deserializer implements JsonDeserializer<BiometricDataType> {
        @Override
        public BiometricDataType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The lookup scans the constants in order and compares case-sensitively, so "picture"
            // gives PICTURE but "Picture" matches nothing.
            for (BiometricDataType value : BiometricDataType.values()) {
                if (value.getValue().equals(json.getAsString())) {
                    return value;
                }
            }
            // Unknown text yields null instead of a JsonParseException, so the field it fills must
            // tolerate null.
            return null;
        }
    }

    public static class Serializer implements JsonSerializer<BiometricDataType> {
        @Override
        public JsonElement serialize(BiometricDataType src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the lowercase string as a JSON primitive; for example, VOICE becomes "voice".
            return context.serialize(src.getValue());
        }
    }
}
