/*
 * Builds one tutorial page from four int arguments: a layout, a label string, a body string and an
 * image. newInstance stores them in the argument bundle and onCreateView reads them back, so the
 * page can be rebuilt from its arguments alone.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravinia.io.R;

public class TutorialPageFragment extends Fragment {

    public static TutorialPageFragment newInstance(int label, int text, int layout, int imageRes) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle args = new Bundle();
        args.putInt("label", label);
        args.putInt("text", text);
        args.putInt("image_res", imageRes);
        args.putInt("layout", layout);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The layout varies per page but must contain views with the ids tutor_label, tutor_text
        // and tutor_icon for the lookups below to find anything.
        View inflate = inflater.inflate(args.getInt("layout"), container, false);

        TextView tutorLabel = inflate.findViewById(R.id.tutor_label);

        // A label id of 0 means no label, and the view is set to GONE so it takes no space. Text
        // and image have no such check and are always applied.
        if (args.getInt("label") != 0) {
            tutorLabel.setVisibility(View.VISIBLE);
            tutorLabel.setText(getString(args.getInt("label")));
        } else {
            tutorLabel.setVisibility(View.GONE);
        }
        ((TextView) inflate.findViewById(R.id.tutor_text)).setText(getString(args.getInt("text")));
        ((ImageView) inflate.findViewById(R.id.tutor_icon)).setImageResource(args.getInt("image_res"));
        return inflate;
    }
}
