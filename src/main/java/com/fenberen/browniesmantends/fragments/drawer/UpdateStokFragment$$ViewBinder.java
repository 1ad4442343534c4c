/*
 * Connects the update-stock screen's views to UpdateStokFragment. bind looks up each view by id
 * and casts it into the matching field. It also sets a click listener on the action button that
 * calls onFabClick. unbind sets the five view fields back to null, and the fragment's callbacks
 * check for that before touching views.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenberen.browniesmantends.R;

public class UpdateStokFragment$$ViewBinder<T extends com.fenberen.browniesmantends.fragments.drawer.UpdateStokFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the quoted field if the id is not found,
    // so every id here must exist in the source view.
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.inphargacoklat, "field 'inpCoklat'");
    target.inpCoklat = finder.castView(view, R.id.inphargacoklat, "field 'inpCoklat'");
    view = finder.findRequiredView(source, R.id.inphargagreentea, "field 'inpGreentea'");
    target.inpGreentea = finder.castView(view, R.id.inphargagreentea, "field 'inpGreentea'");
    view = finder.findRequiredView(source, R.id.npCoklat, "field 'npCoklat'");
    target.npCoklat = finder.castView(view, R.id.npCoklat, "field 'npCoklat'");
    view = finder.findRequiredView(source, R.id.npGreenTea, "field 'npGreenTea'");
    target.npGreenTea = finder.castView(view, R.id.npGreenTea, "field 'npGreenTea'");
    // The button is not kept in a field, so unbind leaves its listener in place.
    view = finder.findRequiredView(source, R.id.floating_action_button, "method 'onFabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFabClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mCollapsingToolbar = null;
    target.inpCoklat = null;
    target.inpGreentea = null;
    target.npCoklat = null;
    target.npGreenTea = null;
  }
}
