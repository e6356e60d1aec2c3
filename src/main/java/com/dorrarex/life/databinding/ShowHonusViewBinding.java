/*
 * Binds the show_honus_view layout, a LinearLayout root holding three EditTexts, a TextView and a
 * nested LinearLayout, to final fields. inflate builds the tree and passes it to bind. bind
 * requires all five ids and throws NullPointerException naming the first one it cannot find. The
 * field set and lookup order match ShowRegisterViewBinding; only the layout resource differs.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ShowHonusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tuijianren;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final EditText username;

  /**
   * Only bind calls this, after checking each view, so every field is non-null.
   */
  private ShowHonusViewBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull EditText password, @NonNull TextView tuijianren, @NonNull LinearLayout userInfo,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.email = email;
    this.password = password;
    this.tuijianren = tuijianren;
    this.userInfo = userInfo;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHonusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowHonusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns it rather than parent. It is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_honus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHonusViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's identifier. If both
    // email and username are missing, only email is named.
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tuijianren;
      TextView tuijianren = rootView.findViewById(id);
      if (tuijianren == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ShowHonusViewBinding((LinearLayout) rootView, email, password, tuijianren,
          userInfo, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
