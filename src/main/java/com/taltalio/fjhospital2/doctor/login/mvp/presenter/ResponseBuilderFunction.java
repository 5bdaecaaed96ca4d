/*
 * Lets an RxJava chain run UpdateAvatarPresenter.resolveAvatarUrl on each ResponseBuilder and pass
 * the very same builder downstream; the private constructor leaves INSTANCE as the single shared,
 * stateless object.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.functions.Function;

public final class ResponseBuilderFunction implements Function<ResponseBuilder, ResponseBuilder> {
    public static final ResponseBuilderFunction INSTANCE = new ResponseBuilderFunction();

    private ResponseBuilderFunction() {
    }

    @Override
    public ResponseBuilder apply(ResponseBuilder responseBuilder) throws Exception {
        UpdateAvatarPresenter.resolveAvatarUrl(responseBuilder);
        return responseBuilder;
    }
}
