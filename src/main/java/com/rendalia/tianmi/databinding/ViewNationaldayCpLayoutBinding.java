/*
 * Inflates the CP list layout into a required parent and finds its RecyclerView among that
 * parent's children, throwing with the id's name when it is absent.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;

import java.util.Objects;

/**
 * Binding for view_nationalday_cp_layout. Its children go directly into the parent handed to
 * inflate, and that parent is what getRoot returns.
 */
public final class ViewNationaldayCpLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewNationaldayCpLayoutBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNationaldayCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, since the layout can only be inflated into a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so no separate root view is created.
    inflater.inflate(R.layout.view_nationalday_cp_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNationaldayCpLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being tried so the exception can name it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is needed, because the root is simply the parent passed in.
      return new ViewNationaldayCpLayoutBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
