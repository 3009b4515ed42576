/*
 * Value holder whose fields are set once in the constructor and only read afterwards. Its name,
 * repeatable and subscribeOnly fields mirror the Endpoint attributes, while rawClass and
 * genericType keep a return type in raw and generic form.
 */
package com.bravinia.io.network.core;

import java.lang.reflect.Type;

/**
 * Describes one API call: its return types, endpoint name, repeatable and subscribe-only flags,
 * and its arguments.
 */
public final class RequestInfo {

    private final Type genericType;
    private final Class rawClass;
    private final String name;
    private final boolean repeatable;
    private final boolean subscribeOnly;
    private final Object[] args;

    /**
     * Takes rawClass before genericType, the reverse of the field order; both are reflection
     * types, so swapping the arguments would not always fail to compile.
     */
    public RequestInfo(Class rawClass,
                       Type genericType,
                       String name,
                       boolean repeatable,
                       boolean subscribeOnly,
                       Object[] args) {
        super();

        this.rawClass = rawClass;
        this.genericType = genericType;
        this.name = name;
        this.repeatable = repeatable;
        this.subscribeOnly = subscribeOnly;
        // The array is stored as passed, not copied, so later changes by the caller show through
        // getArgs.
        this.args = args;
    }

    public Type getGenericType() {
        return genericType;
    }

    public String getName() {
        return name;
    }

    public Object[] getArgs() {
        return args;
    }

    public Class getRawClass() {
        return rawClass;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isSubscribeOnly() {
        return subscribeOnly;
    }
}
