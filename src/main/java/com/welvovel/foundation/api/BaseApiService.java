/*
 * Builds one Retrofit Api on first use. Every request passes an interceptor that adds the token
 * headers from AppConfig, and every reply body passes Gson and then ResultCheck. Calls return
 * RxJava2 types, so a failure thrown in the converter reaches the subscriber as an error.
 */
package com.welvovel.foundation.api;

import android.text.TextUtils;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.R;
import com.welvovel.foundation.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service behind ApiReporsitory. Each request carries the user's token and the
 * company account's token; each reply envelope is checked: a kick-out posts MessageEvent(104)
 * and fails with CODE_KICKOUT, any other code than 200 fails with CommonApiException.
 */
public class BaseApiService {
    public static final String HEADER_TOKEN = "Authorization";
    public static final String HEADER_COMPANY_TOKEN = "CompanyToken";
    private static Api sService;

    /**
     * Synchronized, so callers on several threads during the first call still share one client;
     * the base URL is read from resources only then.
     */
    public static synchronized Api getService() {
        if (sService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The tokens are read on each request, not when the client is built, so a
                        // new login or company choice applies from the next call.
                        String token = AppConfig.getInstance().getToken();
                        String companyToken = AppConfig.getInstance().getCompanyToken();
                        // An empty token sends no header at all rather than an empty one.
                        if (!TextUtils.isEmpty(token)) {
                            builder.header(HEADER_TOKEN, token);
                        }
                        if (!TextUtils.isEmpty(companyToken)) {
                            builder.header(HEADER_COMPANY_TOKEN, companyToken);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            sService = new Retrofit.Builder()
                    .baseUrl(AppContext.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(new ResultCheck(GsonConverterFactory.create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return sService;
    }

    /**
     * Gson's converter, then the envelope check.
     */
    private static class ResultCheck extends Converter.Factory {
        private final Converter.Factory gson;

        ResultCheck(Converter.Factory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Gson does the parsing; the check below looks only at the parsed object.
            Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object value = delegate.convert(body);
                // Only replies typed as BaseHttpResult or a subclass such as HttpResult are
                // checked; DownloadAuth and other plain types pass through as parsed.
                if (value instanceof BaseHttpResult) {
                    BaseHttpResult result = (BaseHttpResult) value;
                    // Kick-out is tested first so that it posts the event and gets its own code
                    // instead of the general failure.
                    if (result.isKickout()) {
                        EventBus.getDefault().post(new MessageEvent(104));
                        throw new CommonApiException(BaseHttpResult.CODE_KICKOUT, result.message);
                    }
                    if (!result.isSuccess()) {
                        throw new CommonApiException(result.code, result.message);
                    }
                }
                return value;
            };
        }

        @Override
        public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                     Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are left to Gson, so body objects go out as JSON.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
