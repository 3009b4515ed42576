/*
 * Called by SoundLoadListener once the number of completed loads reaches the number of sound ids.
 */
package app.support;

public interface SoundsLoadedCallback {

  void onSoundsLoaded();
}
