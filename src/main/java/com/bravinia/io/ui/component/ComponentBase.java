/*
 * Empty package-private abstract class with no members of its own.
 */
package com.bravinia.io.ui.component;

abstract class ComponentBase {
}
