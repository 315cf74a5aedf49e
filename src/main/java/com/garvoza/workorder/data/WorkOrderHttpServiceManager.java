/*
 * Forwards each work-order, household, billing, patrol, form, information and approval request to
 * one generated implementation of WorkOrderHttpService, through a single lazily created instance
 * shared by the whole process. Every public method passes its arguments unchanged and in the same
 * order, and returns the service's stream as is. The manager keeps no state besides that instance
 * and the service object. Callers obtain it through getInstance and then work with the returned
 * stream. The four multipart methods (handleWorkOrder, reportWorkOrder, reportPatrol and upload)
 * return Observable, and all the others return Flowable.
 */
package com.garvoza.workorder.data;

import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.common.net.HttpServiceHelper;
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

/**
 * 工单模块网络请求管理器
 *
 */
public class WorkOrderHttpServiceManager {
    /**
     * Null until the first getInstance call creates it. It is never cleared afterwards, so every
     * later call returns the same object.
     */
    private static WorkOrderHttpServiceManager mInstance;
    /**
     * Built during construction by asking the shared helper for an implementation of the service
     * interface. Because the manager exists only once, every forwarded call goes through this
     * single service object.
     */
    private WorkOrderHttpService mWorkOrderHttpService = HttpServiceHelper.getInstance()
            .create(WorkOrderHttpService.class);

