package com.garvoza.workorder.data;

import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.workorder.bean.AnnouncementBean;
import com.garvoza.workorder.bean.AnnouncementDetailsBean;
import com.garvoza.workorder.bean.ApprovalBean;
import com.garvoza.workorder.bean.ApprovalDetailsBean;
import com.garvoza.workorder.bean.BillInfoBean;
import com.garvoza.workorder.bean.BuildingBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.FormBean;
import com.garvoza.workorder.bean.HandlePersonBean;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;
import com.garvoza.workorder.bean.MyWorkOrderBean;
import com.garvoza.workorder.bean.MyWorkPointBean;
import com.garvoza.workorder.bean.OrderTypeBean;
import com.garvoza.workorder.bean.PatrolDetailsBean;
import com.garvoza.workorder.bean.PatrolRecordBean;
import com.garvoza.workorder.bean.PayTypeBean;
import com.garvoza.workorder.bean.ReportRecordBean;
import com.garvoza.workorder.bean.UnitBean;
import com.garvoza.workorder.bean.UserByPhoneBean;
import com.garvoza.workorder.bean.WorkOrderDetailsBean;
import com.garvoza.workorder.bean.WorkOrderHallBean;
import com.garvoza.workorder.bean.WorkPointBean;
import com.garvoza.workorder.bean.WorkPointTreeBean;
import com.garvoza.workorder.bean.request.ApprovalRequest;
import com.garvoza.workorder.bean.request.BillInfoRequest;
import com.garvoza.workorder.bean.request.FormRequest;
import com.garvoza.workorder.bean.request.HouseholdInfoRequest;
import com.garvoza.workorder.bean.request.InfoRequest;
import com.garvoza.workorder.bean.request.MyWorkOrderRequest;
import com.garvoza.workorder.bean.request.PayRequest;
import com.garvoza.workorder.bean.request.ReportRecordRequest;
import com.garvoza.workorder.bean.request.TransferWorkPointRequest;
import com.garvoza.workorder.bean.request.UnitRequest;
import com.garvoza.workorder.bean.request.UpdateManageInfoRequest;
import com.garvoza.workorder.bean.request.WorkOrderHallRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 工单模块网络请求
 *
 */
public interface WorkOrderHttpService {

    /**
     * 获取工单大厅列表
     *
     * @return
     */
    @POST("housekeeper-service/app-order/list")
    Flowable<WorkOrderHallBean> getWorkOrderHallList(@Body WorkOrderHallRequest request);

    /**
     * 获取我的工单列表
     *
     * @return
     */
    @POST("housekeeper-service/app-order/my-list")
    Flowable<MyWorkOrderBean> getMyWorkOrderList(@Body MyWorkOrderRequest request);

    /**
     * 获取我的上报记录列表
     *
     * @return
     */
    @POST("housekeeper-service/app-order/report-record")
    Flowable<ReportRecordBean> getReportRecordList(@Body ReportRecordRequest request);

    /**
     * 获取工单类型列表
     *
     * @return
     */
    @GET("housekeeper-service/type-menu/tree")
    Flowable<List<OrderTypeBean>> getOrderTypeList();

    /**
     * 指派工单执行人
     *
     * @return
     */
    @GET("housekeeper-service/app-order/assign")
    Flowable<EmptyDataBean> assignHandlePerson(@Query("id") String id,
                                               @Query("handleId") String handleId,
                                               @Query("handleName") String handleName,
                                               @Query("pieceId") String pieceId,
                                               @Query("piecePoint") String piecePoint);

    /**
     * 获取处理人列表
     *
     * @return
     */
    @GET("user-service/user/userToRoleList")
    Flowable<List<HandlePersonBean>> getHandlePersonList(@Query("communityId") String communityId);

    /**
     * 获取工件树列表
     *
     * @return
     */
    @POST("community-service/pieceClassifie/pieceClassifieTree")
    Flowable<List<WorkPointTreeBean>> getWorkPointTree();

    /**
     * 统计我的可用积分和不可用积分
     *
     * @return
     */
    @GET("user-service/userWorkPoint/statistics")
    Flowable<MyWorkPointBean> getMyWorkPoint();

    /**
     * 获取工件列表
     *
     * @return
     */
    @POST("user-service/userWorkPoint/workPointList")
    Flowable<WorkPointBean> getWorkPointList(@Query("current") int current,
                                             @Query("size") int size);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("user-service/user/getUserByPhone")
    Flowable<List<UserByPhoneBean>> getUserByPhone(@Query("phone") String phone);

    /**
     * 查询工件老板的剩余积分情况
     *
     * @return
     */
    @POST("user-service/userWorkPoint/surplusPoint")
    Flowable<Integer> getSurplusPoint(@Query("id") String id);

    /**
     * 积分转让
     *
     * @return
     */
    @POST("user-service/userWorkPoint/workPointGive")
    public Flowable<EmptyDataBean> transferWorkPoint(@Body TransferWorkPointRequest request);

    /**
     * 获取工单详情
     *
     * @param id
     * @return
     */
    @GET("housekeeper-service/app-order/get/{id}")
    Flowable<WorkOrderDetailsBean> getWorkOrderDetails(@Path("id") String id);

    /**
     * 工单确认
     *
     * @param orderId
     * @param userId
     * @return
     */
    @GET("housekeeper-service/app-order/confirm")
    Flowable<EmptyDataBean> confirm(@Query("orderId") String orderId,
                                    @Query("userId") String userId);

    /**
     * 工单处理
     *
     * @param handleContent
     * @param id
     * @param file
     * @return
     */
    @Multipart
    @POST("housekeeper-service/app-order/handle")
    Observable<EmptyDataBean> handleWorkOrder(@Query("handleContent") String handleContent,
                                              @Query("id") String id,
                                              @Part List<MultipartBody.Part> file);

