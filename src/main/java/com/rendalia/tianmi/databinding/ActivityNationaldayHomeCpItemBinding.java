/*
 * Binds the eleven required child views of the activity_nationalday_home_cp_item layout to typed
 * fields. inflate creates the layout and delegates to bind, which checks each child in declaration
 * order and either builds the instance or throws with the name of the first view it could not
 * find.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;

/**
 * Holds only references found at bind time; its fields are final and it performs no lookups after
 * construction, so later changes to the tree are not reflected in them.
 */
public final class ActivityNationaldayHomeCpItemBinding implements ViewBinding {
    /**
     * Each public field is assigned once from a null-checked lookup, so none is null after bind
     * returns.
     */
    public final TextView balloonCount;
    public final ImageView boyUserHead;
    public final ImageView boyUserHeadBg;
    public final TextView boyUserName;
    /**
     * Declared as plain View, so bind accepts any view type with this id and applies no cast.
     */
    public final View contentView;
    public final ImageView girlUserHead;
    public final ImageView girlUserHeadBg;
    public final TextView girlUserName;
    public final TextView goDetails;
    public final TextView goMessage;
    public final ImageView userHeadContentIcon;
    /**
     * Private root returned by getRoot; bind casts the incoming view to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityNationaldayHomeCpItemBinding(ConstraintLayout rootView, TextView balloonCount, ImageView boyUserHead, ImageView boyUserHeadBg, TextView boyUserName, View contentView, ImageView girlUserHead, ImageView girlUserHeadBg, TextView girlUserName, TextView goDetails, TextView goMessage, ImageView userHeadContentIcon) {
        this.rootView = rootView;
        this.balloonCount = balloonCount;
        this.boyUserHead = boyUserHead;
        this.boyUserHeadBg = boyUserHeadBg;
        this.boyUserName = boyUserName;
        this.contentView = contentView;
        this.girlUserHead = girlUserHead;
        this.girlUserHeadBg = girlUserHeadBg;
        this.girlUserName = girlUserName;
        this.goDetails = goDetails;
        this.goMessage = goMessage;
        this.userHeadContentIcon = userHeadContentIcon;
    }

    /**
     * Passes a null parent and false, so the root is created detached and without parent layout
     * parameters.
     */
    public static ActivityNationaldayHomeCpItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNationaldayHomeCpItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached in every case; when attachToParent is true the root is added by hand
        // below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_nationalday_home_cp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains these ids, whether produced by inflate or inflated
     * elsewhere, and stops at the first missing one.
     */
    public static ActivityNationaldayHomeCpItemBinding bind(View rootView) {
        // Tracks the id being looked up so the failure path can report it.
        int id = R.id.balloonCount;
        TextView balloonCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.balloonCount);
        if (balloonCount != null) {
            id = R.id.boyUserHead;
            ImageView boyUserHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.boyUserHead);
            if (boyUserHead != null) {
                id = R.id.boyUserHeadBg;
                ImageView boyUserHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.boyUserHeadBg);
                if (boyUserHeadBg != null) {
                    id = R.id.boyUserName;
                    TextView boyUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.boyUserName);
                    if (boyUserName != null) {
                        id = R.id.contentView;
                        // Not cast, in line with the View type of the contentView field.
                        View contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
                        if (contentView != null) {
                            id = R.id.girlUserHead;
                            ImageView girlUserHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.girlUserHead);
                            if (girlUserHead != null) {
                                id = R.id.girlUserHeadBg;
                                ImageView girlUserHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.girlUserHeadBg);
                                if (girlUserHeadBg != null) {
                                    id = R.id.girlUserName;
                                    TextView girlUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.girlUserName);
                                    if (girlUserName != null) {
                                        id = R.id.goDetails;
                                        TextView goDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.goDetails);
                                        if (goDetails != null) {
                                            id = R.id.goMessage;
                                            TextView goMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.goMessage);
                                            if (goMessage != null) {
                                                id = R.id.userHeadContentIcon;
                                                ImageView userHeadContentIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userHeadContentIcon);
                                                if (userHeadContentIcon != null) {
                                                    // Reached only after all eleven checks pass; casting
                                                    // rootView throws ClassCastException if the root is
                                                    // not a ConstraintLayout.
                                                    return new ActivityNationaldayHomeCpItemBinding((ConstraintLayout) rootView, balloonCount, boyUserHead, boyUserHeadBg, boyUserName, contentView, girlUserHead, girlUserHeadBg, girlUserName, goDetails, goMessage, userHeadContentIcon);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if balloonCount through goDetails are found but goMessage is not, id equals
        // R.id.goMessage and getResourceName yields its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only this first missing id is reported, even if later views such as userHeadContentIcon
        // are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the root passed to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
