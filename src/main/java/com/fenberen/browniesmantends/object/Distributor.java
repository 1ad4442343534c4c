/*
 * Holds one record of dis_-prefixed String fields, three bank fields, a single lat/lng pair, and
 * two lists of DisPosisi and DisProduk records. Login exposes a list of these. Several accessor
 * names differ from their field names (setId, setUsername, getPosisi). The fields carry no
 * annotations, so a reflection-based JSON converter such as Gson would match keys to the field
 * names, not to the accessors. Nothing here validates or copies values, and any unset field reads
 * as null.
 */
package com.fenberen.browniesmantends.object;

import java.util.List;

public class Distributor {
    private String dis_id;
    private String dis_username;
    private String dis_password;
    private String dis_firstname;
    private String dis_lastname;
    private String dis_nohp;
    private String dis_email;
    private String dis_alamat;
    private String dis_status;
    private String no_rek;
    private String nama_bank;
    private String pemilik_bank;
    /**
     * This lat/lng pair is independent of the dis_posisi list; setting one never updates the
     * other, so the two can disagree.
     */
    private String disposisi_lat;
    private String disposisi_lng;
    private List<DisPosisi> dis_posisi;
    private List<DisProduk> dis_produk;

    public String getDisposisi_lat() {
        return disposisi_lat;
    }

    public void setDisposisi_lat(String disposisi_lat) {
        this.disposisi_lat = disposisi_lat;
    }

    public String getDisposisi_lng() {
        return disposisi_lng;
    }

    public void setDisposisi_lng(String disposisi_lng) {
        this.disposisi_lng = disposisi_lng;
    }

    /**
     * setId and getId read and write dis_id; no getDis_id exists in this class.
     */
    public void setId(String dis_id) {
        this.dis_id = dis_id;
    }

    public void setUsername(String dis_username) {
        this.dis_username = dis_username;
    }

    public void setPassword(String dis_password) {
        this.dis_password = dis_password;
    }

    public void setFirstname(String dis_firstname) {
        this.dis_firstname = dis_firstname;
    }

    public void setLastname(String dis_lastname) {
        this.dis_lastname = dis_lastname;
    }

    public void setNohp(String dis_nohp) {
        this.dis_nohp = dis_nohp;
    }

    public void setEmail(String dis_email) {
        this.dis_email = dis_email;
    }

    public void setAlamat(String dis_alamat) {
        this.dis_alamat = dis_alamat;
    }

    public void setStatus(String dis_status) {
        this.dis_status = dis_status;
    }

    public void setNo_rek(String no_rek) {
        this.no_rek = no_rek;
    }

    public void setNama_bank(String nama_bank) {
        this.nama_bank = nama_bank;
    }

    public void setPemilik_bank(String pemilik_bank) {
        this.pemilik_bank = pemilik_bank;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPosisi; null
     * is accepted.
     */
    public void setDis_posisi(List<DisPosisi> dis_posisi) {
        this.dis_posisi = dis_posisi;
    }

    public String getId() {
        return dis_id;
    }

    public String getUsername() {
        return dis_username;
    }

    /**
     * This getter keeps the dis_ prefix while its setter is setPassword; both use dis_password.
     */
    public String getDis_password() {
        return dis_password;
    }

    public String getFirstname() {
        return dis_firstname;
    }

    public String getLastname() {
        return dis_lastname;
    }

    public String getNohp() {
        return dis_nohp;
    }

    public String getEmail() {
        return dis_email;
    }

    public String getAlamat() {
        return dis_alamat;
    }

    public String getStatus() {
        return dis_status;
    }

    public String getNo_rek() {
        return no_rek;
    }

    public String getNama_bank() {
        return nama_bank;
    }

    public String getPemilik_bank() {
        return pemilik_bank;
    }

    /**
     * Returns the stored dis_posisi list, possibly null; changing it changes this object's list.
     */
    public List<DisPosisi> getPosisi() {
        return dis_posisi;
    }

    public List<DisProduk> getDis_produk() {
        return dis_produk;
    }

    /**
     * Same as setDis_posisi: the list is kept by reference, not copied.
     */
    public void setDis_produk(List<DisProduk> dis_produk) {
        this.dis_produk = dis_produk;
    }
}
