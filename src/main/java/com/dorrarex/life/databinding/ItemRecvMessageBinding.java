/*
 * Wraps the item_recv_message layout and exposes the chat_content and tv_time TextViews and the
 * img_hearer image view as final fields under a RelativeLayout root. inflate creates the tree and
 * delegates to bind, and bind can also wrap a tree already inflated. Lookups run in field order,
 * and the first missing one aborts with an exception naming its ID.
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

public final class ItemRecvMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final AGUIRoundedImageView imgHearer;

  @NonNull
  public final TextView tvTime;

  private ItemRecvMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatContent,
      @NonNull AGUIRoundedImageView imgHearer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.imgHearer = imgHearer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecvMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's own root, which bind
    // needs. Adding it to parent happens next, only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recv_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecvMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.img_hearer;
      // findViewById is generic, so the result is assigned straight to the library image type. A
      // view with this ID but of another type would fail here with ClassCastException.
      AGUIRoundedImageView imgHearer = rootView.findViewById(id);
      if (imgHearer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecvMessageBinding((RelativeLayout) rootView, chatContent, imgHearer, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
