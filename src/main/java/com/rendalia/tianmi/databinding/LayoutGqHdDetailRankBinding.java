/*
 * Inflates the rank detail layout into a required parent and finds its TabLayout and
 * ScrollableViewPager among that parent's children. bind tries the tab first, then the pager, and
 * throws, naming whichever id is absent.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rendalia.tianmi.R;
import com.rendalia.tianmi.widgets.ScrollableViewPager;

import java.util.Objects;

/**
 * Binding for layout_gq_hd_detail_rank. Its children go directly into the parent handed to
 * inflate, and that parent is what getRoot returns.
 */
public final class LayoutGqHdDetailRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ScrollableViewPager viewPager;

  private LayoutGqHdDetailRankBinding(@NonNull View rootView, @NonNull TabLayout tab, @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGqHdDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front, since this layout can only be inflated into a parent; a null fails with
    // the name parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the children join it and no new root is
    // made.
    inflater.inflate(R.layout.layout_gq_hd_detail_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGqHdDetailRankBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the exception can name it.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is needed: the root is whatever parent was handed in.
      return new LayoutGqHdDetailRankBinding(rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
