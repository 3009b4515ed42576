/*
 * Lists five status values whose constant names equal their wire strings; the nested Serializer
 * writes that string and the Deserializer finds the constant whose value equals the incoming
 * string exactly.
 */
package com.bravinia.io.network.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum Status {

    Active("Active"),
    Expired("Expired"),
    Accepted("Accepted"),
    Rejected("Rejected"),
    FailedBiometric("FailedBiometric");

    private String value;

    Status(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Serializer implements JsonSerializer<Status> {

        @Override
        public JsonElement serialize(Status src, Type typeOfSrc, JsonSerializationContext context) {
            // Serializing the value string keeps the output a plain JSON string such as "Expired".
            return context.serialize(src.getValue());
        }
    }

    public static class Deserializer implements JsonDeserializer<Status> {

        @Override
        public Status deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Unknown text, for example "active" in lower case, matches nothing and returns null
            // rather than throwing.
            Status result = null;
            for (Status type : Status.values()) {
                if (type.getValue().equals(json.getAsString())) {
                    result = type;
                    break;
                }
            }
            return result;
        }
    }
}
