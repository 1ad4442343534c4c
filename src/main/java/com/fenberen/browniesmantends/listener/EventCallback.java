/*
 * Base callback whose two onEvent overloads do nothing until overridden.
 */
package com.fenberen.browniesmantends.listener;

import android.os.Bundle;

public class EventCallback<T> {
    public void onEvent(T b){
    }
    public void onEvent(T b, Bundle args){
    }
}
