package com.syrozo.coe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrozo.coe.AppTest;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.BaseHttpResult;
import com.welvovel.foundation.api.CommonApiException;
import com.welvovel.foundation.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The rules every request rests on: the envelope check, the kick-out, the password chain. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends AppTest {
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getCode());
    }

    private static Throwable failureOf(io.reactivex.Observable<?> call) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(r -> { }, error::set);
        waitFor(() -> error.get() != null);
        return error.get();
    }

    @Test
    public void aRefusedLoginIsAnApiErrorWithTheServersMessage() {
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
        signIn();
        AppConfig.getInstance().setToken("u-expired");
        EventBus.getDefault().register(this);
        Throwable e = failureOf(ApiReporsitory.getInstance().getUserInfo());
        EventBus.getDefault().unregister(this);
        assertEquals(BaseHttpResult.CODE_KICKOUT, ((CommonApiException) e).mErrorCode);
        assertEquals(List.of(104), events);
    }

    @Test
    public void smsCodeLoginSendsTheCodeAsTyped() {
        AtomicReference<Object> sent = new AtomicReference<>();
        ApiReporsitory.getInstance().sendCode(PHONE, 2).subscribe(sent::set);
        waitFor(() -> sent.get() != null);
        AtomicReference<String> token = new AtomicReference<>();
        ApiReporsitory.getInstance().login(PHONE, server.codeFor(PHONE), ApiReporsitory.LOGIN_MODE_CODE).subscribe(r -> token.set(r.data.token));
        waitFor(() -> token.get() != null);
        assertFalse(token.get().isEmpty());
    }
}
