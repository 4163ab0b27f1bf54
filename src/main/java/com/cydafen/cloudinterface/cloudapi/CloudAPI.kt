/*
 * Declares the Retrofit endpoints the app calls on its cloud backend: login and account binding,
 * VIP info and products, payment pre-orders, free-VIP invitations, ad counts, permission counts,
 * stored items and key-value storage. Every method except getSrvTime sends a POST whose body is
 * its request bean serialized to JSON; getSrvTime is a body-less GET. Each method returns an
 * RxJava Observable of the parsed response, and Retrofit sends the request only when that
 * Observable is subscribed. Paths with a leading slash resolve from the host root and replace any
 * path in the base URL, whereas "time" and "user/unbind" are appended to it.
 */
package com.cydafen.cloudinterface.cloudapi

import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.cydafen.cloudinterface.bean.SrvTimeResponseBean
import com.cydafen.cloudinterface.bean.adcfg.AdCfgReq
import com.cydafen.cloudinterface.bean.adcfg.AdCfgResp
import com.cydafen.cloudinterface.bean.cloudstore.AddVipReq
import com.cydafen.cloudinterface.bean.cloudstore.AddVipRes
import com.cydafen.cloudinterface.bean.cloudstore.CloudStoreItem
import com.cydafen.cloudinterface.bean.cloudstore.QueryAddVipRecordRes
import com.cydafen.cloudinterface.bean.cloudstore.QueryAddVipReq
import com.cydafen.cloudinterface.bean.cloudstore.QueryItemListReq
import com.cydafen.cloudinterface.bean.cloudstore.QueryItemReq
import com.cydafen.cloudinterface.bean.cloudstore.QueryItemRes
import com.cydafen.cloudinterface.bean.cloudstore.UpdateItemReq
import com.cydafen.cloudinterface.bean.cloudstore.UpdateItemRes
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgGetReq
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgGetResp
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgSetReq
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgSetResp
import com.cydafen.cloudinterface.bean.convert.request.QueryRequestBean
import com.cydafen.cloudinterface.bean.convert.response.QueryResponseBean
import com.cydafen.cloudinterface.bean.dravavia.ExchangeVipReq
import com.cydafen.cloudinterface.bean.dravavia.FreeVipData
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeResponseBean
import com.cydafen.cloudinterface.bean.dravavia.SentVipData
import com.cydafen.cloudinterface.bean.login.request.LoginRequestBean
import com.cydafen.cloudinterface.bean.login.request.SendSMSCodeReqBean
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.bean.login.response.SendSMSCodeRespBean
import com.cydafen.cloudinterface.bean.logout.request.UnbindReqBean
import com.cydafen.cloudinterface.bean.logout.response.UnbindRespBean
import com.cydafen.cloudinterface.bean.pay.request.RequestPayOrderBean
import com.cydafen.cloudinterface.bean.pay.response.ResponsePayOrderBean
import com.cydafen.cloudinterface.bean.permission.request.DoDeducePermissionCountRequestBean
import com.cydafen.cloudinterface.bean.permission.request.GetPermissionRequestBean
import com.cydafen.cloudinterface.bean.permission.response.DoDeducePermissionCountResponseBean
import com.cydafen.cloudinterface.bean.permission.response.GetPermissionResponseBean
import com.cydafen.cloudinterface.bean.vip.VipInfoResp
import com.cydafen.cloudinterface.bean.vip.VipProductsRequestBean
import com.cydafen.cloudinterface.bean.vip.VipProductsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation of this interface at runtime, so its Retrofit instance
 * needs an RxJava2 call adapter for these return types and a Gson converter for the Gson-annotated
 * beans.
 */
interface CloudAPI {
    /**
     * 登录
     */
    @POST("/user/login")
    fun login(@Body reqBean: LoginRequestBean): Observable<LoginResponseBean>

    /**
     * 绑定已有账号
     */
    @POST("/user/bind")
    fun bind(@Body reqBean: LoginRequestBean): Observable<LoginResponseBean>

    /**
     * 游客登录
     */
    @POST("/user/tourist_login")
    fun touristLogin(@Body reqBean: LoginRequestBean): Observable<LoginResponseBean>

    /**
     * 退出登录
     */
    @POST("/user/logout")
    fun logout(@Body reqBean: RequestBaseBean): Observable<ResponseBaseBean>

    /**
     * 注销账号
     */
    @POST("/user/destroy")
    fun destroyAccount(@Body reqBean: RequestBaseBean): Observable<ResponseBaseBean>

    /**
     * 获取服务器时间； 没有body
     */
    @GET("time")
    fun getSrvTime(): Observable<SrvTimeResponseBean>

    /**
     * 发送验证码
     */
    @POST("/verify-code/send")
    fun sendSMSCode(@Body reqBean: SendSMSCodeReqBean): Observable<SendSMSCodeRespBean>

    /**
     * 获取用户信息
     */
    @POST("/user/get_info")
    fun getUserInfo(@Body reqBean: RequestBaseBean): Observable<LoginResponseBean>

    /**
     * 获取vip信息
     */
    @POST("/vip/get_info")
    fun getVipInfo(@Body reqBean: RequestBaseBean): Observable<VipInfoResp>

