/*
 * Gathers everything shown about one household: the owner's base record plus lists of members,
 * tenants, parking spaces and storerooms. Each list item has its own nested class. The coded
 * fields are boxed Integer, so an absent code stays null instead of becoming 0, and readers must
 * check for null before unboxing or switching on them. Areas and other measures are kept as
 * strings and need parsing before any arithmetic.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 住户详情：业主基础信息、成员、租户、车位、储藏室（字段名与服务端一致）
 */
public class HouseholdInfoDetailsBean {

    //业主基础信息
    private ManageBaseInfoVOBean manageBaseInfoVO;
    //成员
    private List<ManageMemeberVOSBean> manageMemeberVOS;
    //租户
    private List<ManageTenantInfoVOSBean> manageTenantInfoVOS;
    //车位
    private List<ManageParkVOBean> manageParkVO;
    //储藏室
    private List<ManageStoreVOBean> manageStoreVO;

    /**
     * A single object, not a list, and null until set, so screens reading owner fields should
     * check it first.
     */
    public ManageBaseInfoVOBean getManageBaseInfoVO() {
        return manageBaseInfoVO;
    }

    /**
     * Stores the given reference as is, so later changes to that object show through this bean.
     */
    public void setManageBaseInfoVO(ManageBaseInfoVOBean manageBaseInfoVO) {
        this.manageBaseInfoVO = manageBaseInfoVO;
    }

    /**
     * Each list getter returns the stored reference itself, which may be null as well as empty.
     */
    public List<ManageMemeberVOSBean> getManageMemeberVOS() {
        return manageMemeberVOS;
    }

    public void setManageMemeberVOS(List<ManageMemeberVOSBean> manageMemeberVOS) {
        this.manageMemeberVOS = manageMemeberVOS;
    }

    public List<ManageTenantInfoVOSBean> getManageTenantInfoVOS() {
        return manageTenantInfoVOS;
    }

    /**
     * Tenant items carry permission and identity card fields that member items lack.
     */
    public void setManageTenantInfoVOS(List<ManageTenantInfoVOSBean> manageTenantInfoVOS) {
        this.manageTenantInfoVOS = manageTenantInfoVOS;
    }

    public List<ManageParkVOBean> getManageParkVO() {
        return manageParkVO;
    }

    /**
     * An empty list and a null list both leave no parking spaces to show, but only the null one
     * fails when iterated.
     */
    public void setManageParkVO(List<ManageParkVOBean> manageParkVO) {
        this.manageParkVO = manageParkVO;
    }

    public List<ManageStoreVOBean> getManageStoreVO() {
        return manageStoreVO;
    }

    /**
     * The same null-versus-empty rule as the parking list applies here.
     */
    public void setManageStoreVO(List<ManageStoreVOBean> manageStoreVO) {
        this.manageStoreVO = manageStoreVO;
    }

    /**
     * 业主基础信息
     */
    public static class ManageBaseInfoVOBean {
        /**
         * Name, phone, birthday and nation are free text; birthday is not parsed into a date here.
         */
        private String name;
        private String phone;
        private String birthday;
        //户籍地址
        private String address;
        private String nation;
        //性别（0：未知，1：男，2：女）
        private Integer sex;
        //政治面貌（0：党员，1：中共预备党员，2：共青团员，3：其他，4：群众）
        private Integer politicalOutlook;
        //婚姻状况（0：已婚，1：未婚，2：离异）
        private Integer maritalStatus;
        //户口类型（0：城镇，1：农村）
        private Integer nodeType;
        //居住类型（0：长居，1：短居）
        private Integer liveType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * Returns null when no code was set, and unboxing a null into an int throws
         * NullPointerException. Compare as Integer or check for null first: sex 1 means male,
         * while null means not given, which differs from the coded 0 for unknown.
         */
        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        /**
         * Codes run from 0 to 4 with no gap; values outside that range match no listed label.
         */
        public Integer getPoliticalOutlook() {
            return politicalOutlook;
        }

        public void setPoliticalOutlook(Integer politicalOutlook) {
            this.politicalOutlook = politicalOutlook;
        }

