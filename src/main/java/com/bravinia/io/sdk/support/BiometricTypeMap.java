/*
 * Declares an empty package-private abstract class with no members.
 */
package com.bravinia.io.sdk.support;

abstract class BiometricTypeMap {
}
