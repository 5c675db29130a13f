/*
 * A BaseFragment subclass, despite its name, with no members of its own.
 */
package com.renrilin.stepaward.module.compass;

import com.renrilin.stepaward.base.fragment.BaseFragment;

public class CompassActivity extends BaseFragment {
}
