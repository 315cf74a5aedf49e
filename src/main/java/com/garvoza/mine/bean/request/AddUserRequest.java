/*
 * Request body holding 32 string fields. It declares no getters or setters, so the values leave
 * the object only through reflection. The full constructor fills every field. The two-argument
 * constructor fills only userId and sex and leaves the other 30 null.
 */
package com.garvoza.mine.bean.request;

/**
 * 添加/修改用户请求（user-service/user/addUser）。只有非空字段会被发送（Gson 不输出 null），
 * 服务端按 userId 只修改传入的字段。
 */
public class AddUserRequest {
    private String account;
    private String address;
    private String age;
    private String birthday;
    private String communityId;
    private String communityName;
    private String deptId;
    private String email;
    private String entryDate;
    private String headImageUrl;
    /**
     * userId is the one field that both constructors set.
     */
    private String userId;
    private String idCard;
    private String isAdmin;
    private String jobNumber;
    private String nation;
    private String orgId;
    private String password;
    private String phone;
    private String positionId;
    private String positionName;
    private String remark;
    private String roleId;
    private String roleName;
    private String sex;
    private String status;
    private String tenantId;
    private String userAccount;
    private String userCode;
    private String userName;
    private String userType;
    private String version;
    private String workStatus;

    /**
     * Arguments are taken strictly by position and all are String. Swapping two of them, such as
     * userId and idCard at positions 11 and 12, still compiles but stores wrong values, so check
     * each call against this signature.
     */
    public AddUserRequest(String account, String address, String age, String birthday, String communityId,
                          String communityName, String deptId, String email, String entryDate,
                          String headImageUrl, String userId, String idCard, String isAdmin,
                          String jobNumber, String nation, String orgId, String password, String phone,
                          String positionId, String positionName, String remark, String roleId,
                          String roleName, String sex, String status, String tenantId, String userAccount,
                          String userCode, String userName, String userType, String version,
                          String workStatus) {
        this.account = account;
        this.address = address;
        this.age = age;
        this.birthday = birthday;
        this.communityId = communityId;
        this.communityName = communityName;
        this.deptId = deptId;
        this.email = email;
        this.entryDate = entryDate;
        this.headImageUrl = headImageUrl;
        this.userId = userId;
        this.idCard = idCard;
        this.isAdmin = isAdmin;
        this.jobNumber = jobNumber;
        this.nation = nation;
        this.orgId = orgId;
        this.password = password;
        this.phone = phone;
        this.positionId = positionId;
        this.positionName = positionName;
        this.remark = remark;
        this.roleId = roleId;
        this.roleName = roleName;
        this.sex = sex;
        this.status = status;
        this.tenantId = tenantId;
        this.userAccount = userAccount;
        this.userCode = userCode;
        this.userName = userName;
        this.userType = userType;
        this.version = version;
        this.workStatus = workStatus;
    }

    /**
     * 只修改性别
     */
    public AddUserRequest(String userId, String sex) {
        // Every field not assigned here stays null, so a request built this way carries only the
        // user id and the new sex value.
        this.userId = userId;
        this.sex = sex;
    }
}
