/*
 * Holds one flat record of 34 String fields, with a getter and a setter for each, grouped by
 * prefix. The groups are the transaksi_ values, the user_ values, disproduk_id, the dis_ values
 * with bank fields matching Distributor, and the id_rasa, nama_rasa and harga trio. Nothing is
 * nested, so related values arrive already joined in one object. No accessor converts, trims or
 * checks its value. The fields carry no annotations, so a reflection-based JSON converter such as
 * Gson fills them from keys equal to the field names and leaves null any field whose key is
 * absent.
 */
package com.fenberen.browniesmantends.object;

public class Tranksaksi {
    /**
     * The transaksi_ block keeps every value as text, including those that look like amounts or
     * timestamps.
     */
    private String transaksi_id;
    private String transaksi_date;
    private String transaksi_time;
    /**
     * transaksi_jumlah, transaksi_total and harga are Strings, so totals must be parsed by
     * callers; a null or non-numeric value fails at that parse, not when stored.
     */
    private String transaksi_jumlah;
    private String transaksi_phototrf;
    private String transaksi_status;
    private String transaksi_total;
    private String transaksi_coklat;
    private String transaksi_greentea;
    /**
     * The user_ fields are independent of the dis_ fields; setting user_id changes no dis_ value.
     */
    private String user_id;
    private String user_username;
    private String user_password;
    private String user_firstname;
    private String user_lastname;
    private String user_nohp;
    private String user_alamat;
    private String user_email;
    private String user_photoprofile;
    /**
     * disproduk_id, id_rasa and harga share names with DisProduk fields, but produk_id and
     * disproduk_stok have no counterpart here.
     */
    private String disproduk_id;
    /**
     * The dis_ fields and the three bank fields repeat Distributor's field names, yet here the
     * accessors keep the dis_ prefix, as in getDis_username, where Distributor uses getUsername.
     */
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
     * nama_rasa has no counterpart in DisProduk, which holds only id_rasa.
     */
    private String id_rasa;
    private String nama_rasa;
    private String harga;

    /**
     * Each getter returns its field as stored, null until the matching setter runs or the field is
     * filled directly.
     */
    public String getTransaksi_id() {
        return transaksi_id;
    }

    public void setTransaksi_id(String transaksi_id) {
        this.transaksi_id = transaksi_id;
    }

    /**
     * Date and time are two separate Strings with no format enforced, so the caller must parse or
     * combine both to order records.
     */
    public String getTransaksi_date() {
        return transaksi_date;
    }

    public void setTransaksi_date(String transaksi_date) {
        this.transaksi_date = transaksi_date;
    }

    public String getTransaksi_time() {
        return transaksi_time;
    }

    public void setTransaksi_time(String transaksi_time) {
        this.transaksi_time = transaksi_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_username() {
        return user_username;
    }

    public void setUser_username(String user_username) {
        this.user_username = user_username;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUser_firstname() {
        return user_firstname;
    }

    public void setUser_firstname(String user_firstname) {
        this.user_firstname = user_firstname;
    }

    public String getUser_lastname() {
        return user_lastname;
    }

    public void setUser_lastname(String user_lastname) {
        this.user_lastname = user_lastname;
    }

    public String getUser_nohp() {
        return user_nohp;
    }

    public void setUser_nohp(String user_nohp) {
        this.user_nohp = user_nohp;
    }

    public String getUser_alamat() {
        return user_alamat;
    }

    public void setUser_alamat(String user_alamat) {
        this.user_alamat = user_alamat;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_photoprofile() {
        return user_photoprofile;
    }

    public void setUser_photoprofile(String user_photoprofile) {
        this.user_photoprofile = user_photoprofile;
    }

    public String getDisproduk_id() {
        return disproduk_id;
    }

    public void setDisproduk_id(String disproduk_id) {
        this.disproduk_id = disproduk_id;
    }

    public String getDis_id() {
        return dis_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public String getDis_username() {
        return dis_username;
    }

    public void setDis_username(String dis_username) {
        this.dis_username = dis_username;
    }

    public String getDis_password() {
        return dis_password;
    }

    public void setDis_password(String dis_password) {
        this.dis_password = dis_password;
    }

    public String getDis_firstname() {
        return dis_firstname;
    }

    public void setDis_firstname(String dis_firstname) {
        this.dis_firstname = dis_firstname;
    }

    public String getDis_lastname() {
        return dis_lastname;
    }

    public void setDis_lastname(String dis_lastname) {
        this.dis_lastname = dis_lastname;
    }

    public String getDis_nohp() {
        return dis_nohp;
    }

    public void setDis_nohp(String dis_nohp) {
        this.dis_nohp = dis_nohp;
    }

    public String getDis_email() {
        return dis_email;
    }

    public void setDis_email(String dis_email) {
        this.dis_email = dis_email;
    }

    public String getDis_alamat() {
        return dis_alamat;
    }

    public void setDis_alamat(String dis_alamat) {
        this.dis_alamat = dis_alamat;
    }

    public String getDis_status() {
        return dis_status;
    }

    public void setDis_status(String dis_status) {
        this.dis_status = dis_status;
    }

    public String getNo_rek() {
        return no_rek;
    }

    public void setNo_rek(String no_rek) {
        this.no_rek = no_rek;
    }

    public String getNama_bank() {
        return nama_bank;
    }

    public void setNama_bank(String nama_bank) {
        this.nama_bank = nama_bank;
    }

    public String getPemilik_bank() {
        return pemilik_bank;
    }

    public void setPemilik_bank(String pemilik_bank) {
        this.pemilik_bank = pemilik_bank;
    }

    public String getId_rasa() {
        return id_rasa;
    }

    public void setId_rasa(String id_rasa) {
        this.id_rasa = id_rasa;
    }

    public String getNama_rasa() {
        return nama_rasa;
    }

    public void setNama_rasa(String nama_rasa) {
        this.nama_rasa = nama_rasa;
    }

    public String getHarga() {
        return harga;
    }

    /**
     * Accepts any String, including empty or null; no numeric check is made.
     */
    public void setHarga(String harga) {
        this.harga = harga;
    }

    public String getTransaksi_jumlah() {
        return transaksi_jumlah;
    }

    public void setTransaksi_jumlah(String transaksi_jumlah) {
        this.transaksi_jumlah = transaksi_jumlah;
    }

    public String getTransaksi_phototrf() {
        return transaksi_phototrf;
    }

    public void setTransaksi_phototrf(String transaksi_phototrf) {
        this.transaksi_phototrf = transaksi_phototrf;
    }

    /**
     * transaksi_status is free text; no set of allowed values is enforced here.
     */
    public String getTransaksi_status() {
        return transaksi_status;
    }

    public void setTransaksi_status(String transaksi_status) {
        this.transaksi_status = transaksi_status;
    }

    public String getTransaksi_total() {
        return transaksi_total;
    }

    public void setTransaksi_total(String transaksi_total) {
        this.transaksi_total = transaksi_total;
    }

    /**
     * transaksi_coklat and transaksi_greentea are separate fields rather than a list, so another
     * such value would need its own field and accessor pair.
     */
    public String getTransaksi_coklat() {
        return transaksi_coklat;
    }

    public void setTransaksi_coklat(String transaksi_coklat) {
        this.transaksi_coklat = transaksi_coklat;
    }

    public String getTransaksi_greentea() {
        return transaksi_greentea;
    }

    public void setTransaksi_greentea(String transaksi_greentea) {
        this.transaksi_greentea = transaksi_greentea;
    }
}
