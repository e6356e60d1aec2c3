/*
 * Binds the fragment_chat layout, a RelativeLayout root with an AGUIEmptyView, a RecyclerView and
 * two nested RelativeLayouts. inflate creates the tree and passes it to bind, which resolves the
 * four ids in order. It returns a binding only when all four are found; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AGUIEmptyView comes from the AGUI layout library; the view at emptyView must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull AGUIEmptyView emptyView,
      @NonNull RecyclerView rcvChat, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rcvChat = rcvChat;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps inflate's return value as the layout root rather than the
    // parent. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView rcvChat = rootView.findViewById(id);
      if (rcvChat == null) {
        break missingId;
      }

      // title_layout is also looked up by the create_pay_view binding. Ids are shared across
      // layouts, but findViewById searches only this root's subtree, so the lookup finds this
      // layout's own view.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, emptyView, rcvChat, titleLayout,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
