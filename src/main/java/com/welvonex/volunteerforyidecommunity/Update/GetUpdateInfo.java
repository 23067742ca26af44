/*
 * Holds an update-check reply: BaseResponse supplies the shared reply fields, and data carries the
 * version details in an Info object. Info is a plain bean of seven String fields, each with a
 * getter and setter pair, and has no logic of its own.
 */
package com.welvonex.volunteerforyidecommunity.Update;

import com.yg.live_common.base.BaseResponse;

public class GetUpdateInfo extends BaseResponse{

    /**
     * Holds the version payload of the reply; it stays null until setData is called or a
     * deserializer fills it.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    /**
     * Info is a non-static inner class, so each instance belongs to an enclosing GetUpdateInfo
     * instance. All its values, including times and numbers, are kept as Strings, so any
     * comparison or parsing is left to the caller.
     */
    public class Info{
        private String versionCreateTime;
        private String versionDescription;
        private String versionDownLink;
        private String versionExternalNo;
        private String versionId;
        private String versionInternalNo;
        private String versionType;

        public String getVersionCreateTime() {
            return versionCreateTime;
        }

        public void setVersionCreateTime(String versionCreateTime) {
            this.versionCreateTime = versionCreateTime;
        }

        public String getVersionDescription() {
            return versionDescription;
        }

        public void setVersionDescription(String versionDescription) {
            this.versionDescription = versionDescription;
        }

        public String getVersionDownLink() {
            return versionDownLink;
        }

        public void setVersionDownLink(String versionDownLink) {
            this.versionDownLink = versionDownLink;
        }

        public String getVersionExternalNo() {
            return versionExternalNo;
        }

        public void setVersionExternalNo(String versionExternalNo) {
            this.versionExternalNo = versionExternalNo;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getVersionInternalNo() {
            return versionInternalNo;
        }

        public void setVersionInternalNo(String versionInternalNo) {
            this.versionInternalNo = versionInternalNo;
        }

        public String getVersionType() {
            return versionType;
        }

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }
    }
}
