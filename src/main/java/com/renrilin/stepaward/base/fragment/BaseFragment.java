package com.renrilin.stepaward.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base of the main screen's tab pages.
 */
public class BaseFragment extends Fragment {
}
