// Stands in for "e51", the R8 name of androidx.fragment.app.DialogFragment: maps the obfuscated members ChannelVideoDialog uses onto the real class.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The real DialogFragment under its obfuscated names. Each lifecycle callback first copies the
 * fragment state into the obfuscated fields, then calls the obfuscated hook; a hook's default body
 * is the real callback.
 */
public abstract class e51 extends DialogFragment {
    /** Style and theme, applied with setStyle after C(Bundle). */
    public int v0;
    public int w0;
    /** Set by a hook that stands for the super call of a callback without a body of its own. */
    public boolean Y;
    /** Retained-instance flag, arguments, removing flag and dialog, as of the last callback. */
    public boolean U;
    public Bundle z;
    public boolean F;
    public Dialog C0;

    @SuppressWarnings("deprecation")
    private void sync() {
        z = getArguments();
        C0 = getDialog();
        F = isRemoving();
        U = getRetainInstance();
    }

    @Override
    public void onAttach(Context context) {
        sync();
        B(context);
    }

    public void B(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sync();
        C(savedInstanceState);
        // Runs after every onCreate, so v0 and w0 replace any style set earlier, unlike
        // DialogFragment, which keeps it.
        setStyle(v0, w0);
    }

    public void C(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return f0(savedInstanceState);
    }

    public Dialog f0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sync();
        return E(inflater, container, savedInstanceState);
    }

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        sync();
        F();
        // The real onDestroy runs whatever the hook does; Y is set but never read here.
        super.onDestroy();
    }

    public void F() {
        Y = true;
    }

    @Override
    public void onDestroyView() {
        sync();
        G();
    }

    public void G() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        sync();
        K();
        super.onPause();
    }

    public void K() {
        Y = true;
    }

    @Override
    public void onResume() {
        sync();
        L();
        super.onResume();
    }

    public void L() {
        Y = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        M(outState);
    }

    public void M(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        sync();
        N();
    }

    public void N() {
        super.onStart();
    }

    @Override
    public void onStop() {
        sync();
        O();
    }

    public void O() {
        super.onStop();
    }

    /** getActivity */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getContext */
    public final Context m() {
        return getContext();
    }

    /** getResources */
    public final Resources q() {
        return getResources();
    }

    /** getString */
    public final String r(int resId) {
        return getString(resId);
    }

    /** isAdded */
    public final boolean w() {
        return isAdded();
    }

    /** requireContext */
    public final Context U() {
        return requireContext();
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }
}
