/*
 * Connects a RegisterActivity's views to its fields and wires the register button to its handler.
 * bind looks up each required view by id in source through the finder, casts it to the field's
 * declared type and stores it on the target. unbind later nulls those same fields. bind has to run
 * before the activity reads any of these fields.
 */
package com.fenberen.browniesmantends;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists, and the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.inpUsername, "field 'inpUsername'");
    target.inpUsername = finder.castView(view, R.id.inpUsername, "field 'inpUsername'");
    view = finder.findRequiredView(source, R.id.inpPassword, "field 'inpPassword'");
    target.inpPassword = finder.castView(view, R.id.inpPassword, "field 'inpPassword'");
    view = finder.findRequiredView(source, R.id.inpFirstname, "field 'inpFirstname'");
    target.inpFirstname = finder.castView(view, R.id.inpFirstname, "field 'inpFirstname'");
    view = finder.findRequiredView(source, R.id.inpLastname, "field 'inpLastname'");
    target.inpLastname = finder.castView(view, R.id.inpLastname, "field 'inpLastname'");
    view = finder.findRequiredView(source, R.id.inpPhone, "field 'inpPhone'");
    target.inpPhone = finder.castView(view, R.id.inpPhone, "field 'inpPhone'");
    view = finder.findRequiredView(source, R.id.inpEmail, "field 'inpEmail'");
    target.inpEmail = finder.castView(view, R.id.inpEmail, "field 'inpEmail'");
    view = finder.findRequiredView(source, R.id.inpNorek, "field 'inpNorek'");
    target.inpNorek = finder.castView(view, R.id.inpNorek, "field 'inpNorek'");
    view = finder.findRequiredView(source, R.id.spinnerbank, "field 'spinnerbank'");
    target.spinnerbank = finder.castView(view, R.id.spinnerbank, "field 'spinnerbank'");
    view = finder.findRequiredView(source, R.id.inpPemilikbank, "field 'inpPemilikbank'");
    target.inpPemilikbank = finder.castView(view, R.id.inpPemilikbank, "field 'inpPemilikbank'");
    view = finder.findRequiredView(source, R.id.inpAddress, "field 'inpAddress'");
    target.inpAddress = finder.castView(view, R.id.inpAddress, "field 'inpAddress'");
    // The description names both the field and the click method, so a missing button reports that
    // both depend on it.
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onRegisterClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    // The debouncing listener drops a second click that arrives before it has re-enabled itself on
    // the main thread, so a quick double tap makes one onRegisterClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  /**
   * Nulls all twelve fields that bind set; the click listener stays attached to the button view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.inpUsername = null;
    target.inpPassword = null;
    target.inpFirstname = null;
    target.inpLastname = null;
    target.inpPhone = null;
    target.inpEmail = null;
    target.inpNorek = null;
    target.spinnerbank = null;
    target.inpPemilikbank = null;
    target.inpAddress = null;
    target.btnRegister = null;
  }
}