    /**
     * 获取vip等级支付参数
     */
    @POST("/vip/products")
    fun getVipPayProducts(@Body reqBean: VipProductsRequestBean): Observable<VipProductsResponse>

    /**
     * 查询
     */
    @POST("/pdf/convert/query")
    fun queryFileState(@Body reqBean: QueryRequestBean): Observable<QueryResponseBean>

    /**
     * 解绑
     */
    @POST("user/unbind")
    fun unbind(@Body reqBean: UnbindReqBean): Observable<UnbindRespBean>

    /**
     * Queries permission data under the /wmconvert prefix, which several endpoints here share
     * while others sit directly under the host root.
     */
    @POST("/wmconvert/vip/get_permission")
    fun getPermission(@Body reqBean: GetPermissionRequestBean): Observable<GetPermissionResponseBean>

    /**
     * Asks the server to deduct a permission count; each subscription sends a new POST, so
     * resubscribing or retrying repeats the deduction.
     */
    @POST("/wmconvert/vip/do_deduce_permission_count")
    fun doDeducePermissionCount(@Body reqBean: DoDeducePermissionCountRequestBean): Observable<DoDeducePermissionCountResponseBean>

    /**
     * 下单
     */
    @POST("/payment/wx/pre_order")
    fun getPayOder(@Body reqBean: RequestPayOrderBean): Observable<ResponsePayOrderBean>

    /**
     * 下单
     */
    @POST("/payment/alipay/pre_order")
    fun getAliPayOder(@Body reqBean: RequestPayOrderBean): Observable<ResponsePayOrderBean>

    /**
     * 获取邀请免费vip首页信息
     */
    @POST("/freevip/get_info")
    fun getDravaViaHomeInfo(@Body reqBean: RequestBaseBean): Observable<DravaViaHomeResponseBean>

    /**
     * 兑换vip
     */
    @POST("/freevip/do_use")
    fun exchangeVip(@Body reqBean: ExchangeVipReq): Observable<ResponseBaseBean>

    /**
     * 获取分享送会员的用户列表
     */
    @POST("/wmconvert/usergrowth/query_send_vipcards")
    fun getSentVipData(@Body reqBean: RequestBaseBean): Observable<SentVipData>

    /**
     * 获取邀请列表中的用户和免费VIP
     */
    @POST("/wmconvert/usergrowth/query_inivte_users")
    fun getFreeVipData(@Body reqBean: RequestBaseBean): Observable<FreeVipData>

    /**
     * 接收好友分享送会员
     */
    @POST("/freevip/do_receive_by_share")
    fun receiveVipByShare(@Body reqBean: RequestBaseBean): Observable<ResponseBaseBean>

    /**
     * 减少广告次数
     */
    @POST("/wmconvert/watchad/sub_count")
    fun subtractAdCount(@Body reqBean: AdCfgReq): Observable<ResponseBaseBean>

    /**
     * Fetches ad configuration using the same AdCfgReq body that subtractAdCount sends, so both
     * calls share one request shape.
     */
    @POST("/wmconvert/watchad/get_ad_info")
    fun queryAdCfg(@Body reqBean: AdCfgReq): Observable<AdCfgResp>

    /**
     * This response body is a bare JSON array, parsed straight into a List of CloudStoreItem with
     * no wrapping response object.
     */
    @POST("/tools/item/list")
    fun getCloudItemList(@Body reqBean: QueryItemListReq): Observable<List<CloudStoreItem>>

    /**
     * Queries a single item from the /tools/item group, whose list, query and update calls each
     * take their own request bean.
     */
    @POST("/tools/item/query")
    fun queryCloudItem(@Body reqBean: QueryItemReq): Observable<QueryItemRes>

    /**
     * Writes an item back; as with any POST here, a retried subscription sends the update again.
     */
    @POST("/tools/item/update")
    fun updateCloudItem(@Body reqBean: UpdateItemReq): Observable<UpdateItemRes>

    /**
     * Stores a value through the /storage group; getCommonStorageCfg below reads from the same
     * group.
     */
    @POST("/storage/set")
    fun setCommonStorageCfg(@Body reqBean: CommonCfgSetReq): Observable<CommonCfgSetResp>

    /**
     * Reads from /storage, the counterpart of setCommonStorageCfg above.
     */
    @POST("/storage/get")
    fun getCommonStorageCfg(@Body reqBean: CommonCfgGetReq): Observable<CommonCfgGetResp>

    /**
     * Sends the SMS code for unbinding using only the base request fields; unlike sendSMSCode it
     * takes no dedicated request bean.
     */
    @POST("/wmconvert/sms/unbind_send_code")
    fun sendUnbindSMSCode(@Body reqBean: RequestBaseBean): Observable<ResponseBaseBean>

    /**
     * Administrative VIP grant under /admin, taking its own AddVipReq body rather than the base
     * request.
     */
    @POST("/admin/add_vip")
    fun addVip(@Body reqBean: AddVipReq): Observable<AddVipRes>

    /**
     * Queries the add-VIP records from the /admin group; it pairs with addVip above.
     */
    @POST("/admin/query_add_vip_record")
    fun queryAddVipRecord(@Body reqBean: QueryAddVipReq): Observable<QueryAddVipRecordRes>

}
