/*
 * Connects DetailOrderActivity's annotated fields and click handlers to its inflated layout. bind
 * looks up each view by id in source, casts it to the field's declared type and assigns it to
 * target. It also attaches debounced click listeners for the floating button, the phone row and
 * the email row. unbind clears every field. The quoted descriptions name the field or method and
 * appear in the error Butter Knife raises when a required view is missing or of the wrong type.
 */
package com.fenberen.browniesmantends;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class DetailOrderActivity$$ViewBinder<T extends com.fenberen.browniesmantends.DetailOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per ButterKnife.bind call. Every view here is required, so a layout lacking any of
   * these ids fails at binding rather than later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView are paired for each field: the first fails on a missing id,
    // the second on a view whose class does not match the field.
    view = finder.findRequiredView(source, R.id.toolbar_flexible_space_with_image, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_flexible_space_with_image, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgDetailMenu, "field 'mImgDetailMenu'");
    target.mImgDetailMenu = finder.castView(view, R.id.imgDetailMenu, "field 'mImgDetailMenu'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onstatusclick'");
    target.floating_action_button = finder.castView(view, R.id.floating_action_button, "field 'floating_action_button'");
    // Forwards the click to onstatusclick on the target. DebouncingOnClickListener ignores repeat
    // clicks that arrive in quick succession, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onstatusclick();
      }
    });
    view = finder.findRequiredView(source, R.id.txtdetailusername, "field 'txtdetailusername'");
    target.txtdetailusername = finder.castView(view, R.id.txtdetailusername, "field 'txtdetailusername'");
    view = finder.findRequiredView(source, R.id.txtdetailharga, "field 'txtdetailharga'");
    target.txtdetailharga = finder.castView(view, R.id.txtdetailharga, "field 'txtdetailharga'");
    view = finder.findRequiredView(source, R.id.txtdetailchoco, "field 'txtdetailchoco'");
    target.txtdetailchoco = finder.castView(view, R.id.txtdetailchoco, "field 'txtdetailchoco'");
    view = finder.findRequiredView(source, R.id.txtdetailtea, "field 'txtdetailtea'");
    target.txtdetailtea = finder.castView(view, R.id.txtdetailtea, "field 'txtdetailtea'");
    view = finder.findRequiredView(source, R.id.txtdetailphone, "field 'txtdetailphone' and method 'onClickPhone'");
    target.txtdetailphone = finder.castView(view, R.id.txtdetailphone, "field 'txtdetailphone'");
    // The same view object serves both the txtdetailphone field and the onClickPhone handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.txtdetailemail, "field 'txtdetailemail' and method 'onClickEmailText'");
    target.txtdetailemail = finder.castView(view, R.id.txtdetailemail, "field 'txtdetailemail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickEmailText();
      }
    });
    view = finder.findRequiredView(source, R.id.txtdetailaddress, "field 'txtdetailaddress'");
    target.txtdetailaddress = finder.castView(view, R.id.txtdetailaddress, "field 'txtdetailaddress'");
    view = finder.findRequiredView(source, R.id.txtdetaildate, "field 'txtdetaildate'");
    target.txtdetaildate = finder.castView(view, R.id.txtdetaildate, "field 'txtdetaildate'");
    view = finder.findRequiredView(source, R.id.txtBuktiTransfer, "field 'txtBuktiTransfer'");
    target.txtBuktiTransfer = finder.castView(view, R.id.txtBuktiTransfer, "field 'txtBuktiTransfer'");
    view = finder.findRequiredView(source, R.id.imgBuktitrans, "field 'imgTransfer'");
    target.imgTransfer = finder.castView(view, R.id.imgBuktitrans, "field 'imgTransfer'");
  }

  /**
   * Nulls each bound field so the target no longer holds its views. It does not remove the click
   * listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImgDetailMenu = null;
    target.floating_action_button = null;
    target.txtdetailusername = null;
    target.txtdetailharga = null;
    target.txtdetailchoco = null;
    target.txtdetailtea = null;
    target.txtdetailphone = null;
    target.txtdetailemail = null;
    target.txtdetailaddress = null;
    target.txtdetaildate = null;
    target.txtBuktiTransfer = null;
    target.imgTransfer = null;
  }
}
