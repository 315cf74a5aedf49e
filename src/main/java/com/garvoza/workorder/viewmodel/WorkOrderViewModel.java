/*
 * Fetches the work-order list matching a MyWorkOrderRequest and publishes it through a single
 * LiveData that every call returns; errors go to the inherited handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.MyWorkOrderBean;
import com.garvoza.workorder.bean.request.MyWorkOrderRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class WorkOrderViewModel extends BaseViewModel {

  /**
   * Shared by all calls, so a later request's result replaces the earlier one for every observer.
   */
  private MutableLiveData<MyWorkOrderBean> mLiveData = new MutableLiveData<>();

  public MutableLiveData<MyWorkOrderBean> getMyWorkOrderList(MyWorkOrderRequest request) {
    addDisposable(WorkOrderRepository.getMyWorkOrderList(request)
        .subscribe(new Consumer<MyWorkOrderBean>() {
          @Override
          public void accept(MyWorkOrderBean myWorkOrderBean) throws Exception {
            mLiveData.setValue(myWorkOrderBean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            handleException(throwable);
          }
        }));
    return mLiveData;
  }


}
