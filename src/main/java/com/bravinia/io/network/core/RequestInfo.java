package com.bravinia.io.network.core;

import java.lang.reflect.Type;

/**
 * Describes one API call: its return types, endpoint name, encryption and repeat flags, and its
 * arguments.
 */
public final class RequestInfo {

    private final Type genericType;
    private final Class rawClass;
    private final String name;
    private final boolean encrypted;
    private final boolean repeatable;
    private final Object[] args;

    /**
     * The parameter order is rawClass then genericType, the reverse of the field order.
     */
    public RequestInfo(Class rawClass,
                       Type genericType,
                       String name,
                       boolean encrypted,
                       boolean repeatable,
                       Object[] args) {
        super();

        this.rawClass = rawClass;
        this.genericType = genericType;
        this.name = name;
        this.encrypted = encrypted;
        this.repeatable = repeatable;
        // The args array is stored and returned as the same object, so changes made by the caller
        // show through getArgs.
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

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isRepeatable() {
        return repeatable;
    }
}