        /**
         * Values 0 to 2 match the listed labels; null means none was set.
         */
        public Integer getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Integer maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        /**
         * Hukou type and live type each list only 0 and 1, and both still need a null check before
         * use.
         */
        public Integer getNodeType() {
            return nodeType;
        }

        public void setNodeType(Integer nodeType) {
            this.nodeType = nodeType;
        }

        public Integer getLiveType() {
            return liveType;
        }

        public void setLiveType(Integer liveType) {
            this.liveType = liveType;
        }
    }

    /**
     * 成员
     */
    public static class ManageMemeberVOSBean {
        /**
         * A member has only a name, phone and relation, fewer fields than a tenant.
         */
        private String name;
        private String phone;
        //关系（0：配偶，1：租客，2：朋友，3：子女）
        private Integer relation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Uses the same relation codes as tenants, so 1 labels a renter even inside the member
         * list; null means unset.
         */
        public Integer getRelation() {
            return relation;
        }

        public void setRelation(Integer relation) {
            this.relation = relation;
        }
    }

    /**
     * 租户
     */
    public static class ManageTenantInfoVOSBean {
        private String name;
        private String phone;
        /**
         * Only tenants carry an identity card number, stored as a plain string with no format
         * check.
         */
        private String idCard;
        //关系（0：配偶，1：租客，2：朋友，3：子女）
        private Integer relation;
        //是否许可（0：否，1：是）
        private Integer isPermit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Integer getRelation() {
            return relation;
        }

        public void setRelation(Integer relation) {
            this.relation = relation;
        }

        /**
         * Coded 0 or 1 but boxed, so there are three states: 0, 1 and null. Treat null on its own
         * rather than as "no".
         */
        public Integer getIsPermit() {
            return isPermit;
        }

        public void setIsPermit(Integer isPermit) {
            this.isPermit = isPermit;
        }
    }

    /**
     * 车位
     */
    public static class ManageParkVOBean {
        /**
         * Location fields identify the space by community, building, garage and number. garageArea
         * is text, so parse it before any sum.
         */
        private String communityName;
        private String buildName;
        private String garageName;
        private String garageArea;
        private String parkingSpaceNumber;
        //车位类型（1：公共无产权，2：自购无产权）
        private Integer parkingSpaceType;

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getGarageArea() {
            return garageArea;
        }

        public void setGarageArea(String garageArea) {
            this.garageArea = garageArea;
        }

        public String getParkingSpaceNumber() {
            return parkingSpaceNumber;
        }

        public void setParkingSpaceNumber(String parkingSpaceNumber) {
            this.parkingSpaceNumber = parkingSpaceNumber;
        }

        /**
         * Listed codes start at 1, not 0, so a 0 here matches no listed label, and null means
         * unset.
         */
        public Integer getParkingSpaceType() {
            return parkingSpaceType;
        }

        public void setParkingSpaceType(Integer parkingSpaceType) {
            this.parkingSpaceType = parkingSpaceType;
        }
    }

    /**
     * 储藏室
     */
    public static class ManageStoreVOBean {
        /**
         * Storeroom location and type are plain strings; unlike parking, the type here is text
         * rather than a numeric code.
         */
        private String communityName;
        private String buildName;
        private String storeroomNumber;
        private String storeroomType;
        //建筑面积
        private String floorArea;
        //使用面积
        private String useArea;
        //公摊面积
        private String publicArea;

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getStoreroomNumber() {
            return storeroomNumber;
        }

        public void setStoreroomNumber(String storeroomNumber) {
            this.storeroomNumber = storeroomNumber;
        }

        public String getStoreroomType() {
            return storeroomType;
        }

        public void setStoreroomType(String storeroomType) {
            this.storeroomType = storeroomType;
        }

        /**
         * The three area values are strings, so parse them before comparing; for example "35.6"
         * becomes 35.6. Guard against null or empty text first.
         */
        public String getFloorArea() {
            return floorArea;
        }

        public void setFloorArea(String floorArea) {
            this.floorArea = floorArea;
        }

        public String getUseArea() {
            return useArea;
        }

        public void setUseArea(String useArea) {
            this.useArea = useArea;
        }

        public String getPublicArea() {
            return publicArea;
        }

        public void setPublicArea(String publicArea) {
            this.publicArea = publicArea;
        }
    }
}
