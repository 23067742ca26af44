package com.welvonex.volunteerforyidecommunity.feedback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welvonex.backend.AccountApi;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.AccountSteps;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedbackTest extends AccountSteps {

    @Test
    public void feedbackOnAClaimedRecordIsStored() {
        loginAs("1");
        ProductsInfo p = new ProductsInfo();
        p.setIeId("7");
        p.setGoodContent("大米");
        p.setIeValue("10");
        p.setIgType("1");
        Intent i = new Intent(BaseApplication.getContext(), FeedbackActivity.class).putExtra("person", p);
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class, i).setup().get();
        assertEquals("大米", text(f, R.id.tv_title));
        assertEquals("10积分", text(f, R.id.tv_jf));
        assertEquals("实物商品", text(f, R.id.tv_type));
        type(f, R.id.content_et, "还没收到");
        click(f.findViewById(R.id.me_take));
        List<JsonObject> stored = AccountApi.of(backend).feedbacks;
        waitUntil(() -> !stored.isEmpty());
        assertEquals("还没收到", stored.get(0).get("content").getAsString());
        assertEquals("7", stored.get(0).get("ieId").getAsString());
        assertEquals("1", stored.get(0).get("userId").getAsString());
    }
}
