/*
 * Wraps HomeHttpService in a process-wide singleton so callers share one Retrofit proxy instead of
 * creating their own. The proxy is built from HttpServiceHelper when the manager is first
 * constructed. Each public method passes its arguments unchanged to the matching interface method
 * and returns the resulting stream, which leaves threading, subscription and error handling to the
 * caller. It covers sixteen of the interface's seventeen endpoints; the digital library list is
 * reached through LibraryHttpServiceManager instead.
 */
package com.garvoza.home.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.common.bean.HomeCommunityListBean;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.common.net.HttpServiceHelper;
import com.garvoza.home.bean.AnnouncementDetailsBean;
import com.garvoza.home.bean.AnnouncementListBean;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 首页提供请求管理器
 */
public class HomeHttpServiceManager {

    /**
     * Set on the first getInstance call and reused afterwards; nothing ever clears it.
     */
    private static HomeHttpServiceManager mInstance;

    /**
     * The initializer runs during construction, so the proxy is created once, when getInstance
     * first builds the manager, and every method below shares it.
     */
    private HomeHttpService mHomePageHttpService = HttpServiceHelper.getInstance().create(HomeHttpService.class);

    public static HomeHttpServiceManager getInstance() {
        // The null check and the construction both run while the class monitor is held, so
        // concurrent first calls create a single manager, and every later call still takes the
        // lock. The inner block re-enters the monitor that is already held, which Java allows, so
        // it adds no further exclusion.
        synchronized (HomeHttpServiceManager.class) {
            if (mInstance == null) {
                synchronized (HomeHttpServiceManager.class) {
                    mInstance = new HomeHttpServiceManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取物业公告
     * @param request
     * @param
     * @return
     */
    public Flowable<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest request) {
        return mHomePageHttpService.getPropertyNoticeBean(request);
    }


    /**
     * 获取HomeCommunity数据
     * @param code
     * @param rankingScore
     * @return
     */
    public Flowable<List<HomeCommunityListBean>> getHomeCommunityList(String code, boolean rankingScore){
        // Sends code as the communityId query parameter and rankingScore as flag.
        return mHomePageHttpService.getHomeCommunityList(code,rankingScore);
    }


    /**
     * 首页
     * @return
     */
    public Flowable<BaseResponse<HomeBean>> getHomePageList() {
        return mHomePageHttpService.getHomePageList();
    }

    /**
     * 今日巡查任务
     * @param folderType
     * @param communityId
     * @return
     */
    public Flowable<TodayPatrolBean> getTodayPatrolList(String folderType,String communityId) {
        return mHomePageHttpService.getTodayPatrolList(folderType,communityId);
    }

    /**
     * 消息列表
     * @return
     */
    public Flowable<BaseResponse<NewsBean>> getNewsList(int pageNum, int pageSize, String type) {
        // All three arguments go out as query parameters, and Retrofit leaves a null type out of
        // the URL.
        return mHomePageHttpService.getNewsList(pageNum, pageSize,type);
    }

    /**
     * 告警列表
     * @return
     */
    public Flowable<BaseResponse<List<WarningListBean>>> getWarningList() {
        return mHomePageHttpService.getWarningList();
    }

    /**
     * 告警详情
     * @param id
     * @return
     */
    public Flowable<BaseResponse<WarningDetailsBean>> getWarningDetails(String id) {
        return mHomePageHttpService.getWarningDetails(id);
    }

    /**
     *  获取公告列表
     * @return
     */
    public Flowable<BaseResponse<List<AnnouncementListBean>>> getAnnouncementList() {
        return mHomePageHttpService.getAnnouncementList();
    }

    /**
     * 获取公告详情
     * @param appNoticeId
     * @return
     */
    public Flowable<BaseResponse<AnnouncementDetailsBean>> getAnnouncementDetails(String appNoticeId) {
        return mHomePageHttpService.getAnnouncementDetails(appNoticeId);
    }

    /**
     * 获取今日考勤记录
     * @return
     */
    public Flowable<BaseResponse<MyAttendanceBean>> getMyAttendance() {
        return mHomePageHttpService.getMyAttendance();
    }

    /**
     * 获取历史考勤记录
     * @param recordDate
     * @return
     */
    public Flowable<BaseResponse<HistoryAttendanceBean>> getHistoryAttendance(String recordDate) {
        // recordDate is sent under the query key attendanceDate.
        return mHomePageHttpService.getHistoryAttendance(recordDate);
    }

    /**
     * 获取巡检列表
     * @param pageNum
     * @return
     */
    public Flowable<BaseResponse<List<InspectListBean>>> getInspectList(int pageNum) {
        // pageNum travels under the query key flag, as HomeHttpService declares it.
        return mHomePageHttpService.getInspectList(pageNum);
    }

    /**
     * 获取巡检详情
     * @param id
     * @return
     */
    public Flowable<BaseResponse<InspectDetailsBean>> getInspectDetails(String id) {
        return mHomePageHttpService.getInspectDetails(id);
    }

    /**
     * 处理巡检接口
     * @param id 巡检任务id
     * @param inspectResult 巡检结果
     * @param parts 图片数据
     * @return
     */
    public Observable<BaseResponse<String>> dealWithInspect(String id, String inspectResult, List<MultipartBody.Part> parts) {
        // Returns an Observable rather than a Flowable. id and inspectResult go in the query
        // string, and each image part becomes one section of the multipart body.
        return mHomePageHttpService.dealWithInspect(id,inspectResult,parts);
    }

    /**
     * 获取未读消息数量
     * @return
     */
    public Flowable<BaseResponse<UnReadCountBean>> getUnReadCount() {
        return mHomePageHttpService.getUnReadCount();
    }

    /**
     * 处理告警接口
     * @param submitDeal
     * @return
     */
    public Flowable<BaseResponse<String>> dealAlarm(DealAlarmRequest submitDeal) {
        // The converter of the Retrofit instance that created the proxy serializes submitDeal into
        // the POST body.
        return mHomePageHttpService.dealAlarm(submitDeal);
    }


}
