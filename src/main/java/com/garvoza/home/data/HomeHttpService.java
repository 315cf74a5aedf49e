/*
 * Declares the home module's HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation that turns each call into a request against the base URL of whichever Retrofit
 * instance created the proxy. The paths have no leading slash, so they resolve beneath the base
 * URL's own path. @Query arguments are appended to the query string, and @Body objects are
 * serialized by the configured converter. Results come back as RxJava Flowable streams, except
 * dealWithInspect, which returns an Observable, and no request is sent until a caller subscribes.
 * Most results are wrapped in BaseResponse, while the property notice, community list and
 * today-patrol calls decode straight into their beans.
 */
package com.garvoza.home.data;

import com.garvoza.baselib.bean.BaseResponse;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 首页提供请求服务
 */
public interface HomeHttpService {


    /**
     * 获取物业公告
     * @param request
     * @return
     */
    @POST("housekeeper-server/app-notice/list")
    Flowable<PropertNoticeBean> getPropertyNoticeBean(@Body PropertNoticeRequest request);

    /**
     * 获取社区数据
     * @param code
     * @param rankingScore
     * @return
     */
    @POST("user-service/org/groupList")
    Flowable<List<HomeCommunityListBean>> getHomeCommunityList(@Query("communityId") String code,
                                                               @Query("flag") boolean rankingScore);

    /**
     * 首页接口
     * @return
     */
    @GET("clientc/api/home/home")
    Flowable<BaseResponse<HomeBean>> getHomePageList();

    /**
     * 今日巡查任务
     * @param folderType
     * @param communityId
     * @return
     */
    @GET("housekeeper-service/hspc/findTodayPatrol")
    Flowable<TodayPatrolBean> getTodayPatrolList(@Query("type") String folderType,
                                                 @Query("communityId") String communityId);

    /**
     * 消息列表
     * @return
     */
    @GET("clientc/api/home/news")
    Flowable<BaseResponse<NewsBean>> getNewsList(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("type") String type);


    /**
     * 告警列表
     * @return
     */
    @GET("app/appForMarketStaff/getAlarmList")
    Flowable<BaseResponse<List<WarningListBean>>> getWarningList();

    /**
     * 告警详情
     * @param id
     * @return
     */
    @GET("app/appForMarketStaff/getAlarmDetailInfo")
    Flowable<BaseResponse<WarningDetailsBean>> getWarningDetails(@Query("id") String id);

    /**
     *  获取公告列表
     * @return
     */
    @POST("app/appForMarketStaff/getNoticeList")
    Flowable<BaseResponse<List<AnnouncementListBean>>> getAnnouncementList();

    /**
     * 获取公告详情
     * @param appNoticeId
     * @return
     */
    @GET("app/appForMarketStaff/getAppNoticeInfo")
    Flowable<BaseResponse<AnnouncementDetailsBean>> getAnnouncementDetails(@Query("appNoticeId") String appNoticeId);

    /**
     * 获取今日考勤记录
     * @return
     */
    @GET("app/appForMarketStaff/getTodayAttendanceRecord")
    Flowable<BaseResponse<MyAttendanceBean>> getMyAttendance();

    /**
     * 获取历史考勤记录
     * @param recordDate
     * @return
     */
    @GET("app/appForMarketStaff/getHistoryAttendanceRecord")
    Flowable<BaseResponse<HistoryAttendanceBean>> getHistoryAttendance(@Query("attendanceDate") String recordDate);

    /**
     * 获取巡检列表
     * @param pageNum
     * @return
     */
    @POST("app/appForMarketStaff/getInspectList")
    Flowable<BaseResponse<List<InspectListBean>>> getInspectList(@Query("flag") int pageNum);


    /**
     * 获取巡检详情
     * @param id
     * @return
     */
    @GET("app/appForMarketStaff/getInspectInfo")
    Flowable<BaseResponse<InspectDetailsBean>> getInspectDetails(@Query("id") String id);

    /**
     * 处理巡检接口
     * @param id 巡检任务id
     * @param inspectResult 巡检结果
     * @param parts 图片数据
     * @return
     */
    @Multipart
    @POST("app/appForMarketStaff/dealInspect")
    Observable<BaseResponse<String>> dealWithInspect(@Query("id") String id,
                                                @Query("inspectResult") String inspectResult,
                                                @Part List<MultipartBody.Part> parts);


    /**
     * 获取未读消息数量
     * @return
     */
    @GET("app/appForMarketStaff/getUnReadCount")
    Flowable<BaseResponse<UnReadCountBean>> getUnReadCount();

    /**
     * 处理告警接口
     * @param request
     * @return
     */
    @POST("app/appForMarketStaff/dealAlarm")
    Flowable<BaseResponse<String>> dealAlarm(@Body DealAlarmRequest request);


    /**
     * Fetches the digital library item list. Two managers are built on this interface, and only
     * LibraryHttpServiceManager exposes this call. Its proxy comes from LibraryHttpServiceHelper,
     * so this path resolves against that helper's base URL, passes through its interceptors and is
     * decoded by its default Gson converter. HomeHttpServiceManager creates the same interface
     * through HttpServiceHelper but offers no wrapper for this endpoint.
     */
    @GET("bmsh/library/getLibraryItems")
    Flowable<BaseResponse<DigitalLibraryListBean>> getDigitalLibraryList();



}
