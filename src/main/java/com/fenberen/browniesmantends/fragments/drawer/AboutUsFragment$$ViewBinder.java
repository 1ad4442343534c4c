/*
 * Connects an AboutUsFragment to its inflated views. bind looks up each view by id in the source,
 * casts it into the matching fragment field, and gives the phone, email and web rows a click
 * listener that calls the fragment's handler. unbind clears those fields again, so bind must run
 * before the fields are read.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.widget.TextLeftIconWidget;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the exception thrown when the layout has no view
    // with this id.
    view = (View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = (View) finder.findRequiredView(source, R.id.txtPhone, "field 'txtPhone' and method 'onClickPhone'");
    target.txtPhone = (TextLeftIconWidget) finder.castView(view, R.id.txtPhone, "field 'txtPhone'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap starts only one call intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickPhone();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txtEmail1, "field 'txtEmail1' and method 'onClickEmail1Text'");
    target.txtEmail1 = (TextLeftIconWidget) finder.castView(view, R.id.txtEmail1, "field 'txtEmail1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickEmail1Text();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txtWeb, "field 'txtWeb' and method 'onClickWebText'");
    target.txtWeb = (TextLeftIconWidget) finder.castView(view, R.id.txtWeb, "field 'txtWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickWebText();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views and go away with the view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.mCollapsingToolbar = null;
    target.txtPhone = null;
    target.txtEmail1 = null;
    target.txtWeb = null;
  }
}
