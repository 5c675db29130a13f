/*
 * Gives subclasses a fixed start order. onCreateView asks the subclass for its binding and returns
 * the binding's root as the fragment's view. Only after that view exists does onViewCreated call
 * initArguments and then initData, so both of them may use binding.
 */
package com.blizzard.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a view binding: it creates the binding, then reads its arguments, then loads its data.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): VB

    abstract fun initArguments()

    abstract fun initData()

    abstract fun onBackPressed(): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initData()
    }
}
