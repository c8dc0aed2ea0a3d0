/*
 * Inflates one reward-box row of the girl variant and looks up its icon, status icon, line and
 * text once for a view holder. inflate makes the row without attaching it, adds it to the parent
 * only when asked, then calls bind. bind tries each id in order and throws, naming the first one
 * the layout lacks.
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
 * Binding for view_hd_gq_reward_girl_item, one reward box row.
 */
public final class ViewHdGqRewardGirlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewStatusIcon;

  @NonNull
  public final TextView viewText;

  /**
   * Called only by bind, after all four lookups succeeded.
   */
  private ViewHdGqRewardGirlItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewIcon, @NonNull View viewLine, @NonNull ImageView viewStatusIcon, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewIcon = viewIcon;
    this.viewLine = viewLine;
    this.viewStatusIcon = viewStatusIcon;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdGqRewardGirlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHdGqRewardGirlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params while leaving the adding optional.
    View root = inflater.inflate(R.layout.view_hd_gq_reward_girl_item, parent, false);
    // Asking to attach requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHdGqRewardGirlItemBinding bind(@NonNull View rootView) {
    // Remembers the id being tried, so the exception can name it.
    int id;
    // A missing view breaks out of this block early; only full success returns inside.
    missingId: {
      id = R.id.viewIcon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatusIcon;
      ImageView viewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIcon == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewHdGqRewardGirlItemBinding((ConstraintLayout) rootView, viewIcon, viewLine, viewStatusIcon, viewText);
    }
    // The resource name comes in full form, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
