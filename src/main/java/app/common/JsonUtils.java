/*
 * Converts objects to and from JSON through two shared Gson instances built once when the class
 * loads: one compact and one that pretty-prints.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonUtils
{
    private static final Gson GSON;
    private static final Gson PRETTY_GSON;

    static
    {
        GSON = new Gson();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Pretty printing adds line breaks and indentation, so toPrettyJson output differs from
        // toJson output only in whitespace.
        gsonBuilder.setPrettyPrinting();
        PRETTY_GSON = gsonBuilder.create();
    }

    public static <T> T fromJson(final String json, final Class<T> type)
    {
        return GSON.fromJson(json, type);
    }

    public static String toJson(final Object object)
    {
        return GSON.toJson(object);
    }

    public static String toPrettyJson(final Object object)
    {
        return PRETTY_GSON.toJson(object);
    }
}
