// Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support (gone from the 2.28.3 in use;
// the releases that had it name the pre-AndroidX Fragment): the same interface over androidx.fragment.app.Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
