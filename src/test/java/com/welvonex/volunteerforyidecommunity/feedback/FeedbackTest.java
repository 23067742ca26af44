/*
 * Sets up one exchanged and claimed record for user 1 through the API and opens it from the second
 * tab of the records screen. It then submits feedback text. The stored feedback must carry that
 * text, record id 1 and user id 1, and the screen must finish with a success toast.
 */
package com.welvonex.volunteerforyidecommunity.feedback;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvonex.backend.AccountApi;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ForRecordIntegralMallActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.AccountSteps;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AccountSteps {

    @Test
    public void feedbackOnAClaimedRecordIsStored() throws Exception {
        loginAs("1");
        // Exchanging goods 7 creates record 1, and claiming it puts the record in the second tab,
        // index 1.
        post("api/mall/integralExchange", "{\"goodsId\":\"7\",\"userId\":\"1\"}");
        post("api/mall/lingqu", "{\"ieId\":\"1\"}");
        ForRecordIntegralMallActivity r = Robolectric.buildActivity(ForRecordIntegralMallActivity.class).setup().get();
        RecyclerView got = r.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rl_list);
        waitUntil(() -> got.getChildCount() == 1);
        click(got.getChildAt(0));
        // The feedback screen is built from the intent the records screen started, and it shows
        // the record's title, points and goods type.
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class, next(r)).setup().get();
        assertEquals("纸巾", text(f, R.id.tv_title));
        assertEquals("2积分", text(f, R.id.tv_jf));
        assertEquals("实物商品", text(f, R.id.tv_type));
        type(f, R.id.content_et, "还没收到");
        click(f.findViewById(R.id.me_take));
        // The stored list is read live from the API fixture, so the wait sees the entry once the
        // submit reaches the backend.
        List<JsonObject> stored = AccountApi.of(backend).feedbacks;
        waitUntil(() -> !stored.isEmpty());
        assertEquals("还没收到", stored.get(0).get("content").getAsString());
        assertEquals("1", stored.get(0).get("ieId").getAsString());
        assertEquals("1", stored.get(0).get("userId").getAsString());
        // The screen finishes before the success toast is checked.
        waitUntil(f::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
