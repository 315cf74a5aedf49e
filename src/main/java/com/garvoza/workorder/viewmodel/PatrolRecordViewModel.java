/*
 * Fetches one page of patrol records for a given pathternid and time, passing page and pageSize
 * straight to the repository. The result of each call is posted into one shared holder that is
 * returned before data arrives; errors go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.PatrolRecordBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class PatrolRecordViewModel extends BaseViewModel {
    private MutableLiveData<PatrolRecordBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<PatrolRecordBean> getPatrolRecordList(String pathternid, String time, int page, int pageSize) {
        // Each page replaces the previous value in mLiveData rather than adding to it, so any
        // merging of pages has to happen in the observer.
        addDisposable(WorkOrderRepository.getPatrolRecordList(pathternid, time, page, pageSize)
                .subscribe(new Consumer<PatrolRecordBean>() {
                    @Override
                    public void accept(PatrolRecordBean patrolRecordBean) throws Exception {
                        mLiveData.setValue(patrolRecordBean);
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
