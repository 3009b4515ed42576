package app.support;

/**
 * The in-memory side of a PreferencesStore. The store creates one and reads nothing from it.
 */
class Cache {
}
