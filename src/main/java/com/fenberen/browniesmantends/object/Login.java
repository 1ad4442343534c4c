/*
 * Holds a status string and a Distributor list; with no setters, both are filled only at field
 * level.
 */
package com.fenberen.browniesmantends.object;

import java.util.List;

public class Login {
    private String status;
    private List<Distributor> data_distributor;

    public String getStatus() {
        return status;
    }

    public List<Distributor> getData_distributor() {
        return data_distributor ;
    }
}
