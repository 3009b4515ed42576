package app.di.module;

import app.fragment.settings.code.ChangeCodeScreen;

import dagger.android.AndroidInjector;

/**
 * Injector for one ChangeCodeScreen: inject fills its members.
 */
public interface ChangeCodeScreenSubcomponent extends AndroidInjector<ChangeCodeScreen> {
}
