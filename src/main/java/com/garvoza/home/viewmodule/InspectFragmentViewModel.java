/*
 * Loads the inspection list for one status flag and exposes it through a LiveData that
 * InspectFragment observes to fill its adapter.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.InspectListBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class InspectFragmentViewModel extends BaseViewModel {

    private MutableLiveData<List<InspectListBean>> mInspectListLiveData = new MutableLiveData<>();

    /**
     * 巡检列表
     *
     * @param flag 0：未完成  1：已完成
     * @return
     */
    public MutableLiveData<List<InspectListBean>> getInspectList(int flag) {
        // flag goes straight to the repository, 0 for unfinished and 1 for finished per the
        // parameter doc; both values share mInspectListLiveData, so one instance asked for both
        // flags would show whichever list arrived last.
        addDisposable(HomeRepository.getInspectList(flag).subscribe(new Consumer<List<InspectListBean>>() {
            @Override
            public void accept(List<InspectListBean> inspectListBeans) throws Exception {
                mInspectListLiveData.setValue(inspectListBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        return mInspectListLiveData;
    }

}
