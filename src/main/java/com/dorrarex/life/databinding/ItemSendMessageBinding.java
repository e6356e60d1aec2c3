/*
 * Wraps the item_send_message layout and exposes, under its RelativeLayout root, the chat_content,
 * tv_receipt and tv_time TextViews and the img_hearer image view as final fields. It looks up the
 * same chat_content, img_hearer and tv_time IDs as the received-message binding and adds
 * tv_receipt. inflate delegates to bind, which resolves all four children in order and throws on
 * the first one missing.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemSendMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final AGUIRoundedImageView imgHearer;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  private ItemSendMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatContent,
      @NonNull AGUIRoundedImageView imgHearer, @NonNull TextView tvReceipt,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.imgHearer = imgHearer;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. If attachToParent is true, the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.img_hearer;
      AGUIRoundedImageView imgHearer = rootView.findViewById(id);
      if (imgHearer == null) {
        break missingId;
      }

      // tv_receipt is the one child this binding looks up beyond those of the received-message
      // binding, so a layout built without it fails at this step.
      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSendMessageBinding((RelativeLayout) rootView, chatContent, imgHearer,
          tvReceipt, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
