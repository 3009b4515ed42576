/*
 * Supplies the reflective type Response<JsonElement> so Gson can parse the generic reply envelope
 * while leaving its data payload as an unparsed JSON tree.
 */
package com.bravinia.io.network.keyexchange;

import com.bravinia.io.network.response.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public abstract class ExchangeTypes {
    public static final Type responseType = TypeToken.getParameterized(Response.class, JsonElement.class).getType();
}