    /**
     * 工单上报
     *
     * @param addr
     * @param communityId
     * @param orderContent
     * @param orderTitle
     * @param orderType
     * @param phone
     * @param reporter
     * @param file
     * @return
     */
    @Multipart
    @POST("housekeeper-service/app-order/add")
    Observable<EmptyDataBean> reportWorkOrder(@Query("addr") String addr,
                                              @Query("communityId") String communityId,
                                              @Query("orderContent") String orderContent,
                                              @Query("orderTitle") String orderTitle,
                                              @Query("orderType") String orderType,
                                              @Query("phone") String phone,
                                              @Query("reporte") String reporter,
                                              @Part List<MultipartBody.Part> file);

    /**
     * 获取楼号列表
     *
     * @param communityId 社区id
     * @return
     */
    @GET("housekeeper-service/OMC/build-list")
    Flowable<List<BuildingBean>> getBuildingList(@Query("communityId") String communityId);

    /**
     * 获取单元号列表
     *
     * @param request
     * @return
     */
    @POST("housekeeper-service/OMC/unit-list")
    Flowable<List<UnitBean>> getUnitList(@Body UnitRequest request);

    /**
     * 获取住户信息列表
     *
     * @param request
     * @return
     */
    @POST("housekeeper-service/OMC/findListOwner")
    Flowable<HouseholdInfo> getHouseholdInfoList(@Body HouseholdInfoRequest request);

    /**
     * 获取住户信息详情
     *
     * @return
     */
    @GET("housekeeper-service/OMC/findAllManageInfo")
    Flowable<HouseholdInfoDetailsBean> getHouseholdInfoDetails(@Query("houseId") String houseId,
                                                               @Query("ownerId") String ownerId,
                                                               @Query("spaceId") String spaceId);

    /**
     * 修改楼栋信息
     *
     * @param request
     * @return
     */
    @POST("housekeeper-service/OMC/updateManageInfo")
    Flowable<EmptyDataBean> updateManageInfo(@Body UpdateManageInfoRequest request);

    /**
     * 查询账单列表
     *
     * @param request
     * @return
     */
    @POST("housekeeper-service/bill/getBillInfo")
    Flowable<BillInfoBean> getBillInfo(@Body BillInfoRequest request);

    /**
     * 获取缴费类型列表
     *
     * @return
     */
    @GET("housekeeper-service/bill/getPayType")
    Flowable<List<PayTypeBean>> getPayType();

    /**
     * 缴费
     *
     * @param request
     * @return
     */
    @POST("housekeeper-service/bill/pay")
    Flowable<EmptyDataBean> pay(@Body PayRequest request);

    /**
     * 获取今日巡更条目列表
     *
     * @param type
     * @param communityId
     * @return
     */
    @GET("housekeeper-service/hspc/findTodayPatrol")
    Flowable<TodayPatrolBean> getTodayPatrolList(@Query("type") String type,
                                                 @Query("communityId") String communityId);

    /**
     * 获取巡更记录列表
     *
     * @param date        日期
     * @param communityId 当前用户社区id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("housekeeper-service/hspc/findPatrolRecordList")
    Flowable<PatrolRecordBean> getPatrolRecordList(@Query("date") String date,
                                                   @Query("communityId") String communityId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * 获取巡更详情
     *
     * @param id 巡更条目id
     * @return
     */
    @GET("housekeeper-service/hspc/findPatrolDeatil")
    Flowable<PatrolDetailsBean> getPatrolDetails(@Query("id") String id);

    /**
     * 巡更上报
     *
     * @param patrolId
     * @param result
     * @param status
     * @param file
     * @return
     */
    @Multipart
    @POST("housekeeper-service/hspc/uploadPatrol")
    Observable<EmptyDataBean> reportPatrol(@Query("patrolId") String patrolId,
                                           @Query("result") String result,
                                           @Query("status") int status,
                                           @Part List<MultipartBody.Part> file);

    /**
     * 获取表单列表
     *
     * @return
     */
    @POST("housekeeper-service/sysForm/getFormPage")
    Flowable<FormBean> getFormList(@Body FormRequest request);

    /**
     * 表单文件上传
     *
     * @param file   文件数据
     * @param formId 表单id
     * @return
     */
    @Multipart
    @POST("housekeeper-service/sysForm/upload")
    Observable<String> upload(@Part MultipartBody.Part file, @Query("formId") String formId);

    /**
     * 获取资讯列表
     *
     * @return
     */
    @POST("community-service/cityInformation/cityInformationAppList")
    Flowable<AnnouncementBean> getInfoList(@Body InfoRequest request);

    /**
     * 获取资讯详情
     *
     * @return
     */
    @GET("community-service/cityInformation/browse")
    Flowable<AnnouncementDetailsBean> getInfoDetails(@Query("id") String id);

    /**
     * 获取审批记录列表
     *
     * @param approvalType 审批状态
     * @param communityId  当前用户的社区id
     * @param pageNum      当前页页码
     * @param pageSize     每页条数
     * @return
     */
    @GET("community-service/notice/noticRecordAppPage")
    Flowable<ApprovalBean> getApprovalList(@Query("approvalType") String approvalType,
                                           @Query("communityId") String communityId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);

    /**
     * 获取审批详情
     *
     * @param id
     * @return
     */
    @GET("community-service/notice/noticRecordInfo/{id}")
    Flowable<ApprovalDetailsBean> getApprovalDetails(@Path("id") String id);

    /**
     * 审批
     *
     * @return
     */
    @POST("community-service/notice/examineNotic")
    Flowable<EmptyDataBean> approval(@Body ApprovalRequest request);

}
