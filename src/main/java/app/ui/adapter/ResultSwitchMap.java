/*
 * Package-private abstract class that declares no fields or methods.
 */
package app.ui.adapter;

abstract class ResultSwitchMap {

}
