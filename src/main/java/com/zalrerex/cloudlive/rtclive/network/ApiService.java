package com.zalrerex.cloudlive.rtclive.network;

import com.zalrerex.cloudlive.rtclive.entity.request.CoinBody;
import com.zalrerex.cloudlive.rtclive.entity.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's own live API.
 */
public interface ApiService {
    /** Rewards the user with coins for an event of the class. */
    @POST("live/coin")
    Call<BaseResponse> postCoinByLive(@Body CoinBody body);
}
