/*
 * Builds one page of the change-password pager. newInstance stores the page index in the
 * arguments. onCreateView inflates the page layout, picks the header text from that index, and
 * hides the attempts message. showAttemptCount later puts a count into the attempts view and shows
 * it, so it works only after onCreateView has assigned attemptsView.
 */
package app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Fragment for the change password ViewPager child pages
 */
public class ChangePasswordPageFragment extends Fragment {
	private final static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

	private TextView headerView, attemptsView;

	private void showAttemptsMessage(String message) {
		attemptsView.setVisibility(View.VISIBLE);
		attemptsView.setText(message);
	}

	public static ChangePasswordPageFragment newInstance(int currentItem) {
		ChangePasswordPageFragment page = new ChangePasswordPageFragment();
		Bundle args = new Bundle();
		// This key must match the one read in onCreateView.
		args.putInt("CURRENT_ITEM", currentItem);
		page.setArguments(args);
		return page;
	}

	private void hideAttempts() {
		attemptsView.setVisibility(View.GONE);
	}

	public void showAttemptCount(int count) {
		// The count fills the format argument of the attempts string; for example, 3 gives that
		// string with 3 inserted.
		final String attemptsMessage = AppManager.getResources2().getString(R.string.settings_change_password_attempts, count);
		showAttemptsMessage(attemptsMessage);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the page layout with a header and an attempts message.
		int currentItem = getArguments().getInt("CURRENT_ITEM");
		View rootView = inflater.inflate(R.layout.change_code_pager_item, container, false);
		headerView = rootView.findViewById(R.id.change_code_header);
		attemptsView = rootView.findViewById(R.id.change_code_attempts);
		// Index 0 asks for the current password, 1 for the new one, and 2 for repeating it; any
		// other index keeps the layout's own header text. A Bundle without the key yields 0, but
		// the arguments themselves must be set, as newInstance does.
		if (currentItem == 0) {
			headerView.setText(getString(R.string.settings_change_password_enter_current));
			hideAttempts();
		} else if (currentItem == 1) {
			headerView.setText(getString(R.string.settings_change_password_enter_new));
			attemptsView.setVisibility(View.GONE);
		} else if (currentItem == 2) {
			headerView.setText(getString(R.string.settings_change_password_reenter_new));
			attemptsView.setVisibility(View.GONE);
		}
		return rootView;
	}
}
