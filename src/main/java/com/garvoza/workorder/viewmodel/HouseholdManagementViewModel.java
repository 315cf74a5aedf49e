/*
 * Loads household-management data for a screen: the building list for a user, the unit list for a
 * request, and the household info for a request. Each getter subscribes to the matching
 * WorkOrderRepository stream, registers the subscription through addDisposable, and pushes every
 * emitted value into its own holder field, which it returns at once. The holders are created once
 * per view model, so repeated calls reuse the same instance and an observer attached after an
 * earlier call also receives later results. Failures from all three streams go to handleException
 * and leave the holder unchanged.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.baserx.SingleLiveEvent;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.BuildingBean;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.bean.UnitBean;
import com.garvoza.workorder.bean.request.HouseholdInfoRequest;
import com.garvoza.workorder.bean.request.UnitRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HouseholdManagementViewModel extends BaseViewModel {
    /**
     * One holder shared by every getBuildingList call; it stays empty until the first response
     * arrives.
     */
    private MutableLiveData<List<BuildingBean>> mBuildingListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<BuildingBean>> getBuildingList(String userId) {
        addDisposable(WorkOrderRepository.getBuildingList(userId)
                .subscribe(new Consumer<List<BuildingBean>>() {
                    @Override
                    public void accept(List<BuildingBean> buildingBeans) throws Exception {
                        // setValue must run on the main thread, so this depends on the repository
                        // stream delivering its values there.
                        mBuildingListLiveData.setValue(buildingBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mBuildingListLiveData;
    }

    private MutableLiveData<List<UnitBean>> mUnitListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<UnitBean>> getUnitList(UnitRequest request) {
        addDisposable(WorkOrderRepository.getUnitList(request)
                .subscribe(new Consumer<List<UnitBean>>() {
                    @Override
                    public void accept(List<UnitBean> unitBeans) throws Exception {
                        mUnitListLiveData.setValue(unitBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mUnitListLiveData;
    }

    /**
     * Declared as SingleLiveEvent, unlike the two list holders; despite its name it carries one
     * HouseholdInfo, not a list.
     */
    private SingleLiveEvent<HouseholdInfo> mHouseholdInfoListLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<HouseholdInfo> getHouseholdInfoList(HouseholdInfoRequest request) {
        addDisposable(WorkOrderRepository.getHouseholdInfoList(request)
                .subscribe(new Consumer<HouseholdInfo>() {
                    @Override
                    public void accept(HouseholdInfo householdInfo) throws Exception {
                        mHouseholdInfoListLiveData.setValue(householdInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mHouseholdInfoListLiveData;
    }
}
