/*
 * A BaseFragment subclass that adds no members of its own.
 */
package com.renrilin.stepaward.business.web;

import com.renrilin.stepaward.base.fragment.BaseFragment;

public class SceneSdkWebFragment extends BaseFragment {
}
