/*
 * Holds four String values, disposisi_id, dis_id and a lat/lng pair, behind plain setters and
 * getters with no checks. The coordinates stay text, so callers must parse them to numbers. Any
 * field not yet set reads as null. Distributor keeps a list of these in dis_posisi.
 */
package com.fenberen.browniesmantends.object;

public class DisPosisi {
    private String disposisi_id;
    private String dis_id;
    private String disposisi_lat;
    private String disposisi_lng;

    public void setDisposisi_id(String disposisi_id) {
        this.disposisi_id = disposisi_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public void setDisposisi_lat(String disposisi_lat) {
        this.disposisi_lat = disposisi_lat;
    }

    public void setDisposisi_lng(String disposisi_lng) {
        this.disposisi_lng = disposisi_lng;
    }

    public String getDisposisi_id() {
        return disposisi_id;
    }

    public String getDis_id() {
        return dis_id;
    }

    public String getDisposisi_lat() {
        return disposisi_lat;
    }

    public String getDisposisi_lng() {
        return disposisi_lng;
    }
}
