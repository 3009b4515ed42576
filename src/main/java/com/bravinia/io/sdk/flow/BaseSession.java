/*
 * Empty package-private abstract class that declares no fields or methods.
 */
package com.bravinia.io.sdk.flow;

abstract class BaseSession {
}
