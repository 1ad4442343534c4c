/*
 * Binds the four views of the reward list screen to RewardTabFragment: the RecyclerView with id
 * simpleGrid, and the progress bar, text and layout that make up its loading overlay. Each lookup
 * fails with an error naming the field if its id is absent, and unbind sets all four fields to
 * null.
 */
package com.fenberen.browniesmantends.fragments.drawer.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;

public class RewardTabFragment$$ViewBinder<T extends com.fenberen.browniesmantends.fragments.drawer.home.RewardTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simpleGrid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.simpleGrid, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.pbLoad, "field 'pbLoad'");
    target.pbLoad = finder.castView(view, R.id.pbLoad, "field 'pbLoad'");
    view = finder.findRequiredView(source, R.id.txtLoadData, "field 'txtLoadData'");
    target.txtLoadData = finder.castView(view, R.id.txtLoadData, "field 'txtLoadData'");
    view = finder.findRequiredView(source, R.id.lyLoad, "field 'lyLoad'");
    target.lyLoad = finder.castView(view, R.id.lyLoad, "field 'lyLoad'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these lets the destroyed view's widgets be released while the fragment object lives
    // on.
    target.mRecyclerView = null;
    target.pbLoad = null;
    target.txtLoadData = null;
    target.lyLoad = null;
  }
}
