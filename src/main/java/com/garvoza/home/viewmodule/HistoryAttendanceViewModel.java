/*
 * Fetches attendance history for the month given as timeMonth and delivers it through one LiveData
 * field, which the method returns before the request finishes.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.HistoryAttendanceBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class HistoryAttendanceViewModel extends BaseViewModel {

    private MutableLiveData<HistoryAttendanceBean> mLiveData = new MutableLiveData<>();

    /**
     * 历史考勤
     *
     * @return
     */
    public MutableLiveData<HistoryAttendanceBean> getHistoryAttendance(String timeMonth) {
        // timeMonth goes to HomeRepository unchanged, with no checking here, and any failure is
        // handed to handleException without touching mLiveData.
        addDisposable(HomeRepository.getHistoryAttendance(timeMonth).subscribe(new Consumer<HistoryAttendanceBean>() {
            @Override
            public void accept(HistoryAttendanceBean historyAttendanceBean) throws Exception {
                mLiveData.setValue(historyAttendanceBean);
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
