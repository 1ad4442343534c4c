/*
 * Binds DetailPromoActivity's toolbar, banner image and three promo text rows to the inflated
 * layout by id, casting each view to its field type. Unlike the order screen, no click handlers
 * are attached. unbind clears the same five fields.
 */
package com.fenberen.browniesmantends;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class DetailPromoActivity$$ViewBinder<T extends com.fenberen.browniesmantends.DetailPromoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a missing id or a mismatched view class fails during binding with
   * the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_flexible_space_with_image, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_flexible_space_with_image, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgDetailMenu, "field 'mImgDetailMenu'");
    target.mImgDetailMenu = finder.castView(view, R.id.imgDetailMenu, "field 'mImgDetailMenu'");
    view = finder.findRequiredView(source, R.id.tvpromotext, "field 'tvpromotext'");
    target.tvpromotext = finder.castView(view, R.id.tvpromotext, "field 'tvpromotext'");
    view = finder.findRequiredView(source, R.id.tvpromostart, "field 'tvpromostart'");
    target.tvpromostart = finder.castView(view, R.id.tvpromostart, "field 'tvpromostart'");
    view = finder.findRequiredView(source, R.id.tvpromoend, "field 'tvpromoend'");
    target.tvpromoend = finder.castView(view, R.id.tvpromoend, "field 'tvpromoend'");
  }

  /**
   * Releases the view references held by the activity.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImgDetailMenu = null;
    target.tvpromotext = null;
    target.tvpromostart = null;
    target.tvpromoend = null;
  }
}
