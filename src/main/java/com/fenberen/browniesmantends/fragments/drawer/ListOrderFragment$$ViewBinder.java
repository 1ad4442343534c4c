/*
 * On bind, assigns the RecyclerView with id simpleList in the inflated layout to the fragment's
 * mRecyclerView field, failing with an exception that names the field if the view is absent. On
 * unbind, clears the field.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;

public class ListOrderFragment$$ViewBinder<T extends ListOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.simpleList, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.simpleList, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
