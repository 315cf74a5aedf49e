/*
 * Loads the list of order types and submits a new work-order report with pictures, each result
 * published through a LiveData field that the method returns. The report path turns picture paths
 * into files with PictureUtils.luban, wraps each as an "orderFiles" multipart part, then calls
 * WorkOrderRepository.reportWorkOrder with the form values. Subscriptions are registered with
 * addDisposable, and failures go to the inherited handleException; a failed report also closes the
 * given activity and opens the report result screen in its fail state.
 */
package com.garvoza.workorder.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.OrderTypeBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkOrderReportViewModel extends BaseViewModel {

  /**
   * The same instance is returned on each getOrderTypeList call.
   */
  private MutableLiveData<List<OrderTypeBean>> mOrderTypeListLiveData = new MutableLiveData<>();
  private MutableLiveData<EmptyDataBean> mReportWorkOrderLiveData = new MutableLiveData<>();

  public MutableLiveData<List<OrderTypeBean>> getOrderTypeList() {
    addDisposable(WorkOrderRepository
        .getOrderTypeList()
        .subscribe(new Consumer<List<OrderTypeBean>>() {
          @Override
          public void accept(List<OrderTypeBean> list) throws Exception {
            mOrderTypeListLiveData.setValue(list);
          }
        }, new Consumer<Throwable>() {

          @Override
          public void accept(Throwable throwable) throws Exception {
            handleException(throwable);
          }
        }));
    return mOrderTypeListLiveData;
  }

  /**
   * activity is used only on failure, to be finished; context is passed to PictureUtils.luban. All
   * string arguments are captured and forwarded unchanged to the repository.
   */
  public MutableLiveData<EmptyDataBean> reportWorkOrder(final Activity activity, Context context,
      final String addr, final String communityId,
      final String orderContent, final String orderTitle, final String orderType,
      final String phone, final String reporte, List<String> list) {
    addDisposable(PictureUtils.luban(context, list)
        .map(new Function<List<File>, List<MultipartBody.Part>>() {

          @Override
          public List<MultipartBody.Part> apply(List<File> list) throws Exception {
            List<MultipartBody.Part> listRequestBody = new ArrayList<>();
            // Two files give two parts, each named after its file under the field "orderFiles".
            for (int i = 0; i < list.size(); i++) {
              File file = list.get(i);
              RequestBody requestBody = RequestBody
                  .create(MediaType.parse("image/jpeg"), file);
              MultipartBody.Part part = MultipartBody.Part
                  .createFormData("orderFiles", file.getName(), requestBody);
              listRequestBody.add(part);
            }
            // An empty file list still yields one placeholder part, so the repository always
            // receives at least one.
            if (listRequestBody.size() <= 0) {
              listRequestBody.add(MultipartBody.Part.createFormData("", ""));
            }
            return listRequestBody;
          }
        })
        .flatMap(new Function<List<MultipartBody.Part>, ObservableSource<EmptyDataBean>>() {
          @Override
          public ObservableSource<EmptyDataBean> apply(List<MultipartBody.Part> list)
              throws Exception {
            return WorkOrderRepository
                .reportWorkOrder(addr, communityId, orderContent, orderTitle, orderType, phone,
                    reporte, list);
          }
        }).subscribe(new Consumer<EmptyDataBean>() {

      @Override
      public void accept(EmptyDataBean bean) throws Exception {
        mReportWorkOrderLiveData.setValue(bean);
      }
    }, new Consumer<Throwable>() {

      @Override
      public void accept(Throwable throwable) throws Exception {
        // A NullPointerException is reported as success with a fresh EmptyDataBean, and no
        // navigation happens.
        if (throwable instanceof NullPointerException) {
          mReportWorkOrderLiveData.setValue(new EmptyDataBean());
        } else {
          handleException(throwable);
          // The current screen is finished before the result screen opens; the failure text goes
          // under "report_fail_message" with "report_result" set to "fail".
          activity.finish();
          ARouter.getInstance().build("/workorder/ReportResultActivity")
              .withString("report_fail_message", throwable.getMessage())
              .withString("report_result", "fail")
              .navigation();
        }
      }
    }));
    return mReportWorkOrderLiveData;
  }
}
