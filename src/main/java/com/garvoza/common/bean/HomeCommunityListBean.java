package com.garvoza.common.bean;

/**
 * One community (org group) of the community list the home page offers to switch to.
 */
public class HomeCommunityListBean {

    /**
     * Both fields stay null until set.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
