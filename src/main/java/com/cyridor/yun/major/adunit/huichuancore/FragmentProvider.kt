/*
 * Declares an ARouter provider service that supplies two BaseFragment instances, a first and a
 * second.
 */
package com.cyridor.yun.major.adunit.huichuancore

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider : IProvider {

    fun getFirstFragment(): BaseFragment

    fun getSecondFragment(): BaseFragment

}
