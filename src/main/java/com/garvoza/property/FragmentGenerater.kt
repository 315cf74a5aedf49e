/*
 * Builds the main screen's fragments, keyed by name constants, in a LinkedHashMap.
 */
package com.garvoza.property

import androidx.fragment.app.Fragment
import com.garvoza.home.ui.fragment.HomeFragment
import com.garvoza.mine.ui.fragment.MineFragment
import com.garvoza.workorder.ui.fragment.MyWorkOrderFragment

internal const val FRAGMENT_HOME = "fragment_home"
internal const val FRAGMENT_MERCHANT = "fragment_merchants"
internal const val FRAGMENT_MY_WORK_ORDER = "fragment_my_work_order"
internal const val FRAGMENT_MINE = "fragment_mine"


/**
 * Insertion order is home, work order, then mine, and loadMainFragments uses that order for
 * showPosition. Each call creates new fragment instances.
 */
fun generateMainFragments(): Map<String, Fragment> = linkedMapOf<String, Fragment>().apply {
    put(FRAGMENT_HOME, HomeFragment.newInstance())
    put(FRAGMENT_MY_WORK_ORDER, MyWorkOrderFragment.newInstance())
    put(FRAGMENT_MINE, MineFragment.newInstance())
}
