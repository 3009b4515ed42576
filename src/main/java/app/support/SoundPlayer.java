/*
 * Package-visible static load state shared by every caller in the package.
 */
package app.support;

/**
 * Load state of the sounds; SoundLoadListener counts each completed load.
 */
public abstract class SoundPlayer {

    static int loadedCount;
    static boolean allLoaded;
}
