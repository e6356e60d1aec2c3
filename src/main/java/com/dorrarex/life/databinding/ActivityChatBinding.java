/*
 * Binds R.layout.activity_chat: the RelativeLayout root and fifteen child views found by id, among
 * them the message list inside a swipe-refresh layout, an input field with send, more and emoji
 * controls, their containers, an empty view and a title bar. inflate builds the tree and passes it
 * to bind, which looks up each id in a fixed order before calling the private constructor. The
 * first absent id ends bind with NullPointerException naming it, and a root of another type fails
 * the final cast with ClassCastException.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.im.view.KeyboardLayout;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.AGUIRoundButton;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final AGUIRoundButton btnSend;

  /**
   * Typed as plain View, so whatever widget carries R.id.divider passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emoButton;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flEmogi;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout moreButtonLayout;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Many parameters share a type, such as the three RelativeLayouts and two LinearLayouts, so bind
   * must pass them in this exact order or views land in the wrong fields without a compile error.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMore,
      @NonNull AGUIRoundButton btnSend, @NonNull View divider, @NonNull ImageView emoButton,
      @NonNull AGUIEmptyView emptyView, @NonNull EditText etInput, @NonNull FrameLayout flEmogi,
      @NonNull KeyboardLayout keyboardLayout, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout moreButtonLayout,
      @NonNull RecyclerView rcvChat, @NonNull RelativeLayout rlBottom,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.divider = divider;
    this.emoButton = emoButton;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.flEmogi = flEmogi;
    this.keyboardLayout = keyboardLayout;
    this.llChat = llChat;
    this.llMore = llMore;
    this.moreButtonLayout = moreButtonLayout;
    this.rcvChat = rcvChat;
    this.rlBottom = rlBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups go in this order, so with several ids absent, the earliest in this sequence is the
      // one reported.
      id = R.id.btn_more;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AGUIRoundButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emoButton;
      // If a view with this id is not an ImageView, the assignment throws ClassCastException
      // rather than the missing-view error.
      ImageView emoButton = rootView.findViewById(id);
      if (emoButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_emogi;
      FrameLayout flEmogi = rootView.findViewById(id);
      if (flEmogi == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      KeyboardLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.moreButtonLayout;
      RelativeLayout moreButtonLayout = rootView.findViewById(id);
      if (moreButtonLayout == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView rcvChat = rootView.findViewById(id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The swipe-refresh layout and the list are separate lookups; both must be present in the
      // layout.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast then requires the root to be a
      // RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, btnMore, btnSend, divider, emoButton,
          emptyView, etInput, flEmogi, keyboardLayout, llChat, llMore, moreButtonLayout, rcvChat,
          rlBottom, swipeRefreshLayout, titleBar);
    }
    // id still holds the value from the failed lookup, so getResourceName gives that view's
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
