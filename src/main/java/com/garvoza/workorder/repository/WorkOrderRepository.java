/*
 * Gives screens one static entry point per work-order backend call. Each method gets the HTTP
 * service manager through getInstance, passes its arguments on unchanged, and returns that call's
 * reactive stream with a scheduler transformer from RxSchedulers composed onto it. Methods that
 * return Flowable use io_main. The four that return Observable all send MultipartBody parts and
 * use io_main1. The class has no fields, so calls share no state here and need no set order;
 * errors are handled by the manager and the subscriber.
 */
package com.garvoza.workorder.repository;

import com.garvoza.baselib.baserx.RxSchedulers;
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
import com.garvoza.workorder.data.WorkOrderHttpServiceManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Has only static methods and no instance state, so callers never construct it.
 */
public class WorkOrderRepository {

    /**
     * The request object goes through untouched, so any filtering or paging it holds is decided by
     * whoever builds it.
     */
    public static Flowable<WorkOrderHallBean> getWorkOrderHallList(WorkOrderHallRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getWorkOrderHallList(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Like the hall list, the query is wholly in the request bean, and the result is one
     * MyWorkOrderBean rather than a List.
     */
    public static Flowable<MyWorkOrderBean> getMyWorkOrderList(MyWorkOrderRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getMyWorkOrderList(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The request object goes through as is, so whatever query fields it carries are set by the
     * caller.
     */
    public static Flowable<ReportRecordBean> getReportRecordList(ReportRecordRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getReportRecordList(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 分类
     */
    public static Flowable<List<OrderTypeBean>> getOrderTypeList() {
        // Takes no input, so every call asks the manager for the full category list.
        return WorkOrderHttpServiceManager.getInstance().getOrderTypeList()
                .compose(RxSchedulers.io_main());
    }

    /**
     * The five Strings go to the manager in this same order: work order, user, then staff name,
     * code and staff user id. Being all String, they are easy to swap by mistake, and the compiler
     * cannot catch it. Success comes back as an EmptyDataBean.
     */
    public static Flowable<EmptyDataBean> assignHandlePerson(String workOrderId, String userId
            , String orderStaffName, String orderStaffCode, String orderStaffUserId) {
        return WorkOrderHttpServiceManager.getInstance()
                .assignHandlePerson(workOrderId, userId, orderStaffName, orderStaffCode, orderStaffUserId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The candidate list is narrowed only by the work point id passed in.
     */
    public static Flowable<List<HandlePersonBean>> getHandlePersonList(String workPointId) {
        return WorkOrderHttpServiceManager.getInstance().getHandlePersonList(workPointId)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<List<WorkPointTreeBean>> getWorkPointTree() {
        return WorkOrderHttpServiceManager.getInstance().getWorkPointTree()
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<MyWorkPointBean> getMyWorkPoint() {
        return WorkOrderHttpServiceManager.getInstance().getMyWorkPoint()
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取任务点列表
     */
    public static Flowable<WorkPointBean> getWorkPointList(int deptId, int userId) {
        // Unlike the String ids used elsewhere here, dept and user ids are ints, so callers
        // holding String ids must convert them first.
        return WorkOrderHttpServiceManager.getInstance().getWorkPointList(deptId, userId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 获取指定手机号码的用户
     */
    public static Flowable<List<UserByPhoneBean>> getUserByPhone(String phone) {
        // The phone number goes through without checks, so formatting or an empty value reaches
        // the manager as is.
        return WorkOrderHttpServiceManager.getInstance().getUserByPhone(phone)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Emits a single Integer for the given work point instead of a bean.
     */
    public static Flowable<Integer> getSurplusPoint(String workPointId) {
        return WorkOrderHttpServiceManager.getInstance().getSurplusPoint(workPointId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * All transfer details travel in the request bean, and success is signalled by an
     * EmptyDataBean.
     */
    public static Flowable<EmptyDataBean> transferWorkPoint(TransferWorkPointRequest request) {
        return WorkOrderHttpServiceManager.getInstance().transferWorkPoint(request)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<WorkOrderDetailsBean> getWorkOrderDetails(String workOrderId) {
        return WorkOrderHttpServiceManager.getInstance().getWorkOrderDetails(workOrderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The remark goes with the work order id; an empty or null remark is not checked here.
     */
    public static Flowable<EmptyDataBean> confirm(String workOrderId, String remark) {
        return WorkOrderHttpServiceManager.getInstance().confirm(workOrderId, remark)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends the remark together with the file parts. Like every multipart call in this class it
     * returns Observable, so it composes io_main1 instead of io_main.
     */
    public static Observable<EmptyDataBean> handleWorkOrder(String workOrderId, String remark, List<MultipartBody.Part> files) {
        return WorkOrderHttpServiceManager.getInstance()
                .handleWorkOrder(workOrderId, remark, files)
                .compose(RxSchedulers.io_main1());
    }

    /**
     * Eight arguments are passed by position. The picture, voice and video values are JSON strings
     * that the caller builds, and they travel next to the file parts, so the order must match the
     * manager's method exactly.
     */
    public static Observable<EmptyDataBean> reportWorkOrder(String pictureJson, String voiceJson
            , String videoJson, String remark, String reportUserId, String reportImei
            , String workPointId, List<MultipartBody.Part> files) {
        return WorkOrderHttpServiceManager.getInstance()
                .reportWorkOrder(pictureJson, voiceJson, videoJson, remark, reportUserId
                        , reportImei, workPointId, files)
                .compose(RxSchedulers.io_main1());
    }

    /**
     * 根据任务点Id 获取楼栋列表
     */
    public static Flowable<List<BuildingBean>> getBuildingList(String workPointId) {
        return WorkOrderHttpServiceManager.getInstance().getBuildingList(workPointId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Buildings are fetched by a bare work point id, but units need a full UnitRequest, so the
     * caller sets every field that query needs.
     */
    public static Flowable<List<UnitBean>> getUnitList(UnitRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getUnitList(request)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<HouseholdInfo> getHouseholdInfoList(HouseholdInfoRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getHouseholdInfoList(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Three separate ids are sent by position: house info, task, then work point.
     */
    public static Flowable<HouseholdInfoDetailsBean> getHouseholdInfoDetails(String houseInfoId, String taskId, String workPointId) {
        return WorkOrderHttpServiceManager.getInstance().getHouseholdInfoDetails(houseInfoId, taskId, workPointId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends the whole update request bean and reports success as an EmptyDataBean.
     */
    public static Flowable<EmptyDataBean> updateManageInfo(UpdateManageInfoRequest request) {
        return WorkOrderHttpServiceManager.getInstance().updateManageInfo(request)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<BillInfoBean> getBillInfo(BillInfoRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getBillInfo(request)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<List<PayTypeBean>> getPayType() {
        return WorkOrderHttpServiceManager.getInstance().getPayType()
                .compose(RxSchedulers.io_main());
    }

    /**
     * Payment details are carried wholly in PayRequest; this layer adds nothing to them and does
     * not check them.
     */
    public static Flowable<EmptyDataBean> pay(PayRequest request) {
        return WorkOrderHttpServiceManager.getInstance().pay(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The status filter is a String and passes through as given.
     */
    public static Flowable<TodayPatrolBean> getTodayPatrolList(String workPointId, String status) {
        return WorkOrderHttpServiceManager.getInstance().getTodayPatrolList(workPointId, status)
                .compose(RxSchedulers.io_main());
    }

    /**
     * currentPage and pageSize are not checked here, so zero or negative values reach the manager
     * unchanged.
     */
    public static Flowable<PatrolRecordBean> getPatrolRecordList(String userId, String status
            , int currentPage, int pageSize) {
        return WorkOrderHttpServiceManager.getInstance()
                .getPatrolRecordList(userId, status, currentPage, pageSize)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<PatrolDetailsBean> getPatrolDetails(String patrolId) {
        return WorkOrderHttpServiceManager.getInstance().getPatrolDetails(patrolId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * type is an int flag passed on as is. Since the call carries file parts, it returns
     * Observable and uses io_main1.
     */
    public static Observable<EmptyDataBean> reportPatrol(String rounds, String resultId, int type, List<MultipartBody.Part> files) {
        return WorkOrderHttpServiceManager.getInstance()
                .reportPatrol(rounds, resultId, type, files)
                .compose(RxSchedulers.io_main1());
    }

    public static Flowable<FormBean> getFormList(FormRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getFormList(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 上传图片
     *
     * @param file   图片
     * @param labels 类型标签
     */
    public static Observable<String> upload(MultipartBody.Part file, String labels) {
        // Sends a single part rather than a List, and passes labels through as given.
        return WorkOrderHttpServiceManager
                .getInstance()
                .upload(file, labels)
                .compose(RxSchedulers.io_main1());
    }

    public static Flowable<AnnouncementBean> getInfoList(InfoRequest request) {
        return WorkOrderHttpServiceManager.getInstance().getInfoList(request)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<AnnouncementDetailsBean> getInfoDetails(String id) {
        return WorkOrderHttpServiceManager.getInstance().getInfoDetails(id)
                .compose(RxSchedulers.io_main());
    }


    /**
     * approvalStatus and deptId are Strings, while pageNum and pageSize are ints; none of them is
     * checked before the call.
     */
    public static Flowable<ApprovalBean> getApprovalList(String approvalStatus, String deptId, int pageNum, int pageSize) {
        return WorkOrderHttpServiceManager.getInstance().getApprovalList(approvalStatus, deptId, pageNum, pageSize)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<ApprovalDetailsBean> getApprovalDetails(String id) {
        return WorkOrderHttpServiceManager.getInstance().getApprovalDetails(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The details screen builds these requests with status 2 for a pass, or status 3 plus an
     * opinion for a refusal.
     */
    public static Flowable<EmptyDataBean> approval(ApprovalRequest request) {
        return WorkOrderHttpServiceManager.getInstance().approval(request)
                .compose(RxSchedulers.io_main());
    }

}
