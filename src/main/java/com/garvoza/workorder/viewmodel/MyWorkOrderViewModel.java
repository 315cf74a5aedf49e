/*
 * An empty view model; all of its behaviour comes from BaseViewModel.
 */
package com.garvoza.workorder.viewmodel;

import com.garvoza.baselib.lifecycle.BaseViewModel;

public class MyWorkOrderViewModel extends BaseViewModel {
}
