/*
 * Loads today's patrol list for a start and end time given as strings, which are passed to the
 * repository unchanged. The result is posted into one holder shared by all calls and returned at
 * once; errors go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class TodayPatrolViewModel extends BaseViewModel {
    /**
     * Stays empty until the first response arrives, so observers must cope with there being no
     * value yet.
     */
    private MutableLiveData<TodayPatrolBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<TodayPatrolBean> getTodayPatrolList(String startTime, String endTime) {
        addDisposable(WorkOrderRepository.getTodayPatrolList(startTime, endTime)
                .subscribe(new Consumer<TodayPatrolBean>() {
                    @Override
                    public void accept(TodayPatrolBean todayPatrolBean) throws Exception {
                        mLiveData.setValue(todayPatrolBean);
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
