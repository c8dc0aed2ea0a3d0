/*
 * Gives typed access to the views of the activity_nationalday_home layout. The inflate overloads
 * create the layout and pass its root to bind, which resolves thirteen required children by id in
 * a fixed order and builds the object only if all are present; otherwise it throws naming the
 * first absent view.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;
import com.rendalia.tianmi.widgets.AppToolbar;

public final class ActivityNationaldayHomeBinding implements ViewBinding {
    /**
     * Every public field is set once by the constructor from a lookup that bind checked for null,
     * so all are non-null on a built instance.
     */
    public final AppToolbar appBar;
    public final ConstraintLayout containerLayout;
    public final FrameLayout cpLayout;
    public final ConstraintLayout itemLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout rewardLayout;
    public final ImageView ruleContent;
    public final ImageView ruleTitle;
    public final ConstraintLayout ruleView;
    public final ImageView tab1;
    public final ImageView tab2;
    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast and any
     * widget type in the layout is accepted here.
     */
    public final View tabLayout;
    public final ImageView topBackground;
    /**
     * Held privately and returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that bind, after its null checks, is the only way to build an instance.
     */
    private ActivityNationaldayHomeBinding(ConstraintLayout rootView, AppToolbar appBar, ConstraintLayout containerLayout, FrameLayout cpLayout, ConstraintLayout itemLayout, SwipeRefreshLayout refreshLayout, FrameLayout rewardLayout, ImageView ruleContent, ImageView ruleTitle, ConstraintLayout ruleView, ImageView tab1, ImageView tab2, View tabLayout, ImageView topBackground) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.containerLayout = containerLayout;
        this.cpLayout = cpLayout;
        this.itemLayout = itemLayout;
        this.refreshLayout = refreshLayout;
        this.rewardLayout = rewardLayout;
        this.ruleContent = ruleContent;
        this.ruleTitle = ruleTitle;
        this.ruleView = ruleView;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tabLayout = tabLayout;
        this.topBackground = topBackground;
    }

    /**
     * Inflates with no parent, so the root is detached and the caller must place it in a view
     * hierarchy.
     */
    public static ActivityNationaldayHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNationaldayHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the parent only contributes layout parameters;
        // attaching, when requested, is done by the addView call below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_nationalday_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so the lookups give the same result for attached and detached
        // roots.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the search stops at the first
     * missing view and later ids are never queried.
     */
    public static ActivityNationaldayHomeBinding bind(View rootView) {
        // Updated before every lookup, so on failure id holds the resource id of the view that was
        // missing.
        int id = R.id.appBar;
        AppToolbar appBar = (AppToolbar) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.containerLayout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerLayout);
            if (containerLayout != null) {
                id = R.id.cpLayout;
                FrameLayout cpLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cpLayout);
                if (cpLayout != null) {
                    id = R.id.itemLayout;
                    ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.itemLayout);
                    if (itemLayout != null) {
                        id = R.id.refreshLayout;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.rewardLayout;
                            FrameLayout rewardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rewardLayout);
                            if (rewardLayout != null) {
                                id = R.id.ruleContent;
                                ImageView ruleContent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ruleContent);
                                if (ruleContent != null) {
                                    id = R.id.ruleTitle;
                                    ImageView ruleTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ruleTitle);
                                    if (ruleTitle != null) {
                                        id = R.id.ruleView;
                                        ConstraintLayout ruleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ruleView);
                                        if (ruleView != null) {
                                            id = R.id.tab1;
                                            ImageView tab1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tab1);
                                            if (tab1 != null) {
                                                id = R.id.tab2;
                                                ImageView tab2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tab2);
                                                if (tab2 != null) {
                                                    id = R.id.tabLayout;
                                                    // No cast is applied, matching the field's View
                                                    // type.
                                                    View tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        id = R.id.topBackground;
                                                        ImageView topBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topBackground);
                                                        if (topBackground != null) {
                                                            // All thirteen lookups succeeded; the cast of
                                                            // rootView throws ClassCastException if the layout
                                                            // root is not a ConstraintLayout.
                                                            return new ActivityNationaldayHomeBinding((ConstraintLayout) rootView, appBar, containerLayout, cpLayout, itemLayout, refreshLayout, rewardLayout, ruleContent, ruleTitle, ruleView, tab1, tab2, tabLayout, topBackground);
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
            }
        }
        // For instance, if appBar through ruleView resolve but tab1 does not, id is R.id.tab1 and
        // its full resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than leaving a null field to be dereferenced later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root view this binding was built from, as ViewBinding requires.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
