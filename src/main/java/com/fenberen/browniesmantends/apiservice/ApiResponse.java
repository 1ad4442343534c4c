/*
 * Generic envelope for server replies: a status string, a message, and several payload slots that
 * all share the type T. Each ApiServices method fixes T, usually as a list of model objects. Only
 * the slot whose key appears in a given reply is filled, and the others stay null. Callers
 * therefore have to read the getter that matches the endpoint they called.
 */
package com.fenberen.browniesmantends.apiservice;

public class ApiResponse<T> {

    private String status;
    private String message;
    /**
     * The slot names follow the keys of the reply bodies; a slot is filled only when a key with
     * the same spelling is present.
     */
    private T data_transaksi;
    private T transaksi;
    private T data_distributor;
    private T distributor;
    /**
     * Upper-case first letter, unlike the other slots; the getter and setter keep that spelling.
     */
    private T Data_Produk;
    private T data_reward;

    public T getData_reward() {
        return data_reward;
    }

    public void setData_reward(T data_reward) {
        this.data_reward = data_reward;
    }

    public T getTransaksi() {
        return transaksi;
    }

    public void setTransaksi(T transaksi) {
        this.transaksi = transaksi;
    }

    public T getDistributor() {
        return distributor;
    }

    public void setDistributor(T distributor) {
        this.distributor = distributor;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getData_distributor() {
        return data_distributor;
    }

    public void setData_distributor(T data_distributor) {
        this.data_distributor = data_distributor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData_transaksi() {
        return data_transaksi;
    }

    public void setData_transaksi(T data_transaksi) {
        this.data_transaksi = data_transaksi;
    }

    public T getData_Produk() {
        return Data_Produk;
    }

    public void setData_Produk(T data_Produk) {
        this.Data_Produk = data_Produk;
    }
}
