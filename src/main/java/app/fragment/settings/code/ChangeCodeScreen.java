package app.fragment.settings.code;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.changecode.ChangeCodeViewModelFactory;

/**
 * Changes the personal code: current code, new code, new code again.
 */
public class ChangeCodeScreen extends Fragment implements HasSupportFragmentInjector {
    ChangeCodeViewModelFactory viewModelFactory;
    AppUnLockedSharedViewModelFactory sharedViewModelFactory;
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public void onAttach(Context context) {
        // ChangeCodeScreenInjector sets the fields above through the app's injector map.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
