/*
 * Binds the honus_dialog_config layout. Either inflate overload builds the tree and hands it to
 * bind, which finds the button, RecyclerView, title bar and title layout by id and stores them
 * with the RelativeLayout root. Fields are set once in the private constructor. A missing child
 * ends bind with a NullPointerException naming its id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * ViewBinding implementation for {@code R.layout.honus_dialog_config}
 */
public final class HonusDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Found by the title_layout id rather than taken from the root, unlike llTitleRoot in
   * IncludeTitleBinding, which is the root itself.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private HonusDialogConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonusDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonusDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes layout params here. Attachment happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.honus_dialog_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonusDialogConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonusButton;
      Button bonusButton = rootView.findViewById(id);
      if (bonusButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up under title_bar, while HomeRepairBinding finds its title bar under titleBar, so
      // the two ids are not interchangeable between the classes.
      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The order of the checks above decides which id the exception reports when several views
      // are absent: bonusButton is checked first and title_layout last.
      return new HonusDialogConfigBinding((RelativeLayout) rootView, bonusButton, recyclerView,
          titleBar, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
