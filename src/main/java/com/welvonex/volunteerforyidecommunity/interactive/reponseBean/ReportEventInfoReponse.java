/*
 * Extends BaseResponse with one private int field, data, and declares no methods.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;

//上报突发事件reponse
public class ReportEventInfoReponse extends BaseResponse {
    private int data;//result



}
