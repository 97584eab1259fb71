package com.cyvavex.player;

import androidx.fragment.app.Fragment;

/**
 * A fragment handed to a background job, so that the job's result can reach its view.
 */
public final class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }
}
