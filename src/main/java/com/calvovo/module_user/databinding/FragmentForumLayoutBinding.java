/*
 * Turns the forum screen layout into a typed set of view references. inflate builds the tree from
 * fragment_forum_layout, adds it to a parent if asked, and passes it to bind. bind looks up
 * seventeen child views by id and hands them with the root to the private constructor. Each field
 * is set once there, so a binding either holds every view or is never built. A missing view ends
 * in a NullPointerException that names its id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.forum.ForumDragImageView;

public final class FragmentForumLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as the module's ForumDragImageView. If forum_add is declared as a plain ImageView or
   * another class, bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ForumDragImageView forumAdd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FullVerticalRecyclerView mRecylcerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout myPostBtn;

  @NonNull
  public final RelativeLayout rlTitleContainor;

  @NonNull
  public final RelativeLayout topItem1;

  @NonNull
  public final RelativeLayout topItem2;

  @NonNull
  public final RelativeLayout topItem3;

  @NonNull
  public final RelativeLayout topItem4;

  @NonNull
  public final TextView tvForumCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private FragmentForumLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ForumDragImageView forumAdd, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull LinearLayout llEmpty,
      @NonNull FullVerticalRecyclerView mRecylcerView, @NonNull NestedScrollView mScrollView,
      @NonNull LinearLayout myPostBtn, @NonNull RelativeLayout rlTitleContainor,
      @NonNull RelativeLayout topItem1, @NonNull RelativeLayout topItem2,
      @NonNull RelativeLayout topItem3, @NonNull RelativeLayout topItem4,
      @NonNull TextView tvForumCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forumAdd = forumAdd;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llEmpty = llEmpty;
    this.mRecylcerView = mRecylcerView;
    this.mScrollView = mScrollView;
    this.myPostBtn = myPostBtn;
    this.rlTitleContainor = rlTitleContainor;
    this.topItem1 = topItem1;
    this.topItem2 = topItem2;
    this.topItem3 = topItem3;
    this.topItem4 = topItem4;
    this.tvForumCount = tvForumCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentForumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentForumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. parent still supplies the layout params, and the view is attached by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_forum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it carries every id looked up below.
   */
  @NonNull
  public static FragmentForumLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on null. Control passes below the block
    // only when a view is missing, because the success path returns from inside it. The lookups
    // run in this fixed order, so when several views are absent the first one in this sequence is
    // the one reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forum_add;
      ForumDragImageView forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecylcerView;
      FullVerticalRecyclerView mRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylcerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.my_post_btn;
      LinearLayout myPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (myPostBtn == null) {
        break missingId;
      }

      id = R.id.rl_title_containor;
      RelativeLayout rlTitleContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainor == null) {
        break missingId;
      }

      id = R.id.top_item1;
      RelativeLayout topItem1 = ViewBindings.findChildViewById(rootView, id);
      if (topItem1 == null) {
        break missingId;
      }

      id = R.id.top_item2;
      RelativeLayout topItem2 = ViewBindings.findChildViewById(rootView, id);
      if (topItem2 == null) {
        break missingId;
      }

      id = R.id.top_item3;
      RelativeLayout topItem3 = ViewBindings.findChildViewById(rootView, id);
      if (topItem3 == null) {
        break missingId;
      }

      id = R.id.top_item4;
      RelativeLayout topItem4 = ViewBindings.findChildViewById(rootView, id);
      if (topItem4 == null) {
        break missingId;
      }

      id = R.id.tv_forum_count;
      TextView tvForumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForumCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentForumLayoutBinding((RelativeLayout) rootView, backButton, forumAdd, iv1,
          iv2, iv3, iv4, llEmpty, mRecylcerView, mScrollView, myPostBtn, rlTitleContainor, topItem1,
          topItem2, topItem3, topItem4, tvForumCount, tvTitle);
    }
    // If only tv_title were absent, every earlier lookup succeeds and id ends as R.id.tv_title.
    // getResourceName then gives a name of the form package:id/tv_title, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
