/*
 * Binds the views of the girl rank item layout to typed fields. inflate puts the layout into a
 * given parent and then binds from that parent. bind resolves eight child views by ID in a fixed
 * order, including a RecyclerView for the rank list and a self row with avatar and texts. It
 * throws naming the first ID it cannot find.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;

import java.util.Objects;

/**
 * Instances exist only after a successful bind, so none of the eight fields can be null.
 */
public final class ViewGqGirlRankItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout laySelf;

  @NonNull
  public final ImageView posImage;

  @NonNull
  public final TextView posText;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ImageView selfAvatar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ViewGqGirlRankItemBinding(@NonNull View rootView, @NonNull ConstraintLayout laySelf,
      @NonNull ImageView posImage, @NonNull TextView posText, @NonNull RecyclerView rankList,
      @NonNull ImageView selfAvatar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.laySelf = laySelf;
    this.posImage = posImage;
    this.posText = posText;
    this.rankList = rankList;
    this.selfAvatar = selfAvatar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent receives the inflated views and also serves as the root returned by getRoot.
   */
  @NonNull
  public static ViewGqGirlRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater attaches the views into parent
    // directly.
    inflater.inflate(R.layout.view_gq_girl_rank_item, parent);
    return bind(parent);
  }

  /**
   * Fails on the first missing ID in declaration order, so a layout missing both laySelf and text3
   * reports only laySelf.
   */
  @NonNull
  public static ViewGqGirlRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below.
    missingId: {
      // Set before each lookup so the error path knows which ID failed.
      id = R.id.laySelf;
      ConstraintLayout laySelf = ViewBindings.findChildViewById(rootView, id);
      if (laySelf == null) {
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

      id = R.id.rankList;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.selfAvatar;
      ImageView selfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatar == null) {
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

      // Only reached when every lookup succeeded.
      return new ViewGqGirlRankItemBinding(rootView, laySelf, posImage, posText, rankList,
          selfAvatar, text1, text2, text3);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
