/*
 * Carries the generic type HashMap<String, String> for Gson, which type erasure would otherwise
 * hide when deserializing.
 */
package app.support;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
