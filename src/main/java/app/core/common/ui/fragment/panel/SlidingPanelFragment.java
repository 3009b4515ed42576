package app.core.common.ui.fragment.panel;

import androidx.fragment.app.Fragment;

/**
 * Fragment shown in the authorized screen's sliding panel. Its class name is its fragment tag.
 */
public class SlidingPanelFragment extends Fragment {
}
