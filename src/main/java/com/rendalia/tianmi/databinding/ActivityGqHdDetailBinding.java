/*
 * Wraps the views of the activity_gq_hd_detail layout in one object so callers reach them through
 * typed fields instead of repeated id lookups. Either inflate overload creates the layout and
 * hands its root to bind, which finds every required child by id, checks each one, and only then
 * calls the private constructor. A caller can also call bind directly on a view tree inflated
 * elsewhere. If any required child is absent, bind stops at the first one and throws with that
 * view's resource name, so a built instance holds a non-null reference in every field.
 */
package com.rendalia.tianmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.tianmi.R;
import com.rendalia.tianmi.main.hd.guoqing.widgets.HDGQDetailTopLayout;
import com.rendalia.tianmi.widgets.AppToolbar;

/**
 * Implements ViewBinding so code written against that interface can get the layout's root through
 * getRoot.
 */
public final class ActivityGqHdDetailBinding implements ViewBinding {
    /**
     * Each public field is assigned exactly once in the constructor from a lookup that bind has
     * already checked for null, so none is null on a built instance; their declared types must
     * match the views in the layout, since bind casts each lookup to them.
     */
    public final ImageView boyTabLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout girlTabLayout;
    public final TextView girlTabLeft;
    public final TextView girlTabRight;
    public final FrameLayout rankLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout rewardLayout;
    public final ImageView ruleContent;
    public final ImageView ruleTitle;
    public final ConstraintLayout ruleView;
    public final NestedScrollView scrollView;
    public final ConstraintLayout tabLayout;
    public final ImageView toCpList;
    public final AppToolbar toolbar;
    public final HDGQDetailTopLayout topLayout;
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * passed view to ConstraintLayout, so the layout's top-level element must be one.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has passed every argument through its
     * null check.
     */
    private ActivityGqHdDetailBinding(ConstraintLayout rootView, ImageView boyTabLayout, ConstraintLayout containerLayout, ConstraintLayout contentLayout, ConstraintLayout girlTabLayout, TextView girlTabLeft, TextView girlTabRight, FrameLayout rankLayout, SwipeRefreshLayout refreshLayout, FrameLayout rewardLayout, ImageView ruleContent, ImageView ruleTitle, ConstraintLayout ruleView, NestedScrollView scrollView, ConstraintLayout tabLayout, ImageView toCpList, AppToolbar toolbar, HDGQDetailTopLayout topLayout) {
        this.rootView = rootView;
        this.boyTabLayout = boyTabLayout;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.girlTabLayout = girlTabLayout;
        this.girlTabLeft = girlTabLeft;
        this.girlTabRight = girlTabRight;
        this.rankLayout = rankLayout;
        this.refreshLayout = refreshLayout;
        this.rewardLayout = rewardLayout;
        this.ruleContent = ruleContent;
        this.ruleTitle = ruleTitle;
        this.ruleView = ruleView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toCpList = toCpList;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place getRoot in a view hierarchy.
     */
    public static ActivityGqHdDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the parent only supplies layout parameters, then
     * adds the root itself when attachToParent is true; parent must be non-null in that case,
     * because addView is called on it directly.
     */
    public static ActivityGqHdDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gq_hd_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the child lookups see the same tree whether or not it
        // was attached.
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order, nesting each next lookup inside the
     * previous null check, so the first missing view ends the search.
     */
    public static ActivityGqHdDetailBinding bind(View rootView) {
        // id holds the resource id of the lookup in progress; it is set before each lookup so
        // that, when a check fails, it names exactly the view that was not found.
        int id = R.id.boyTabLayout;
        ImageView boyTabLayout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.boyTabLayout);
        if (boyTabLayout != null) {
            id = R.id.containerLayout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerLayout);
            if (containerLayout != null) {
                id = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
                if (contentLayout != null) {
                    id = R.id.girlTabLayout;
                    ConstraintLayout girlTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.girlTabLayout);
                    if (girlTabLayout != null) {
                        id = R.id.girlTabLeft;
                        TextView girlTabLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.girlTabLeft);
                        if (girlTabLeft != null) {
                            id = R.id.girlTabRight;
                            TextView girlTabRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.girlTabRight);
                            if (girlTabRight != null) {
                                id = R.id.rankLayout;
                                FrameLayout rankLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rankLayout);
                                if (rankLayout != null) {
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
                                                        id = R.id.scrollView;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            id = R.id.tabLayout;
                                                            ConstraintLayout tabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                            if (tabLayout != null) {
                                                                id = R.id.toCpList;
                                                                ImageView toCpList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toCpList);
                                                                if (toCpList != null) {
                                                                    id = R.id.toolbar;
                                                                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        id = R.id.topLayout;
                                                                        HDGQDetailTopLayout topLayout = (HDGQDetailTopLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
                                                                        if (topLayout != null) {
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // rootView is cast to ConstraintLayout here, so a
                                                                            // root of another type throws ClassCastException
                                                                            // rather than the missing-view error.
                                                                            return new ActivityGqHdDetailBinding((ConstraintLayout) rootView, boyTabLayout, containerLayout, contentLayout, girlTabLayout, girlTabLeft, girlTabRight, rankLayout, refreshLayout, rewardLayout, ruleContent, ruleTitle, ruleView, scrollView, tabLayout, toCpList, toolbar, topLayout);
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
                    }
                }
            }
        }
        // Turns the failing id into its full resource name; for example, if boyTabLayout and
        // containerLayout are found but contentLayout is not, id still equals R.id.contentLayout
        // and that name is reported, even when later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout that lacks a required view fails at bind time
        // instead of later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
