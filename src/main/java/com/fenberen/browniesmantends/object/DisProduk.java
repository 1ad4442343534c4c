/*
 * Holds six String values, covering disproduk_id, dis_id, produk_id, id_rasa, harga and
 * disproduk_stok, with no checks or conversion. harga and disproduk_stok are text, so any
 * arithmetic needs parsing by the caller. An unset field reads as null. Distributor keeps a list
 * of these in dis_produk.
 */
package com.fenberen.browniesmantends.object;

public class DisProduk {
    private String disproduk_id;
    private String dis_id;
    private String produk_id;
    private String id_rasa;
    private String harga;
    private String disproduk_stok;

    /**
     * Named setId, yet it writes disproduk_id, the field getDisproduk_id returns; there is no
     * getId here.
     */
    public void setId(String disproduk_id) {
        this.disproduk_id = disproduk_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public void setProduk_id(String produk_id) {
        this.produk_id = produk_id;
    }

    public void setId_rasa(String id_rasa) {
        this.id_rasa = id_rasa;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setDisproduk_stok(String disproduk_stok) {
        this.disproduk_stok = disproduk_stok;
    }

    public String getDisproduk_id() {
        return disproduk_id;
    }

    public String getDis_id() {
        return dis_id;
    }

    public String getProduk_id() {
        return produk_id;
    }

    public String getId_rasa() {
        return id_rasa;
    }

    public String getHarga() {
        return harga;
    }

    public String getDisproduk_stok() {
        return disproduk_stok;
    }
}
