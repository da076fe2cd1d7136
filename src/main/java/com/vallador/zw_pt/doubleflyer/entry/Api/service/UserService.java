/*
 * Retrofit interface for the account and login endpoints. Each method maps to a relative path and
 * sends its arguments as query parameters, a request body or a multipart part. Each returns a
 * Flowable that emits the server's BaseResult wrapper, typed with a payload model where one is
 * expected. Several paths appear twice as overloads, so callers choose which fields are sent by
 * picking the overload.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.service;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.User;
import com.zw.baselibrary.base.BaseResult;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserService {

    /**
     * school_id is an int here, but otherLogin and autoLogin take it as a String.
     */
    @POST("/auth_api/login.json")
    Flowable<BaseResult<User>> login(@Query("username") String username, @Query("password") String password, @Query("school_id") int school_id);// 登陆

    @POST("/auth_api/other_login.json")
    Flowable<BaseResult<User>> otherLogin(@Query("bind_way") String bind_way,@Query("bind_id") String bind_id,@Query("name") String name,@Query("icon") String icon,@Query("school_id") String school_id);//第三方登录

    /**
     * Same path as the query-parameter overload further down; here the caller builds the whole
     * body, so its field names must match what the endpoint reads.
     */
    @POST("/auth_api/sms_code_login.json")
    Flowable<BaseResult<User>> loginByCode(@Body RequestBody body);//短信登录

    @POST("/auth_api/get_school_by_teacher_username.json")
    Flowable<BaseResult<Schools>> getSchools(@Query("username") String username);

    @POST("/auth_api/get_school_by_teacher_openid.json")
    Flowable<BaseResult<Schools>> otherGetSchools(@Query("bind_way") String bind_way,@Query("bind_id") String bind_id);

    @POST("/auth_api/sms_code_login.json")
    Flowable<BaseResult<User>> loginByCode(@Query("phone") String phone,@Query("auth_code") String auth_code,@Query("role") String role,@Query("school_id") int school_id);// 短信登陆


    /**
     * Raw BaseResult, so any data field is left untyped for the caller to inspect.
     */
    @POST("/teacher/check_phone.json")
    Flowable<BaseResult> checkPhoneOnline(@Query("phone") String phone);//检测手机号

    @POST("/auth_api/send_sms_code.json")
    Flowable<BaseResult<SmsCode>> smsCode(@Query("phone") String phone,@Query("service") String service);//通用 短信验证码

    /**
     * Adds role to the same send_sms_code path; the two-argument form leaves that parameter out of
     * the request entirely.
     */
    @POST("/auth_api/send_sms_code.json")
    Flowable<BaseResult<SmsCode>> smsCode(@Query("phone") String phone,@Query("service") String service,@Query("role") String role);//通用 短信验证码

    @POST("/auth_api/reset_password_by_sms.json")
    Flowable<BaseResult> ModifyPassword(@Body MultipartBody body);//修改密码 通过手机验证码

    @POST("/auth_api/auto_login.json")
    Flowable<BaseResult> autoLogin(@Query("token") String token,@Query("role") String role);//自动登录

    /**
     * Adds school_id to the request; the two-argument overload sends only token and role.
     */
    @POST("/auth_api/auto_login.json")
    Flowable<BaseResult> autoLogin(@Query("token") String token,@Query("role") String role,@Query("school_id") String school_id);//自动登录

    @GET("/auth_api/logout.json")
    Flowable<BaseResult> logout();//退出登陆

    @POST("/auth_api/change_password.json")
    Flowable<BaseResult> changePassword(@Query("old_password") String oldPassword, @Query("new_password") String newPassword);//修改密码

    @POST("/teacher/change_my_phone.json")
    Flowable<BaseResult> replacePhone(@Query("auth_code") String auth_code, @Query("phone") String phone);//更换手机号

    @POST("/auth_api/bind_account.json")
    Flowable<BaseResult> bindLogin(@Query("bind_way") String bind_way,@Query("bind_id") String bind_id,@Query("name") String name,@Query("icon") String icon);//绑定账号

    @POST("/app_homepage/new_teacher_index.json")
    Flowable<BaseResult<HomePage>> homePage(@Query("platform") String platform, @Query("version") String version);//首页信息

    @GET("/auth_api/get_user_data.json")
    Flowable<BaseResult<Home>> userForAll();//用户信息

    @Multipart
    @POST("/teacher/change_my_icon.json")
    Flowable<BaseResult<Portrait>> uploadPortrait(@Part MultipartBody.Part part);//上传头像
}
