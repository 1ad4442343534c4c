package com.fenberen.browniesmantends.object;

/**
 * Gson model for a product card: its image file name, flavour and price (as text).
 */
public class Product {
    private String produk_image;
    private String produk_rasa;
    private String produk_harga;

    public String getProduk_image() {
        return produk_image;
    }

    public String getProduk_rasa() {
        return produk_rasa;
    }

    public String getProduk_harga() {
        return produk_harga;
    }
}
