/*
 * Declares Retrofit endpoints that return RxJava Observables of HttpResponse. No request is sent
 * until the returned Observable is subscribed to.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.Visitor;
import com.lanlalin.indiegame.entity.BannerInfo;
import com.lanlalin.indiegame.entity.LoginRegisterAccountForm;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface IUserApi {

    /**
     * Posts the form as the request body and yields a Visitor.
     */
    @POST("/user/api/v1/visitor")
    Observable<HttpResponse<Visitor>> visitor(@Body LoginRegisterAccountForm form);

    /**
     * Takes no parameters and yields a list of BannerInfo.
     */
    @GET("/api/v1/config/indiegame-moregame_introduction")
    Observable<HttpResponse<List<BannerInfo>>> moreDialogBanner();
}
