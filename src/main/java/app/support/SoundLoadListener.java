/*
 * Load-complete listener that counts finished sound loads in SoundPlayer's static counter and,
 * once the count reaches the number of sound ids, sets SoundPlayer.allLoaded and calls the
 * callback.
 */
package app.support;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  final int[] soundIds;
  final SoundsLoadedCallback callback;

  SoundLoadListener(int[] soundIds, SoundsLoadedCallback callback) {

    this.soundIds = soundIds;
    this.callback = callback;
  }

  @Override
  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

    // Every completion is counted, whatever its status; with 3 ids the callback fires on the
    // third, and again on any later one because the test is >=.
    SoundPlayer.loadedCount++;

    if(SoundPlayer.loadedCount >= soundIds.length) {
      SoundPlayer.allLoaded = true;
      callback.onSoundsLoaded();
    }
  }
}
