/*
 * A view model on the shared base class, holding one private live-data field for a list of
 * property notice beans.
 */
package com.garvoza.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.common.bean.PropertNoticeBean;

import java.util.List;

public class ChangeNameViewModel extends BaseViewModel {
    private MutableLiveData<List<PropertNoticeBean>> mPropertyNoticeListLiveData = new MutableLiveData<>();

}
