package com.garvoza.workorder.viewmodel;

import com.garvoza.baselib.lifecycle.BaseViewModel;

/**
 * @desc 审批管理页  viewModel
 */
public class ApprovalManagementViewModel extends BaseViewModel {

}
