/*
 * Runtime-visible marker with no attributes for method parameters, as on the request argument of
 * each RegistrationApi method.
 */
package com.bravinia.io.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Parameter {
}
