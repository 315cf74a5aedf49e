/*
 * Loads the details of one patrol by id: getPatrolDetails subscribes to the repository, registers
 * the subscription through addDisposable, and posts each result into a single holder that it
 * returns at once, before the response arrives. Errors go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.PatrolDetailsBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class PatrolDetailsViewModel extends BaseViewModel {
    /**
     * Reused across calls, so fetching another id replaces the value seen by existing observers.
     */
    private MutableLiveData<PatrolDetailsBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<PatrolDetailsBean> getPatrolDetails(String id) {
        addDisposable(WorkOrderRepository.getPatrolDetails(id)
                .subscribe(new Consumer<PatrolDetailsBean>() {
                    @Override
                    public void accept(PatrolDetailsBean patrolDetailsBean) throws Exception {
                        mLiveData.setValue(patrolDetailsBean);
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
