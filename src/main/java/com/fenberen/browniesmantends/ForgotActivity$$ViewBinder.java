/*
 * Binds the toolbar, the username field and the forgot button of ForgotActivity's layout into the
 * target's fields, and sends clicks on that button to onForgotClick; unbind clears the same three
 * fields.
 */
package com.fenberen.browniesmantends;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

public class ForgotActivity$$ViewBinder<T extends ForgotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.inpUsername, "field 'inpUsername'");
    target.inpUsername = finder.castView(view, R.id.inpUsername, "field 'inpUsername'");
    view = finder.findRequiredView(source, R.id.btnForgot, "field 'btnForgot' and method 'onForgotClick'");
    target.btnForgot = finder.castView(view, R.id.btnForgot, "field 'btnForgot'");
    // The debouncing listener swallows rapid repeat taps, which helps keep a quick double tap from
    // running onForgotClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onForgotClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.inpUsername = null;
    target.btnForgot = null;
  }
}
