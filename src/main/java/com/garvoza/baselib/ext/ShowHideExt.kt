/*
 * Extension functions on Fragment and FragmentActivity that put several fragments into one
 * container and switch which one is visible. A Fragment uses its child fragment manager and an
 * activity uses its support fragment manager. Loading adds all fragments in one transaction, shows
 * the one at showPosition with its lifecycle capped at RESUMED, and hides the rest capped at
 * STARTED. Switching later shows the chosen fragment and hides all others the manager holds, so
 * the fragments must be loaded first, since switching adds nothing.
 */
package com.garvoza.baselib.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

/**
 * @describe Fragment隐藏显示集合
 * 通过 setMaxLifecycle() 设置显示的fragment为RESUMED，隐藏的fragment为STARTED
 */
fun Fragment.loadRootFragment(containerViewId: Int, rootFragment: Fragment) =
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, rootFragment)

fun Fragment.loadFragments(containerViewId: Int, showPosition: Int = 0, vararg fragments: Fragment) =
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, *fragments)

fun Fragment.showHideFragment(showFragment: Fragment) =
    showHideFragmentTransaction(childFragmentManager, showFragment)

fun FragmentActivity.loadRootFragment(containerViewId: Int, rootFragment: Fragment) =
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, rootFragment)

fun FragmentActivity.loadFragments(containerViewId: Int, showPosition: Int = 0, vararg fragments: Fragment) =
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, *fragments)

/**
 * The map values are passed in the map's iteration order, so showPosition indexes that order; for
 * a LinkedHashMap this is insertion order.
 */
fun FragmentActivity.loadMainFragments(containerViewId: Int, showPosition: Int = 0, fragments: Map<String, Fragment>) =
    loadFragments(containerViewId, showPosition, *fragments.values.toTypedArray())

fun FragmentActivity.showHideFragment(showFragment: Fragment) =
    showHideFragmentTransaction(supportFragmentManager, showFragment)


/**
 * Throws IllegalStateException when fragments is empty. Each fragment is tagged with its class
 * name, so two fragments of the same class get the same tag.
 */
private fun loadFragmentsTransaction(
    containerViewId: Int,
    showPosition: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment
) {
    //为空则抛出异常
    if (fragments.isEmpty()) throw IllegalStateException("fragments must not empty")
    //1.开启事务
    fragmentManager.beginTransaction().apply {
        fragments.forEachIndexed { index, fragment ->
            add(containerViewId, fragment, fragment::class.java.name)
            // Example with three fragments and showPosition 1: indexes 0 and 2 are hidden and
            // capped at STARTED, and index 1 stays visible with max RESUMED. A showPosition
            // outside the indexes matches nothing, so every fragment is hidden.
            if (showPosition == index) {
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                hide(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }.commit()
}


/**
 * 显示隐藏的切换Fragment
 */

private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment) {
    // Committed with commitAllowingStateLoss, so unlike loading it does not throw after state is
    // saved, but that switch may be lost on restore.
    fragmentManager.beginTransaction().apply {
        //1.显示指定的Fragment
        show(showFragment)
        setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
        //2.隐藏其它Fragment
        fragmentManager.fragments.forEach { fragment ->
            if (fragment != showFragment) {
                // Applies to every other fragment the manager currently holds, not only those
                // added by loading.
                hide(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }.commitAllowingStateLoss()
}
