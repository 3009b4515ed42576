/*
 * Dynamic-proxy handler that turns each call on an endpoint interface into an adapted call object.
 * Object methods run on the handler itself. Every other method is validated by the manager, then
 * its @Endpoint settings, generic return type and arguments are packed into a RequestInfo. That
 * RequestInfo goes to the CallAdapter registered for the raw return class, together with the
 * manager's shared connection holder, Gson and a chosen codec.
 */
package com.bravinia.io.network;

import com.bravinia.io.network.annotations.Endpoint;
import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.core.RequestInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class EndpointHandler implements InvocationHandler {

    final HubConnectionManager configuration;

    EndpointHandler(HubConnectionManager configuration) {
        this.configuration = configuration;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if( method.getDeclaringClass() == Object.class ) {
            // equals, hashCode and toString run on the handler, so the proxy still behaves as an
            // ordinary object.
            return method.invoke(this, args);
        }
        // Zero or one argument is allowed; args is null for a method with no parameters.
        if ( args != null && args.length > 1) {
            throw new IllegalArgumentException("Method should have a single parameter");
        }

        final Annotation[] methodAnnotations = method.getAnnotations();
        final Annotation[][] parametersAnnotations = method.getParameterAnnotations();
        configuration.validateMethod(method, methodAnnotations, parametersAnnotations);

        final Endpoint endpoint = method.getAnnotation(Endpoint.class);
        if ( endpoint == null) {
            throw new IllegalStateException("@Endpoint annotation not found!");
        }

        // The return type must be parameterized, so a raw return type fails this cast. For
        // example, with ApiCall<User> the result type is User and tClass is ApiCall.
        ParameterizedType type = (ParameterizedType)method.getGenericReturnType();

        Type resultType = type.getActualTypeArguments()[0];
        final Class tClass = method.getReturnType();

        RequestInfo requestInfo = new RequestInfo(tClass, resultType, endpoint.name(), endpoint.isRepeatable(),
                endpoint.isSubscribeOnly(), args);

        // If no adapter is registered for the return class, cAdapter is null and the adapt call
        // below throws NullPointerException.
        final CallAdapter cAdapter = configuration.methodMap.get(tClass);

        // The endpoint's isEncrypted flag picks the codec for both the request and the
        // reply.
        MessageLogger codec =  endpoint.isEncrypted() ? configuration.codec : configuration.defaultCodec;

        return cAdapter.adapt(configuration.connectionHolder, configuration.gson, codec, requestInfo);
    }
}
