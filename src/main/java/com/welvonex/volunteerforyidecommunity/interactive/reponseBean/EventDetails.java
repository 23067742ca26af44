/*
 * Carries one event's details as plain fields: identifiers, type name, address, coordinates,
 * status, two user-id strings, creation time, a ReportInfo and four lists of HcPeople. There is no
 * logic: each setter stores the reference it is given and each getter returns it unchanged, with
 * no copying, validation or defaults, so any field never set reads as null.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import java.util.List;

public class EventDetails {

    private String eventId;
    private String eventTypeId;
    private String typeName;
    private String eventAddress;
    /**
     * Longitude and latitude are kept as strings, so any numeric use needs parsing by the caller,
     * which fails on text that is not a number.
     */
    private String eventLongitude;
    private String eventLatitude;
    private String eventStatus;
    /**
     * Both user-id fields hold a single String each, not a list.
     */
    private String hcUserIds;
    private String clUserIds;
    private String createTime;
    /**
     * The only nested object that is not a list; null until setReportInfo is called.
     */
    private ReportInfo reportInfo;
    /**
     * All four lists share the element type HcPeople and differ only by field name; each is the
     * caller's own list object, so later changes to it show through here.
     */
    private List<HcPeople> hcInfo1List;
    private List<HcPeople> hcInfo2List;
    private List<HcPeople> clInfo1List;
    private List<HcPeople> clInfo2List;

    public List<HcPeople> getHcInfo1List() {
        return hcInfo1List;
    }

    public void setHcInfo1List(List<HcPeople> hcInfo1List) {
        this.hcInfo1List = hcInfo1List;
    }

    public List<HcPeople> getHcInfo2List() {
        return hcInfo2List;
    }

    public void setHcInfo2List(List<HcPeople> hcInfo2List) {
        this.hcInfo2List = hcInfo2List;
    }

    public List<HcPeople> getClInfo1List() {
        return clInfo1List;
    }

    public void setClInfo1List(List<HcPeople> clInfo1List) {
        this.clInfo1List = clInfo1List;
    }

    public List<HcPeople> getClInfo2List() {
        return clInfo2List;
    }

    public void setClInfo2List(List<HcPeople> clInfo2List) {
        this.clInfo2List = clInfo2List;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getEventLongitude() {
        return eventLongitude;
    }

    public void setEventLongitude(String eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public String getEventLatitude() {
        return eventLatitude;
    }

    public void setEventLatitude(String eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getHcUserIds() {
        return hcUserIds;
    }

    public void setHcUserIds(String hcUserIds) {
        this.hcUserIds = hcUserIds;
    }

    public String getClUserIds() {
        return clUserIds;
    }

    public void setClUserIds(String clUserIds) {
        this.clUserIds = clUserIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }
}
