/*
 * A BaseFragment subclass that adds no members of its own.
 */
package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

public class StepFragment extends BaseFragment {
}
