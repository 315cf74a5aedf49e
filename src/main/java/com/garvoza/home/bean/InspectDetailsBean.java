/*
 * Holds inspection details: content and result text, one inspectUrl string and a list of
 * inspectUrls strings. The fields start null. The getter returns the stored list itself, so a
 * caller that changes it changes this bean.
 */
package com.garvoza.home.bean;

import java.util.List;

public class InspectDetailsBean {
    private String inspectContent;
    private String inspectResult;
    private String inspectUrl;
    private List<String> inspectUrls;

    public String getInspectContent() {
        return inspectContent;
    }

    public void setInspectContent(String inspectContent) {
        this.inspectContent = inspectContent;
    }

    public String getInspectResult() {
        return inspectResult;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public String getInspectUrl() {
        return inspectUrl;
    }

    public void setInspectUrl(String inspectUrl) {
        this.inspectUrl = inspectUrl;
    }

    public List<String> getInspectUrls() {
        return inspectUrls;
    }

    public void setInspectUrls(List<String> inspectUrls) {
        this.inspectUrls = inspectUrls;
    }
}
