/*
 * Host operations a screen can call: show a fragment with arguments, a back-stack choice and a
 * FragmentTransition; show or hide loading; report an error; offer a retry through a click
 * listener; and signal that it is done.
 */
package app.ui.callback2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.support.FragmentTransition;

public interface DialogCallback {

    void showFragment(Fragment fragment, Bundle args, boolean addToStack, FragmentTransition transition);

    void showLoading();

    void hideLoading();

    void showError(Throwable t);

    void showRetryDialog(DialogInterface.OnClickListener listener);

    void onDone();
}
