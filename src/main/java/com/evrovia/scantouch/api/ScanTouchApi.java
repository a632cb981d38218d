/*
 * Declares the HTTP endpoints as a Retrofit interface, and each method returns a Call that the
 * caller executes or enqueues. Every path starts with the tenant segment and has no leading slash,
 * so Retrofit resolves it against the base URL. The reads return typed JSON bodies. The article
 * download and every create endpoint return a raw ResponseBody that the caller must read and
 * close.
 */
package com.evrovia.scantouch.api;

import com.evrovia.scantouch.json.ArrivalRequest;
import com.evrovia.scantouch.json.BranchInfo;
import com.evrovia.scantouch.json.BranchesInfo;
import com.evrovia.scantouch.json.CustomerOrderRequest;
import com.evrovia.scantouch.json.GoodsReceiptRequest;
import com.evrovia.scantouch.json.PriceChangeRequest;
import com.evrovia.scantouch.json.RearrangementRequest;
import com.evrovia.scantouch.json.RetourRequest;
import com.evrovia.scantouch.json.SettingsResponseBody;
import com.evrovia.scantouch.json.SignInRequest;
import com.evrovia.scantouch.json.SignInResponseBody;
import com.evrovia.scantouch.json.StockFlowAdjustmentRequest;
import com.evrovia.scantouch.json.StocktakingRequest;
import com.evrovia.scantouch.subscription.SubscriptionBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ScanTouchApi {

    String PATH_TENANT = "tenant";

    @GET("{tenant}/subscriptions/{uid}/status")
    Call<SubscriptionBody> getSubscription(@Path(PATH_TENANT) String tenant, @Path("uid") String uid);

    @POST("{tenant}/subscriptions/sign_in")
    Call<SignInResponseBody> signIn(@Path(PATH_TENANT) String tenant, @Body SignInRequest body);

    @GET("{tenant}/settings")
    Call<SettingsResponseBody> getSettings(@Path(PATH_TENANT) String tenant);

    @GET("{tenant}/branches")
    Call<BranchesInfo> getBranches(@Path(PATH_TENANT) String tenant);

    @GET("{tenant}/branches/{branch_id}")
    Call<BranchInfo> getBranch(@Path(PATH_TENANT) String tenant, @Path("branch_id") String branchId);

    /**
     * Streaming stops Retrofit from buffering the whole article body in memory, so the caller must
     * read it as a stream before closing the response; compressed is sent as a query flag, for
     * example ?compressed=true.
     */
    @Streaming
    @GET("{tenant}/branches/{branch_id}/articles")
    Call<ResponseBody> getArticles(@Path(PATH_TENANT) String tenant, @Path("branch_id") String branchId, @Query("compressed") boolean compressed);

    /**
     * Each create endpoint posts its request object as the JSON body and returns the untyped
     * response body, leaving any parsing to the caller.
     */
    @POST("{tenant}/price_changes")
    Call<ResponseBody> createPriceChange(@Path(PATH_TENANT) String tenant, @Body PriceChangeRequest body);

    @POST("{tenant}/arrivals")
    Call<ResponseBody> createArrival(@Path(PATH_TENANT) String tenant, @Body ArrivalRequest body);

    @POST("{tenant}/stock_flow_adjustments")
    Call<ResponseBody> createStockFlowAdjustment(@Path(PATH_TENANT) String tenant, @Body StockFlowAdjustmentRequest body);

    @POST("{tenant}/stocktakings")
    Call<ResponseBody> createStocktaking(@Path(PATH_TENANT) String tenant, @Body StocktakingRequest body);

    @POST("{tenant}/rearrangements")
    Call<ResponseBody> createRearrangement(@Path(PATH_TENANT) String tenant, @Body RearrangementRequest body);

    @POST("{tenant}/goods_receipt")
    Call<ResponseBody> createGoodsReceipt(@Path(PATH_TENANT) String tenant, @Body GoodsReceiptRequest body);

    @POST("{tenant}/retours")
    Call<ResponseBody> createRetour(@Path(PATH_TENANT) String tenant, @Body RetourRequest body);

    @POST("{tenant}/customer_orders")
    Call<ResponseBody> createCustomerOrder(@Path(PATH_TENANT) String tenant, @Body CustomerOrderRequest body);
}
