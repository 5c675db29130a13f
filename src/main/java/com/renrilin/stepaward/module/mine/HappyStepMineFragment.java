/*
 * An empty BaseFragment subclass that adds no view or behaviour.
 */
package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

public class HappyStepMineFragment extends BaseFragment {
}
