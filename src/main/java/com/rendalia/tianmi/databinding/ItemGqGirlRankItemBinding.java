/*
 * Inflates one girl-rank row and finds its six child views once, so an adapter can fill them
 * without further lookups. inflate builds the row unattached, adds it to the parent only when
 * asked, then hands it to bind. bind checks each id in turn and throws, naming the first view the
 * layout lacks.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;

/**
 * Binding for item_gq_girl_rank_item, one row of a day's girl rank.
 */
public final class ItemGqGirlRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView posImage;

  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Only bind calls this, after every view was found, so no field is null.
   */
  private ItemGqGirlRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull ImageView posImage, @NonNull TextView posText, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.posImage = posImage;
    this.posText = posText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGqGirlRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGqGirlRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent still supplies layout params; adding happens separately
    // below.
    View root = inflater.inflate(R.layout.item_gq_girl_rank_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGqGirlRankItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which the exception names when the block is left early.
    int id;
    // Any missing view breaks out of this block; only a complete set reaches the return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.posImage;
      ImageView posImage = ViewBindings.findChildViewById(rootView, id);
      if (posImage == null) {
        break missingId;
      }

      id = R.id.posText;
      TextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGqGirlRankItemBinding((ConstraintLayout) rootView, avatar, posImage, posText, text1, text2, text3);
    }
    // getResourceName returns the full name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
