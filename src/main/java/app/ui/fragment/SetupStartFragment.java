package app.ui.fragment;

import androidx.fragment.app.Fragment;

import app.databinding.InfoTextBinding;

import com.bravinia.io.R;

/**
 * First setup screen. It has no injector, so it extends the plain setup base, not an injecting
 * one.
 */
public class SetupStartFragment extends BaseSetupFragment<InfoTextBinding> {

    public static Fragment newInstance() {
        return new SetupStartFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_greeting;
    }

    @Override
    public boolean hasTransition() {
        return true;
    }
}
