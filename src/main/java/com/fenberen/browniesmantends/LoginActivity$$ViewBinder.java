/*
 * Binds the two input fields, the login button and the forgot and register links of
 * LoginActivity's layout, and gives each of the three clickable views a listener that calls
 * onLoginClick, OnForgotClick or onRegisterClick on the activity. unbind clears all five fields.
 */
package com.fenberen.browniesmantends;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and cast to its field's type; a missing id throws, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.loginUsername, "field 'inpUsername'");
    target.inpUsername = finder.castView(view, R.id.loginUsername, "field 'inpUsername'");
    view = finder.findRequiredView(source, R.id.loginPassword, "field 'inpPassword'");
    target.inpPassword = finder.castView(view, R.id.loginPassword, "field 'inpPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The same local is reused for every lookup, so each listener must be attached right after its
    // lookup, before view is reassigned.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onLoginClick();
        }
      });
    view = finder.findRequiredView(source, R.id.txtForgot, "field 'txtForgot' and method 'OnForgotClick'");
    target.txtForgot = finder.castView(view, R.id.txtForgot, "field 'txtForgot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnForgotClick();
        }
      });
    view = finder.findRequiredView(source, R.id.txtRegister, "field 'txtRegister' and method 'onRegisterClick'");
    target.txtRegister = finder.castView(view, R.id.txtRegister, "field 'txtRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRegisterClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once the binding ends.
    target.inpUsername = null;
    target.inpPassword = null;
    target.btnLogin = null;
    target.txtForgot = null;
    target.txtRegister = null;
  }
}
