/*
 * Binds the views of the gq hd detail top layout to typed fields. inflate adds the layout's views
 * into a caller-supplied parent and binds from that parent. bind looks up each of the thirteen
 * child views by ID in a fixed order and builds the binding only if every one is found. If any is
 * missing, it throws with that view's resource name. The resulting instance only holds final
 * references, so callers read fields directly after one bind call.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;

import java.util.Objects;

/**
 * Every public field is final and non-null once constructed, because the only constructor is
 * private and reached only after all lookups succeed.
 */
public final class LayoutGqHdDetailTopBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent, not a freshly created layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView boyAvatar;

  @NonNull
  public final ImageView boyAvatarBorder;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView countBg;

  @NonNull
  public final ImageView countTextBg;

  @NonNull
  public final ImageView girlAvatar;

  @NonNull
  public final ImageView girlAvatarBorder;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nicknameLeft;

  @NonNull
  public final TextView nicknameRight;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView valueCount;

  /**
   * Private so that instances can only come from bind, which guarantees each argument was found
   * under rootView.
   */
  private LayoutGqHdDetailTopBinding(@NonNull View rootView, @NonNull ImageView boyAvatar,
      @NonNull ImageView boyAvatarBorder, @NonNull ImageView centerImage,
      @NonNull ImageView countBg, @NonNull ImageView countTextBg, @NonNull ImageView girlAvatar,
      @NonNull ImageView girlAvatarBorder, @NonNull View line, @NonNull TextView nicknameLeft,
      @NonNull TextView nicknameRight, @NonNull ImageView topImage,
      @NonNull ConstraintLayout topPart, @NonNull TextView valueCount) {
    this.rootView = rootView;
    this.boyAvatar = boyAvatar;
    this.boyAvatarBorder = boyAvatarBorder;
    this.centerImage = centerImage;
    this.countBg = countBg;
    this.countTextBg = countTextBg;
    this.girlAvatar = girlAvatar;
    this.girlAvatarBorder = girlAvatarBorder;
    this.line = line;
    this.nicknameLeft = nicknameLeft;
    this.nicknameRight = nicknameRight;
    this.topImage = topImage;
    this.topPart = topPart;
    this.valueCount = valueCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout is placed into it and it becomes the binding's
   * root.
   */
  @NonNull
  public static LayoutGqHdDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a clear message instead of inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_gq_hd_detail_top, parent);
    // Binding from parent means getRoot returns the caller's container, and the IDs are searched
    // under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutGqHdDetailTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below instead of
    // repeating the throw thirteen times.
    missingId: {
      // The ID is assigned before every lookup so the error path reports the right view; for
      // example, if boyAvatar is found but boyAvatarBorder is not, id equals R.id.boyAvatarBorder
      // at the break.
      id = R.id.boyAvatar;
      ImageView boyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (boyAvatar == null) {
        break missingId;
      }

      id = R.id.boyAvatarBorder;
      ImageView boyAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (boyAvatarBorder == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.countBg;
      ImageView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = R.id.countTextBg;
      ImageView countTextBg = ViewBindings.findChildViewById(rootView, id);
      if (countTextBg == null) {
        break missingId;
      }

      id = R.id.girlAvatar;
      ImageView girlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (girlAvatar == null) {
        break missingId;
      }

      id = R.id.girlAvatarBorder;
      ImageView girlAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (girlAvatarBorder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nicknameLeft;
      TextView nicknameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLeft == null) {
        break missingId;
      }

      id = R.id.nicknameRight;
      TextView nicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRight == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.valueCount;
      TextView valueCount = ViewBindings.findChildViewById(rootView, id);
      if (valueCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the argument order must match
      // the constructor's parameter order.
      return new LayoutGqHdDetailTopBinding(rootView, boyAvatar, boyAvatarBorder, centerImage,
          countBg, countTextBg, girlAvatar, girlAvatarBorder, line, nicknameLeft, nicknameRight,
          topImage, topPart, valueCount);
    }
    // Turns the numeric ID into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
