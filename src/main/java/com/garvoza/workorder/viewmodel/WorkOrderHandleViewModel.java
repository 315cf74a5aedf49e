/*
 * Uploads a work-order handling result with pictures, loads one order's details and sends a
 * confirmation, each result exposed as LiveData. Every public method subscribes an RxJava chain
 * from WorkOrderRepository, registers it through the inherited addDisposable and returns a field
 * that the subscriber fills later, so callers must observe the returned LiveData rather than read
 * it at once. For handling, picture paths go through PictureUtils.luban, become multipart parts,
 * then feed the repository call. Errors go to the inherited handleException, except a
 * NullPointerException while handling, which is reported as an empty success.
 */
package com.garvoza.workorder.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.WorkOrderDetailsBean;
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

public class WorkOrderHandleViewModel extends BaseViewModel {

  /**
   * Filled by handleWorkOrder; the same instance is returned on every call, so observers of an
   * earlier call also receive later results.
   */
  private MutableLiveData<EmptyDataBean> mLiveData = new MutableLiveData<>();
  private MutableLiveData<WorkOrderDetailsBean> mLiveData2 = new MutableLiveData<>();
  private MutableLiveData<EmptyDataBean> mLiveData3 = new MutableLiveData<>();

  public MutableLiveData<EmptyDataBean> handleWorkOrder(Context context, final String handleContent,
      final String id, List<String> list) {
    addDisposable(PictureUtils.luban(context, list)
        .map(new Function<List<File>, List<MultipartBody.Part>>() {

          @Override
          public List<MultipartBody.Part> apply(List<File> list) throws Exception {
            List<MultipartBody.Part> listRequestBody = new ArrayList<>();
            // Each file becomes one part under the form field "handleFiles" with its own file
            // name; three files give three parts.
            for (int i = 0; i < list.size(); i++) {
              File file = list.get(i);
              RequestBody requestBody = RequestBody
                  .create(MediaType.parse("image/jpeg"), file);
              MultipartBody.Part part = MultipartBody.Part
                  .createFormData("handleFiles", file.getName(), requestBody);
              listRequestBody.add(part);
            }
            // With no files, one placeholder part is added so the list handed to the repository is
            // never empty.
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
            // Runs only after the parts list is built, forwarding the captured content and id with
            // it.
            return WorkOrderRepository
                .handleWorkOrder(handleContent, id, list);
          }
        }).subscribe(new Consumer<EmptyDataBean>() {

      @Override
      public void accept(EmptyDataBean bean) throws Exception {
        // LiveData.setValue must run on the main thread.
        mLiveData.setValue(bean);
      }
    }, new Consumer<Throwable>() {

      @Override
      public void accept(Throwable throwable) throws Exception {
        // A NullPointerException counts as a finished submission: observers get a new
        // EmptyDataBean instead of an error.
        if (throwable instanceof NullPointerException) {
          mLiveData.setValue(new EmptyDataBean());
        } else {
          handleException(throwable);
        }
      }
    }));
    return mLiveData;
  }

  public MutableLiveData<WorkOrderDetailsBean> getWorkOrderDetails(String id) {
    addDisposable(WorkOrderRepository.getWorkOrderDetails(id)
        .subscribe(new Consumer<WorkOrderDetailsBean>() {
          @Override
          public void accept(WorkOrderDetailsBean bean) throws Exception {
            mLiveData2.setValue(bean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            handleException(throwable);
          }
        }));
    return mLiveData2;
  }

  public MutableLiveData<EmptyDataBean> confirm(String handleContent, String id) {
    addDisposable(WorkOrderRepository.confirm(handleContent, id)
        .subscribe(new Consumer<EmptyDataBean>() {
          @Override
          public void accept(EmptyDataBean bean) throws Exception {
            mLiveData3.setValue(bean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            handleException(throwable);
          }
        }));
    return mLiveData3;
  }

}
