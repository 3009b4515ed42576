package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Setup screen without a view model; its injector sets nothing.
 */
public class PageFragment extends Fragment {
}