    /**
     * Returns the shared manager, creating it on first use.
     */
    public static WorkOrderHttpServiceManager getInstance() {
        //加锁防止多线程并发访问
        synchronized (WorkOrderHttpServiceManager.class) {
            if (mInstance == null) {
                // Re-enters the class monitor that the outer block already holds. Java monitors
                // are reentrant, so this succeeds at once without waiting.
                synchronized (WorkOrderHttpServiceManager.class) {
                    mInstance = new WorkOrderHttpServiceManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取工单大厅列表
     *
     * @return
     */
    public Flowable<WorkOrderHallBean> getWorkOrderHallList(WorkOrderHallRequest request) {
        // Paging travels inside the request object's own fields. getPatrolRecordList and
        // getApprovalList instead pass pageNum and pageSize as separate query values.
        return mWorkOrderHttpService.getWorkOrderHallList(request);
    }

    /**
     * 获取我的工单列表
     *
     * @return
     */
    public Flowable<MyWorkOrderBean> getMyWorkOrderList(MyWorkOrderRequest request) {
        return mWorkOrderHttpService.getMyWorkOrderList(request);
    }

    /**
     * 获取我的上报记录列表
     *
     * @return
     */
    public Flowable<ReportRecordBean> getReportRecordList(ReportRecordRequest request) {
        return mWorkOrderHttpService.getReportRecordList(request);
    }

    /**
     * 获取工单类型列表
     *
     * @return
     */
    public Flowable<List<OrderTypeBean>> getOrderTypeList() {
        return mWorkOrderHttpService.getOrderTypeList();
    }

    /**
     * 指派工单执行人
     *
     * @return
     */
    public Flowable<EmptyDataBean> assignHandlePerson(String id,
                                                      String handleId,
                                                      String handleName,
                                                      String pieceId,
                                                      String piecePoint) {
        // All five strings become query parameters of a GET, matched by position. Swapping
        // handleId and handleName at a call site still compiles but fills the wrong parameters.
        return mWorkOrderHttpService.assignHandlePerson(id, handleId, handleName, pieceId, piecePoint);
    }

    /**
     * 获取处理人列表
     *
     * @return
     */
    public Flowable<List<HandlePersonBean>> getHandlePersonList(String communityId) {
        // The community id goes out as the only query parameter, so the list covers that one
        // community.
        return mWorkOrderHttpService.getHandlePersonList(communityId);
    }

    /**
     * 获取工件树列表
     *
     * @return
     */
    public Flowable<List<WorkPointTreeBean>> getWorkPointTree() {
        // Takes no arguments; it posts to the tree endpoint with no body parameter at all.
        return mWorkOrderHttpService.getWorkPointTree();
    }

    /**
     * 统计我的可用积分和不可用积分
     *
     * @return
     */
    public Flowable<MyWorkPointBean> getMyWorkPoint() {
        return mWorkOrderHttpService.getMyWorkPoint();
    }

    /**
     * 获取工件列表
     *
     * @return
     */
    public Flowable<WorkPointBean> getWorkPointList(int current, int size) {
        // current and size are sent as query parameters of a POST that has no body parameter. For
        // example, current 2 and size 10 add current=2&size=10 to the URL.
        return mWorkOrderHttpService.getWorkPointList(current, size);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Flowable<List<UserByPhoneBean>> getUserByPhone(String phone) {
        // The phone string is the sole query value. The stream emits a list, so zero or several
        // matching users may come back.
        return mWorkOrderHttpService.getUserByPhone(phone);
    }

    /**
     * 查询工件老板的剩余积分情况
     *
     * @return
     */
    public Flowable<Integer> getSurplusPoint(String id) {
        // Only the id is sent, as a query parameter. The stream emits the remaining points as a
        // single Integer rather than a wrapper bean.
        return mWorkOrderHttpService.getSurplusPoint(id);
    }

    /**
     * 积分转让
     *
     * @return
     */
    public Flowable<EmptyDataBean> transferWorkPoint(TransferWorkPointRequest request) {
        // The whole transfer request object is posted as the body.
        return mWorkOrderHttpService.transferWorkPoint(request);
    }

    /**
     * 获取工单详情
     *
     * @param id
     * @return
     */
    public Flowable<WorkOrderDetailsBean> getWorkOrderDetails(String id) {
        // The id is substituted into the path rather than sent as a query value. For example, an
        // id of A7 yields housekeeper-service/app-order/get/A7.
        return mWorkOrderHttpService.getWorkOrderDetails(id);
    }

    /**
     * 工单确认
     *
     * @param orderId
     * @param userId
     * @return
     */
    public Flowable<EmptyDataBean> confirm(String orderId, String userId) {
        // Both arguments are Strings sent as query values, orderId first. Passing them in reverse
        // still compiles, so callers must keep this order.
        return mWorkOrderHttpService.confirm(orderId, userId);
    }

    /**
     * 工单处理
     *
     * @param handleContent
     * @param id
     * @param files
     * @return
     */
    public Observable<EmptyDataBean> handleWorkOrder(String handleContent,
                                                     String id,
                                                     List<MultipartBody.Part> files) {
        // handleContent and id are sent as query parameters. Each Part in files becomes one
        // section of the multipart body.
        return mWorkOrderHttpService.handleWorkOrder(handleContent, id, files);
    }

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
     * @param files
     * @return
     */
    public Observable<EmptyDataBean> reportWorkOrder(String addr,
                                                     String communityId,
                                                     String orderContent,
                                                     String orderTitle,
                                                     String orderType,
                                                     String phone,
                                                     String reporter,
                                                     List<MultipartBody.Part> files) {
        // All eight arguments are forwarded in the same order. The seven text values become query
        // parameters and files becomes the multipart parts.
        return mWorkOrderHttpService.reportWorkOrder(addr, communityId, orderContent, orderTitle, orderType,
                phone, reporter, files);
    }

    /**
     * 获取楼号列表
     *
     * @param communityId 社区id
     * @return
     */
    public Flowable<List<BuildingBean>> getBuildingList(String communityId) {
        // Returns every building of the given community as a list.
        return mWorkOrderHttpService.getBuildingList(communityId);
    }

    /**
     * 获取单元号列表
     *
     * @param request
     * @return
     */
    public Flowable<List<UnitBean>> getUnitList(UnitRequest request) {
        // Unlike getBuildingList, this selection is posted as a request body instead of query
        // values.
        return mWorkOrderHttpService.getUnitList(request);
    }

    /**
     * 获取住户信息列表
     *
     * @param request
     * @return
     */
    public Flowable<HouseholdInfo> getHouseholdInfoList(HouseholdInfoRequest request) {
        return mWorkOrderHttpService.getHouseholdInfoList(request);
    }

    /**
     * 获取住户信息详情
     *
     * @return
     */
    public Flowable<HouseholdInfoDetailsBean> getHouseholdInfoDetails(String houseId,
                                                                      String ownerId,
                                                                      String spaceId) {
        // houseId, ownerId and spaceId are all query values of one GET. The argument order must
        // match, because all three are Strings.
        return mWorkOrderHttpService.getHouseholdInfoDetails(houseId, ownerId, spaceId);
    }

    /**
     * 修改楼栋信息
     *
     * @param request
     * @return
     */
    public Flowable<EmptyDataBean> updateManageInfo(UpdateManageInfoRequest request) {
        // Posts the edited record as the body. The stream emits an EmptyDataBean, which carries
        // only the call's outcome.
        return mWorkOrderHttpService.updateManageInfo(request);
    }

    /**
     * 查询账单列表
     *
     * @param request
     * @return
     */
    public Flowable<BillInfoBean> getBillInfo(BillInfoRequest request) {
        return mWorkOrderHttpService.getBillInfo(request);
    }

    /**
     * 获取缴费类型列表
     *
     * @return
     */
    public Flowable<List<PayTypeBean>> getPayType() {
        // Takes no arguments and returns the full list of payment types.
        return mWorkOrderHttpService.getPayType();
    }

    /**
     * 缴费
     *
     * @param request
     * @return
     */
    public Flowable<EmptyDataBean> pay(PayRequest request) {
        // Posts the payment request as the body.
        return mWorkOrderHttpService.pay(request);
    }

    /**
     * 获取今日巡更条目列表
     *
     * @param type
     * @param communityId
     * @return
     */
    public Flowable<TodayPatrolBean> getTodayPatrolList(String type, String communityId) {
        // type and communityId are both query values. The emitted TodayPatrolBean comes from the
        // common module, not the work-order bean package.
        return mWorkOrderHttpService.getTodayPatrolList(type, communityId);
    }

    /**
     * 获取巡更记录列表
     *
     * @param date        日期
     * @param communityId 当前用户社区id
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Flowable<PatrolRecordBean> getPatrolRecordList(String date,
                                                          String communityId,
                                                          int pageNum,
                                                          int pageSize) {
        // All four values are query parameters of a GET. For example, pageNum 1 and pageSize 20
        // add pageNum=1&pageSize=20 to the URL alongside date and communityId.
        return mWorkOrderHttpService.getPatrolRecordList(date, communityId, pageNum, pageSize);
    }

    /**
     * 获取巡更详情
     *
     * @param id 巡更条目id
     * @return
     */
    public Flowable<PatrolDetailsBean> getPatrolDetails(String id) {
        // The id goes out as a query value, unlike getWorkOrderDetails and getApprovalDetails,
        // which place it in the path.
        return mWorkOrderHttpService.getPatrolDetails(id);
    }

    /**
     * 巡更上报
     *
     * @param patrolId
     * @param result
     * @param status
     * @param file
     * @return
     */
    public Observable<EmptyDataBean> reportPatrol(String patrolId,
                                                  String result,
                                                  int status,
                                                  List<MultipartBody.Part> file) {
        // status is an int and is sent as a query value next to patrolId and result. Each Part in
        // file becomes one multipart section.
        return mWorkOrderHttpService.reportPatrol(patrolId, result, status, file);
    }

    /**
     * 获取表单列表
     *
     * @return
     */
    public Flowable<FormBean> getFormList(FormRequest request) {
        // Paging and filters are carried inside the posted request body.
        return mWorkOrderHttpService.getFormList(request);
    }

    /**
     * 表单文件上传
     *
     * @param file   文件数据
     * @param formId 表单id
     * @return
     */
    public Observable<String> upload(MultipartBody.Part file, String formId) {
        // Sends exactly one part, not a list, with formId as a query value. The stream emits the
        // reply as a String.
        return mWorkOrderHttpService.upload(file, formId);
    }

    /**
     * 获取资讯列表
     *
     * @return
     */
    public Flowable<AnnouncementBean> getInfoList(InfoRequest request) {
        // Posts the query object as the body and emits one page bean.
        return mWorkOrderHttpService.getInfoList(request);
    }

    /**
     * 获取资讯详情
     *
     * @return
     */
    public Flowable<AnnouncementDetailsBean> getInfoDetails(String id) {
        // The id is passed as a query value to the browse endpoint.
        return mWorkOrderHttpService.getInfoDetails(id);
    }

    /**
     * 获取审批记录列表
     *
     * @param approvalType 审批状态
     * @param communityId  当前用户的社区id
     * @param pageNum      当前页页码
     * @param pageSize     每页条数
     * @return
     */
    public Flowable<ApprovalBean> getApprovalList(String approvalType,
                                                  String communityId,
                                                  int pageNum,
                                                  int pageSize) {
        // The approval filter, community and paging are each separate query values, sent in the
        // order given here.
        return mWorkOrderHttpService.getApprovalList(approvalType, communityId, pageNum, pageSize);
    }

    /**
     * 获取审批详情
     *
     * @param id
     * @return
     */
    public Flowable<ApprovalDetailsBean> getApprovalDetails(String id) {
        // The id replaces {id} in the path.
        return mWorkOrderHttpService.getApprovalDetails(id);
    }

    /**
     * 审批
     *
     * @return
     */
    public Flowable<EmptyDataBean> approval(ApprovalRequest request) {
        // Posts the whole decision object as the body. Only an EmptyDataBean comes back, so
        // callers re-fetch the details if they need the new state.
        return mWorkOrderHttpService.approval(request);
    }

}
