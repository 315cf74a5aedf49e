/*
 * Static entry points that turn home-module service calls into Rx streams for the screens. Each
 * method takes its stream from the HomeHttpServiceManager singleton, or from
 * LibraryHttpServiceManager for the digital library. It passes its arguments through unchanged and
 * composes transformers from RxSchedulers and RxHelper onto the stream. Most methods apply io_main
 * and then handleResult, in that order. Three apply io_main alone, and dealWithInspect uses the
 * io_main1 and handleResult1 pair on an Observable. The class holds no fields, so calls share
 * nothing here and may come in any order.
 */
package com.garvoza.home.repository;

import com.garvoza.baselib.baserx.RxHelper;
import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.common.bean.HomeCommunityListBean;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.home.bean.AnnouncementDetailsBean;
import com.garvoza.home.bean.AnnouncementListBean;
import com.garvoza.home.bean.DigitalLibraryListBean;
import com.garvoza.home.bean.HistoryAttendanceBean;
import com.garvoza.home.bean.HomeBean;
import com.garvoza.home.bean.InspectDetailsBean;
import com.garvoza.home.bean.InspectListBean;
import com.garvoza.home.bean.MyAttendanceBean;
import com.garvoza.home.bean.NewsBean;
import com.garvoza.home.bean.UnReadCountBean;
import com.garvoza.home.bean.WarningDetailsBean;
import com.garvoza.home.bean.WarningListBean;
import com.garvoza.home.bean.request.DealAlarmRequest;
import com.garvoza.home.data.HomeHttpServiceManager;
import com.garvoza.home.data.LibraryHttpServiceManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class HomeRepository {

    /**
     * 获取物业公告信息
     */
    public static Flowable<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest request) {
        // No handleResult step follows, so the returned Flowable emits whatever io_main passes on
        // from the service; the same holds for the next two methods.
        return HomeHttpServiceManager.getInstance()
                .getPropertyNoticeBean(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取巡更信息
     */
    public static Flowable<TodayPatrolBean> getTodayPatrolList(String companyId, String projectId) {
        return HomeHttpServiceManager.getInstance()
                .getTodayPatrolList(companyId, projectId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取小区列表
     */
    public static Flowable<List<HomeCommunityListBean>> getHomeCommunityList(String phone, boolean phoneChange) {
        return HomeHttpServiceManager.getInstance()
                .getHomeCommunityList(phone, phoneChange)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取首页外层bean
     */
    public static Flowable<HomeBean> getHomePageList() {
        // Callers receive the HomeBean values that handleResult produces from the service's
        // emissions, with scheduling composed before it; the methods below that use the same pair
        // follow this pattern.
        return HomeHttpServiceManager.getInstance()
                .getHomePageList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取新闻列表
     */
    public static Flowable<NewsBean> getNewsList(int pageSize, int currentPage, String categoryCode) {
        // pageSize, currentPage and categoryCode go to the service in this order; nothing here
        // checks the values, so paging and filtering are left to it.
        return HomeHttpServiceManager.getInstance()
                .getNewsList(pageSize, currentPage, categoryCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取数字图书馆列表
     */
    public static Flowable<DigitalLibraryListBean> getDigitalLibraryList() {
        // The only method that goes to LibraryHttpServiceManager instead of the home service
        // singleton.
        return LibraryHttpServiceManager.getInstance()
                .getDigitalLibraryList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取告警列表
     */
    public static Flowable<List<WarningListBean>> getWarningList() {
        // Takes no arguments, so any narrowing of which warnings are listed is left to the
        // service.
        return HomeHttpServiceManager.getInstance()
                .getWarningList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取告警详情
     */
    public static Flowable<WarningDetailsBean> getWarningDetails(String id) {
        // id is passed as is, so a null or unknown id reaches the service unchecked.
        return HomeHttpServiceManager.getInstance()
                .getWarningDetails(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取公告明细
     */
    public static Flowable<AnnouncementDetailsBean> getAnnouncementDetails(String id) {
        // AnnouncementDetailsActivity passes the id it received under the "id" extra from the list
        // screen.
        return HomeHttpServiceManager.getInstance()
                .getAnnouncementDetails(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取公告列表
     */
    public static Flowable<List<AnnouncementListBean>> getAnnouncementList() {
        return HomeHttpServiceManager.getInstance()
                .getAnnouncementList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取员工考勤数据
     */
    public static Flowable<MyAttendanceBean> getMyAttendance() {
        return HomeHttpServiceManager.getInstance()
                .getMyAttendance()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取巡检列表
     */
    public static Flowable<List<InspectListBean>> getInspectList(int type) {
        // type is forwarded as a plain int with no range check.
        return HomeHttpServiceManager.getInstance()
                .getInspectList(type)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取巡检明细
     */
    public static Flowable<InspectDetailsBean> getInspectDetails(String id) {
        return HomeHttpServiceManager.getInstance()
                .getInspectDetails(id)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 巡检反馈
     */
    public static Observable<String> dealWithInspect(String id, String inspectResult, List<MultipartBody.Part> files) {
        // Unlike the Flowable methods, this returns an Observable and composes io_main1 and
        // handleResult1; the id, the inspectResult text and the multipart file parts go to the
        // service together in one call.
        return HomeHttpServiceManager.getInstance()
                .dealWithInspect(id, inspectResult, files)
                .compose(RxSchedulers.io_main1())
                .compose(RxHelper.handleResult1());
    }

    /**
     * 获取未读信息条数
     */
    public static Flowable<UnReadCountBean> getUnReadCount() {
        return HomeHttpServiceManager.getInstance()
                .getUnReadCount()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询员工历史考勤
     */
    public static Flowable<HistoryAttendanceBean> getHistoryAttendance(String time) {
        // HistoryAttendanceActivity passes one of its six TimeUtil.getMonthDate strings as time.
        return HomeHttpServiceManager.getInstance()
                .getHistoryAttendance(time)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 告警处理
     */
    public static Flowable<String> dealAlarm(DealAlarmRequest dealAlarmRequest) {
        // The whole DealAlarmRequest goes to the service, and the stream yields a String after
        // handleResult.
        return HomeHttpServiceManager.getInstance()
                .dealAlarm(dealAlarmRequest)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
