/*
 * Retrofit interface for the authentication endpoints. login and loginSdk post client credentials,
 * logout sends an Authorization header with its body, and getSession passes the token as a query
 * parameter. Each path starts with "/", so Retrofit resolves it from the host root and drops any
 * path set in the base URL.
 */
package com.bravinia.io.network.api;

import com.bravinia.io.network.request.identity.ClientCredentialsRequest;
import com.bravinia.io.network.request.identity.LogOutRequest;
import com.bravinia.io.network.response.auth.AuthResponse;
import com.bravinia.io.network.response.auth.CheckTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {

    @POST("/api/auth")
    Call<AuthResponse> login(@Body ClientCredentialsRequest credentialsRequest);

    @POST("/api/auth/logout")
    public Call<Void> logout(@Header("Authorization") String authorization,
                             @Body LogOutRequest logoutRequest);

    @POST("/api/auth/loginSdk")
    public Call<AuthResponse> loginSdk(@Body ClientCredentialsRequest credentialsRequest);

    @GET("/api/auth")
    public Call<CheckTokenResponse> getSession(
            @Query("token") String token);
}
