/*
 * Finds the view with id wvHistory, casts it to a WebView and stores it in HistoryTabFragment's
 * webView field, failing with an error if the id is missing; unbind clears the field to null.
 */
package com.fenberen.browniesmantends.fragments.drawer.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;

public class HistoryTabFragment$$ViewBinder<T extends com.fenberen.browniesmantends.fragments.drawer.home.HistoryTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvHistory, "field 'webView'");
    target.webView = finder.castView(view, R.id.wvHistory, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
