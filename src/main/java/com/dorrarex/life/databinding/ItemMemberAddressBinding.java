/*
 * Binds the item_member_address layout, a RelativeLayout root with eleven required children: six
 * TextViews, a CheckBox, a Button, two nested RelativeLayouts and one plain View. inflate builds
 * the tree and forwards the root to bind. bind looks up each id in the order the fields are
 * declared and stops at the first null. On success every child and the root go into one instance
 * whose fields are final. On failure the NullPointerException message carries the resource name of
 * the missing id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemMemberAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final CheckBox checkDiz;

  @NonNull
  public final TextView del;

  @NonNull
  public final Button ebit;

  /**
   * Typed only as View, so any view class with this id passes the check in bind.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final TextView morDiz;

  @NonNull
  public final RelativeLayout outName;

  @NonNull
  public final RelativeLayout relativeLayoutName;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView storName;

  @NonNull
  public final TextView tName;

  /**
   * Parameters follow the lookup order in bind. Several share the TextView and RelativeLayout
   * types, so swapping two of them would still compile but would bind fields to the wrong views.
   */
  private ItemMemberAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull CheckBox checkDiz, @NonNull TextView del, @NonNull Button ebit, @NonNull View lin1,
      @NonNull TextView morDiz, @NonNull RelativeLayout outName,
      @NonNull RelativeLayout relativeLayoutName, @NonNull TextView sName,
      @NonNull TextView storName, @NonNull TextView tName) {
    this.rootView = rootView;
    this.Name = Name;
    this.checkDiz = checkDiz;
    this.del = del;
    this.ebit = ebit;
    this.lin1 = lin1;
    this.morDiz = morDiz;
    this.outName = outName;
    this.relativeLayoutName = relativeLayoutName;
    this.sName = sName;
    this.storName = storName;
    this.tName = tName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets it rather than parent. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field Name comes from the id _name. Its lookup runs first, so a layout lacking it
      // reports that id even if later ones are also absent.
      id = R.id._name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.check_diz;
      CheckBox checkDiz = rootView.findViewById(id);
      if (checkDiz == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ebit;
      Button ebit = rootView.findViewById(id);
      if (ebit == null) {
        break missingId;
      }

      id = R.id.lin_1;
      View lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mor_diz;
      TextView morDiz = rootView.findViewById(id);
      if (morDiz == null) {
        break missingId;
      }

      id = R.id.out_name;
      RelativeLayout outName = rootView.findViewById(id);
      if (outName == null) {
        break missingId;
      }

      id = R.id.relativeLayout_name;
      RelativeLayout relativeLayoutName = rootView.findViewById(id);
      if (relativeLayoutName == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      id = R.id.t_name;
      TextView tName = rootView.findViewById(id);
      if (tName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise it throws ClassCastException
      // after all eleven lookups have passed.
      return new ItemMemberAddressBinding((RelativeLayout) rootView, Name, checkDiz, del, ebit,
          lin1, morDiz, outName, relativeLayoutName, sName, storName, tName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
