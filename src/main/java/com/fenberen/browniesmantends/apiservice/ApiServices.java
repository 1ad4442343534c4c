/*
 * Declares the HTTP endpoints as a Retrofit interface, each path taken from a URLCons constant.
 * POST methods send their arguments as form-encoded fields. GET methods substitute their argument
 * into a {name} placeholder in the path. Every method returns an unexecuted Call whose body is an
 * ApiResponse wrapping a list, which the caller must execute or enqueue and then read from the
 * matching slot. All values, including coordinates, prices and stock counts, travel as strings.
 */
package com.fenberen.browniesmantends.apiservice;

import com.fenberen.browniesmantends.constants.URLCons;
import com.fenberen.browniesmantends.object.DisProduk;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.object.Reward;
import com.fenberen.browniesmantends.object.Tranksaksi;

import java.util.List;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface ApiServices {

    /**
     * The reply is typed as a Distributor list, so the matched account's data is read from the
     * ApiResponse slot that carries it.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_LOGIN)
    Call<ApiResponse<List<Distributor>>> login(@Field("username") String username,
                                               @Field("password") String password);


    /**
     * Sends twelve form fields, including bank details and a starting position as latitude and
     * longitude strings.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_REGISTER)
    Call<ApiResponse<List<Distributor>>> register(@Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("firstname") String firstname,
                                                  @Field("lastname") String lastname,
                                                  @Field("nohp") String nohp,
                                                  @Field("alamat") String alamat,
                                                  @Field("email") String email,
                                                  @Field("no_rek") String no_rek,
                                                  @Field("nama_bank") String nama_bank,
                                                  @Field("pemilik_bank") String pemilik_bank,
                                                  @Field("disposisi_lat") String disposisi_lat,
                                                  @Field("disposisi_lng") String disposisi_lng);
    /**
     * Sends the new position for the distributor named by dis_id and returns a Distributor list.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_UPD_LOCATION)
    Call<ApiResponse<List<Distributor>>> updLokasi(@Field("dis_id") String dis_id,
                             @Field("disposisi_lat") String disposisi_lat,
                             @Field("disposisi_lng") String disposisi_lng);

    /**
     * Both prices are sent as strings, so any numeric check happens before the call or on the
     * server.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_UPD_HARGA)
    Call<ApiResponse<List<DisProduk>>> updateharga(@Field("dis_id") String dis_id,
                                                   @Field("harga_coklat") String harga_coklat,
                                                   @Field("harga_greentea") String harga_greentea);

    /**
     * Updates the two stock quantities for dis_id; the reply is typed as a DisProduk list, like
     * the price update.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_UPD_STOK)
    Call<ApiResponse<List<DisProduk>>> updateStok(@Field("dis_id") String dis_id,
                                                  @Field("coklat") String coklat,
                                                  @Field("greentea") String greentea);

    /**
     * The argument fills the {userId} placeholder, which must be spelled the same in
     * URL_GET_TRANKSAKSI for Retrofit to accept the method.
     */
    @GET(URLCons.URL_GET_TRANKSAKSI)
    Call<ApiResponse<List<Tranksaksi>>> gettranksaksi(@Path("userId") String userId);

    @GET(URLCons.URL_DIS)
    Call<ApiResponse<List<Distributor>>> getdis();

    /**
     * Same lookup shape as forgot, but keyed by the dis_id placeholder.
     */
    @GET(URLCons.URL_GET_DIS_BYID)
    Call<ApiResponse<List<Distributor>>> getdisbyid(@Path("dis_id") String dis_id);

    /**
     * Looks up the distributor by the username in the path, not by id or email.
     */
    @GET(URLCons.URL_DIS_FORGOT)
    Call<ApiResponse<List<Distributor>>> forgot(@Path("username") String username);

    /**
     * Takes no arguments; the reply is typed as a Reward list, which matches what the reward
     * adapter displays.
     */
    @GET(URLCons.URL_DIS_REWARD)
    Call<ApiResponse<List<Reward>>> getreward();

    /**
     * Sends only a transaction id, yet the reply is typed as a Distributor list.
     */
    @FormUrlEncoded
    @POST(URLCons.URL_VERIFY)
    Call<ApiResponse<List<Distributor>>> verify(@Field("transaksi_id") String transaksi_id);

}
