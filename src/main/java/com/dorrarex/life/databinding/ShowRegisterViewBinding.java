/*
 * Binds the show_register_view layout to typed fields: three EditTexts, a TextView and an inner
 * LinearLayout under a LinearLayout root. Both inflate overloads route the new tree through bind,
 * which returns a binding only when every one of the five ids resolves and otherwise throws,
 * naming the first id it could not find. Its fields and check order are the same as in
 * ShowHonusViewBinding; only the layout it inflates differs.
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

public final class ShowRegisterViewBinding implements ViewBinding {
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
   * Private constructor; instances come only from bind, which has already rejected null views.
   */
  private ShowRegisterViewBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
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
  public static ShowRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the return value while still using parent for
    // LayoutParams. addView then attaches it only when attachToParent is true, and that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.show_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failing identifier in it.
    // The checks stop at the first miss, so later absent views go unreported.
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

      // Throws ClassCastException if the root view of the layout is not a LinearLayout.
      return new ShowRegisterViewBinding((LinearLayout) rootView, email, password, tuijianren,
          userInfo, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
