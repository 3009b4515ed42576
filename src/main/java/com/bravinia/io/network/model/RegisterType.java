/*
 * Enumerates three registration kinds, each carrying the wire string Gson reads and writes. The
 * Serializer emits that string and the Deserializer maps it back by exact, case-sensitive match,
 * so TYPE_SMS travels as "Sms".
 */
package com.bravinia.io.network.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum RegisterType {
    @SerializedName("Sms")
    TYPE_SMS("Sms"),
    @SerializedName("ReCaptcha")
    TYPE_RECAPTCHA("ReCaptcha"),
    @SerializedName("Seamless")
    TYPE_SEAMLESS("Seamless");

    private String value;

    RegisterType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Serializer implements JsonSerializer<RegisterType> {

        @Override
        public JsonElement serialize(RegisterType src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src.getValue());
        }
    }

    public static class Deserializer implements JsonDeserializer<RegisterType> {

        @Override
        public RegisterType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A string that matches no constant, such as "sms", falls through the loop and yields
            // null instead of a parse error.
            RegisterType result = null;
            for (RegisterType type : RegisterType.values()) {
                if (type.getValue().equals(json.getAsString())) {
                    result = type;
                    break;
                }
            }
            return result;
        }
    }
}
