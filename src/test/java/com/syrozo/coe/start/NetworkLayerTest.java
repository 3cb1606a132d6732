/*
 * These tests check the app's API repository against the test server and check reply parsing with
 * Gson. Calls return RxJava observables. failureOf turns a call that should fail into its
 * Throwable, and the success tests subscribe directly and wait on an AtomicReference. The kick-out
 * test registers this instance on the default EventBus, so the events list collects the codes of
 * MessageEvents posted during that call. parse feeds raw JSON through a GsonConverterFactory body
 * converter, so the parse tests need no server.
 */
package com.syrozo.coe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrozo.coe.AppTest;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.BaseHttpResult;
import com.welvovel.foundation.api.CommonApiException;
import com.welvovel.foundation.api.response.ResponseDiagnoseData;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.welvovel.foundation.api.response.ResponseGsyjdc;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;

/** The rules every request rests on: the envelope check, the kick-out, the password chain, replies read whole. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends AppTest {
    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in every test.
     * Only anUnknownTokenKicksTheUserOut fills it, and only while this instance is registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getCode());
    }

    /**
     * Only the error callback sets the reference, so success values are dropped. An Observable
     * ends with at most one error, so the Throwable returned is that error.
     */
    private static Throwable failureOf(io.reactivex.Observable<?> call) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(r -> { }, error::set);
        waitFor(() -> error.get() != null);
        return error.get();
    }

    @Test
    public void aRefusedLoginIsAnApiErrorWithTheServersMessage() {
        // A wrong password must fail with the server's own code, 500, and its message, not a
        // generic error. The same repository then logs in with the right password to show that a
        // refused attempt leaves it usable.
        Throwable e = failureOf(ApiReporsitory.getInstance().login(PHONE, "not-it", ApiReporsitory.LOGIN_MODE_PWD));
        assertTrue(e instanceof CommonApiException);
        assertEquals(500, ((CommonApiException) e).mErrorCode);
        assertEquals("账号或密码错误", ((CommonApiException) e).mErrorMsg);

        AtomicReference<String> token = new AtomicReference<>();
        ApiReporsitory.getInstance().login(PHONE, PASSWORD, ApiReporsitory.LOGIN_MODE_PWD).subscribe(r -> token.set(r.data.token));
        waitFor(() -> token.get() != null);
        assertTrue(token.get().startsWith("u-"));
    }

    @Test
    public void anUnknownTokenKicksTheUserOut() {
        // signIn and the token override both come before the call, so the request carries a token
        // the server does not know.
        signIn();
        AppConfig.getInstance().setToken("u-expired");
        // Registering before the call and unregistering only after the error arrives means any
        // event posted on the way to that error is caught. Exactly one event with code 104 must be
        // in the list by then.
        EventBus.getDefault().register(this);
        Throwable e = failureOf(ApiReporsitory.getInstance().getUserInfo());
        EventBus.getDefault().unregister(this);
        assertEquals(BaseHttpResult.CODE_KICKOUT, ((CommonApiException) e).mErrorCode);
        assertEquals(List.of(104), events);
    }

    @Test
    public void smsCodeLoginSendsTheCodeAsTyped() {
        AtomicReference<Object> sent = new AtomicReference<>();
        // Waiting for sendCode to emit first means the code read from the server has been issued
        // before the login uses it.
        ApiReporsitory.getInstance().sendCode(PHONE, 2).subscribe(sent::set);
        waitFor(() -> sent.get() != null);
        AtomicReference<String> token = new AtomicReference<>();
        // The code goes in exactly as the server issued it, in code mode rather than password
        // mode.
        ApiReporsitory.getInstance().login(PHONE, server.codeFor(PHONE), ApiReporsitory.LOGIN_MODE_CODE).subscribe(r -> token.set(r.data.token));
        waitFor(() -> token.get() != null);
        assertFalse(token.get().isEmpty());
    }

    /** A reply's data as the app's converter reads it. */
    @SuppressWarnings("unchecked")
    private static <T> T parse(Class<T> type, String json) throws IOException {
        // The factory hands back a Converter for an unknown type, so the result is cast to T. That
        // is why the method carries @SuppressWarnings. With no annotations and a null Retrofit,
        // the factory reads the body by the class alone.
        return (T) GsonConverterFactory.create().responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void aTotalScoreWithAPercentSignIsKeptAsSent() throws IOException {
        // score is read as text, so "12%" survives unchanged instead of failing as a number.
        ResponseDiagnoseData d = parse(ResponseDiagnoseData.class,
                "{\"status\":0,\"totalScore\":{\"content\":\"等\",\"score\":\"12%\"},\"eachScore\":[]}");
        assertEquals("12%", d.totalScore.score);
        // A JSON number in the same field comes back as its text: 3.6 in the body becomes "3.6".
        assertEquals("3.6", parse(ResponseDiagnoseData.TotalScoreBean.class, "{\"score\":3.6}").score);
    }

    @Test
    public void idsBeyondIntAreKept() throws IOException {
        // These ids are above the int maximum of 2147483647. They are also above 2^53 (about
        // 9.0e15), past which a double can't hold every integer exactly. So each id must come back
        // exact, digit for digit.
        ResponseEqEvaluation eq = parse(ResponseEqEvaluation.class, "{\"id\":1,\"userId\":1236147383868059649,"
                + "\"deptId\":1236147394211606530,\"postId\":1236147397413859330,\"pcUserId\":1106506634104364545}");
        // Comparing Lists compares every element with equals, so one wrong id fails the whole
        // assertion. List.of throws NullPointerException on a null element, so a field left unset
        // shows up as an exception, not as a failed comparison.
        assertEquals(List.of(1236147383868059649L, 1236147394211606530L, 1236147397413859330L, 1106506634104364545L),
                List.of(eq.userId, eq.deptId, eq.postId, eq.pcUserId));
        assertEquals(1113998544754216960L, parse(ResponseGsyjdc.class, "{\"id\":3,\"officeId\":1113998544754216960}").officeId);
        ResponseJxpj jxpj = parse(ResponseJxpj.class,
                "{\"id\":2,\"deptId\":970262599115763713,\"list\":[{\"id\":2,\"deptId\":970262599115763713}]}");
        // The same id at the top and inside list checks the nested bean's field as well as the
        // outer one.
        assertEquals(List.of(970262599115763713L, 970262599115763713L), List.of(jxpj.deptId, jxpj.list.get(0).deptId));
        ResponseHardBattleList battle = parse(ResponseHardBattleList.class,
                "{\"id\":2,\"deptId\":970262599115763713,\"childList\":[{\"id\":19,\"deptId\":981037326280380418}]}");
        assertEquals(List.of(970262599115763713L, 981037326280380418L), List.of(battle.deptId, battle.childList.get(0).deptId));
        ResponseKpiList kpi = parse(ResponseKpiList.class, "{\"deptId\":970262599115763713,\"list\":[{\"id\":11,"
                + "\"deptId\":970262599115763714,\"list\":[{\"id\":17,\"deptId\":970262599115763715}]}]}");
        // Here the check goes two levels deep, outer list, then the inner list of its first
        // element, with a different id at each level.
        assertEquals(List.of(970262599115763713L, 970262599115763714L, 970262599115763715L),
                List.of(kpi.deptId, kpi.list.get(0).deptId, kpi.list.get(0).list.get(0).deptId));
        // The cast makes both arguments objects, so assertEquals(Object, Object) is the overload
        // chosen.
        assertEquals((Long) 977494914708484098L, parse(ResponseKpiTargetScheme.class, "{\"id\":1,\"deptId\":977494914708484098}").deptId);
    }
}
