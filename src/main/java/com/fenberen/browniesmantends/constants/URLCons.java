/*
 * Holds the server address and the request paths of the distributor API as string constants. Each
 * path is relative to URL_BASE, which ends in a slash, and segments in braces such as {userId} are
 * placeholders filled in per request.
 */
package com.fenberen.browniesmantends.constants;

public final class URLCons {
    public static final String URL_BASE="http://api.cakeshop.example/";

    public static final String URL_DIS = "dis/getalldis";
    public static final String URL_DIS_REWARD = "dis/getreward";
    public static final String URL_DIS_FORGOT = "dis/forgotpassword/{username}";
    public static final String URL_GET_TRANKSAKSI = "dis/getmytransaksi/{userId}";
    public static final String URL_GET_DIS_BYID = "dis/getbyid/{dis_id}";
    public static final String URL_UPD_HARGA = "dis/postupdate/produk/harga";
    public static final String URL_UPD_STOK = "dis/postupdate/produk/stock";
    public static final String URL_LOGIN = "dis/login";
    public static final String URL_VERIFY = "buy/distributorverify";
    public static final String URL_UPD_LOCATION = "dis/update/location";
    public static final String URL_REGISTER = "dis/register";
}
