/*
 * Holds a reward's id, image, text, start and end as strings that Gson fills and the getters read.
 * The Parcelable part writes the five strings in a fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.fenberen.browniesmantends.object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model for a reward (promo); Parcelable so that it can ride in an intent to the promo screen.
 */
public class Reward implements Parcelable {
    private String reward_id;
    private String reward_image;
    private String reward_text;
    private String reward_start;
    private String reward_end;

    /**
     * Must read in exactly the order writeToParcel writes; a field added to only one side shifts
     * every later string into the wrong field.
     */
    protected Reward(Parcel in) {
        reward_id = in.readString();
        reward_image = in.readString();
        reward_text = in.readString();
        reward_start = in.readString();
        reward_end = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild a Reward, or an array
     * of them, from a Parcel.
     */
    public static final Creator<Reward> CREATOR = new Creator<Reward>() {
        @Override
        public Reward createFromParcel(Parcel in) {
            return new Reward(in);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reward_id);
        dest.writeString(reward_image);
        dest.writeString(reward_text);
        dest.writeString(reward_start);
        dest.writeString(reward_end);
    }

    public String getReward_id() {
        return reward_id;
    }

    public String getReward_image() {
        return reward_image;
    }

    public String getReward_text() {
        return reward_text;
    }

    public String getReward_start() {
        return reward_start;
    }

    public String getReward_end() {
        return reward_end;
    }
}
