/*
 * On bind, fills the fragment's webView field from the view with id wvHistory, throwing an
 * exception that names the field if the layout lacks that view. On unbind, sets the field back to
 * null.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;

public class PenawaranKUAFragment$$ViewBinder<T extends PenawaranKUAFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.wvHistory, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.wvHistory, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
