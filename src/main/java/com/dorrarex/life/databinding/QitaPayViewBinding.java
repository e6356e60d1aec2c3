/*
 * Wraps an inflated payment-screen layout in an object that holds a typed reference to each of its
 * required child views, so callers can reach them without repeated lookups. Callers get an
 * instance either from inflate, which inflates the layout resource and then hands the root to
 * bind, or from bind directly on a view tree they already have. bind looks up every ID in a fixed
 * order and stops at the first one that is absent, throwing an exception that names that ID. Only
 * when every lookup succeeds does it call the private constructor, so a created binding never has
 * a null field.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.members.view.PasswordView;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Holds the root and every required child of the layout; instances come only from bind, since the
 * constructor is private.
 */
public final class QitaPayViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the view that bind found under the matching layout ID. The
     * fields are final and set once in the constructor, so a binding always points at the views it
     * was bound to, even if the view tree changes later.
     */
    @NonNull
    public final RelativeLayout addadr;

    @NonNull
    public final ImageView adddiz;

    @NonNull
    public final EditText beizhu;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final ImageView dizd;

    @NonNull
    public final TextView dizicontent;

    @NonNull
    public final TextView diziname;

    @NonNull
    public final ImageView imgBiao;

    @NonNull
    public final ImageView imgMx;

    @NonNull
    public final ImageView imgSuoye;

    @NonNull
    public final TextView imgTitem;

    @NonNull
    public final ImageView imgYouhui;

    @NonNull
    public final LinearLayout linProReduce;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llStore;

    @NonNull
    public final TextView mole;

    @NonNull
    public final Button proAdd;

    @NonNull
    public final TextView proCount;

    /**
     * Declared with the concrete widget class, so bind's generic findViewById assignment fails
     * with a ClassCastException, not the missing-ID exception, if the view under this ID has
     * another class.
     */
    @NonNull
    public final AGUIRoundedImageView proImage;

    @NonNull
    public final TextView proJia;

    @NonNull
    public final TextView proJiaShu;

    @NonNull
    public final TextView proName;

    @NonNull
    public final Button proReduce;

    /**
     * Typed as the project's own PasswordView; the same cast rule as the image view above applies
     * if the layout puts a different class under this ID.
     */
    @NonNull
    public final PasswordView pwdView;

    @NonNull
    public final RelativeLayout reDiscount;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final Button tiButton;

    /**
     * Another field whose declared type is a specific custom class, so a mismatched view type in
     * the layout shows up as a cast failure inside bind.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tixtiem;

    @NonNull
    public final TextView totalDays;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView tvBeizhu;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGoumai;

    @NonNull
    public final TextView tvMx;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQian;

    @NonNull
    public final TextView tvQianH;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView unitPrice;

    /**
     * Private, so the only way in is bind, which passes only lookups it has already null-checked.
     * The parameters are positional and many share a type, so their order must match the argument
     * list built in bind.
     */
    private QitaPayViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addadr,
            @NonNull ImageView adddiz, @NonNull EditText beizhu,
            @NonNull RelativeLayout bottomBar, @NonNull TextView discountPrice,
            @NonNull ImageView dizd, @NonNull TextView dizicontent,
            @NonNull TextView diziname, @NonNull ImageView imgBiao,
            @NonNull ImageView imgMx, @NonNull ImageView imgSuoye,
            @NonNull TextView imgTitem, @NonNull ImageView imgYouhui,
            @NonNull LinearLayout linProReduce, @NonNull LinearLayout linear,
            @NonNull LinearLayout linear2, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llStore, @NonNull TextView mole,
            @NonNull Button proAdd, @NonNull TextView proCount,
            @NonNull AGUIRoundedImageView proImage, @NonNull TextView proJia,
            @NonNull TextView proJiaShu, @NonNull TextView proName,
            @NonNull Button proReduce, @NonNull PasswordView pwdView,
            @NonNull RelativeLayout reDiscount, @NonNull RelativeLayout rela,
            @NonNull Button tiButton, @NonNull CustomTitleBar titleBar,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tixtiem,
            @NonNull TextView totalDays, @NonNull TextView totalPrice,
            @NonNull TextView tvBeizhu, @NonNull TextView tvDiscount,
            @NonNull TextView tvGoumai, @NonNull TextView tvMx,
            @NonNull TextView tvPrice, @NonNull TextView tvQian,
            @NonNull TextView tvQianH, @NonNull TextView tvTotal,
            @NonNull TextView unitPrice) {
        // Plain assignments in parameter order. Swapping two same-typed arguments in bind's call
        // (two TextViews, for example) would still compile, but it would silently point the fields
        // at the wrong views.
        this.rootView = rootView;
        this.addadr = addadr;
        this.adddiz = adddiz;
        this.beizhu = beizhu;
        this.bottomBar = bottomBar;
        this.discountPrice = discountPrice;
        this.dizd = dizd;
        this.dizicontent = dizicontent;
        this.diziname = diziname;
        this.imgBiao = imgBiao;
        this.imgMx = imgMx;
        this.imgSuoye = imgSuoye;
        this.imgTitem = imgTitem;
        this.imgYouhui = imgYouhui;
        this.linProReduce = linProReduce;
        this.linear = linear;
        this.linear2 = linear2;
        this.llCollection = llCollection;
        this.llStore = llStore;
        this.mole = mole;
        this.proAdd = proAdd;
        this.proCount = proCount;
        this.proImage = proImage;
        this.proJia = proJia;
        this.proJiaShu = proJiaShu;
        this.proName = proName;
        this.proReduce = proReduce;
        this.pwdView = pwdView;
        this.reDiscount = reDiscount;
        this.rela = rela;
        this.tiButton = tiButton;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.tixtiem = tixtiem;
        this.totalDays = totalDays;
        this.totalPrice = totalPrice;
        this.tvBeizhu = tvBeizhu;
        this.tvDiscount = tvDiscount;
        this.tvGoumai = tvGoumai;
        this.tvMx = tvMx;
        this.tvPrice = tvPrice;
        this.tvQian = tvQian;
        this.tvQianH = tvQianH;
        this.tvTotal = tvTotal;
        this.unitPrice = unitPrice;
    }

    /**
     * Returns the RelativeLayout that bind was given, which is the view a caller adds to a window
     * or parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach. The inflated root then gets no layout params
     * from a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static QitaPayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QitaPayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so that the root's layout params are built for that parent, but always
        // with attach set to false. Attaching is done by hand just below, so that bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.qita_pay_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; with false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path: every binding, however it was obtained, goes
        // through the same ID checks in bind.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required IDs and whose root is a
     * RelativeLayout. It either returns a complete binding or throws; it never returns a partial
     * result or null.
     */
    @NonNull
    public static QitaPayViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID of the
        // lookup that failed, for the error message.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call at its end.
        // The code after the block is reached only through a break, so it always has a missing ID
        // to report.
        missingId: {
            // Lookups run in this fixed order, which decides which ID is reported when more than
            // one is missing. For example, if both beizhu and tv_total are absent, the exception
            // names beizhu, because it is checked first and the method stops there.
            id = R.id.addadr;
            // View.findViewById checks the view itself and then its descendants and returns null
            // when nothing matches. That null is the only condition tested here.
            RelativeLayout addadr = rootView.findViewById(id);
            if (addadr == null) {
                break missingId;
            }

            id = R.id.adddiz;
            ImageView adddiz = rootView.findViewById(id);
            if (adddiz == null) {
                break missingId;
            }

            id = R.id.beizhu;
            EditText beizhu = rootView.findViewById(id);
            if (beizhu == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.discount_price;
            TextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null) {
                break missingId;
            }

            id = R.id.dizd;
            ImageView dizd = rootView.findViewById(id);
            if (dizd == null) {
                break missingId;
            }

            id = R.id.dizicontent;
            TextView dizicontent = rootView.findViewById(id);
            if (dizicontent == null) {
                break missingId;
            }

            id = R.id.diziname;
            TextView diziname = rootView.findViewById(id);
            if (diziname == null) {
                break missingId;
            }

            id = R.id.img_biao;
            ImageView imgBiao = rootView.findViewById(id);
            if (imgBiao == null) {
                break missingId;
            }

            id = R.id.img_mx;
            ImageView imgMx = rootView.findViewById(id);
            if (imgMx == null) {
                break missingId;
            }

            id = R.id.img_suoye;
            ImageView imgSuoye = rootView.findViewById(id);
            if (imgSuoye == null) {
                break missingId;
            }

            id = R.id.img_titem;
            TextView imgTitem = rootView.findViewById(id);
            if (imgTitem == null) {
                break missingId;
            }

            id = R.id.img_youhui;
            ImageView imgYouhui = rootView.findViewById(id);
            if (imgYouhui == null) {
                break missingId;
            }

            // Same pattern as every step: store the ID first, then look it up, so a break leaves
            // id pointing at exactly this entry.
            id = R.id.lin_pro_reduce;
            LinearLayout linProReduce = rootView.findViewById(id);
            if (linProReduce == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayout linear2 = rootView.findViewById(id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout llStore = rootView.findViewById(id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.mole;
            TextView mole = rootView.findViewById(id);
            if (mole == null) {
                break missingId;
            }

            id = R.id.pro_add;
            Button proAdd = rootView.findViewById(id);
            if (proAdd == null) {
                break missingId;
            }

            id = R.id.pro_count;
            TextView proCount = rootView.findViewById(id);
            if (proCount == null) {
                break missingId;
            }

            id = R.id.pro_image;
            AGUIRoundedImageView proImage = rootView.findViewById(id);
            if (proImage == null) {
                break missingId;
            }

            id = R.id.pro_jia;
            TextView proJia = rootView.findViewById(id);
            if (proJia == null) {
                break missingId;
            }

            id = R.id.pro_jia_shu;
            TextView proJiaShu = rootView.findViewById(id);
            if (proJiaShu == null) {
                break missingId;
            }

            id = R.id.pro_name;
            TextView proName = rootView.findViewById(id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.pro_reduce;
            Button proReduce = rootView.findViewById(id);
            if (proReduce == null) {
                break missingId;
            }

            // A PasswordView that is present but of the wrong type would not reach the null check;
            // the implicit cast on assignment throws first.
            id = R.id.pwd_view;
            PasswordView pwdView = rootView.findViewById(id);
            if (pwdView == null) {
                break missingId;
            }

            id = R.id.re_discount;
            RelativeLayout reDiscount = rootView.findViewById(id);
            if (reDiscount == null) {
                break missingId;
            }

            id = R.id.rela;
            RelativeLayout rela = rootView.findViewById(id);
            if (rela == null) {
                break missingId;
            }

            id = R.id.tiButton;
            Button tiButton = rootView.findViewById(id);
            if (tiButton == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tixtiem;
            TextView tixtiem = rootView.findViewById(id);
            if (tixtiem == null) {
                break missingId;
            }

            id = R.id.total_days;
            TextView totalDays = rootView.findViewById(id);
            if (totalDays == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.tv_beizhu;
            TextView tvBeizhu = rootView.findViewById(id);
            if (tvBeizhu == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_goumai;
            TextView tvGoumai = rootView.findViewById(id);
            if (tvGoumai == null) {
                break missingId;
            }

            id = R.id.tv_mx;
            TextView tvMx = rootView.findViewById(id);
            if (tvMx == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_qian;
            TextView tvQian = rootView.findViewById(id);
            if (tvQian == null) {
                break missingId;
            }

            id = R.id.tv_qian_h;
            TextView tvQianH = rootView.findViewById(id);
            if (tvQianH == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // Last required ID. If this succeeds, all lookups have returned non-null views and the
            // constructor call below runs.
            id = R.id.unit_price;
            TextView unitPrice = rootView.findViewById(id);
            if (unitPrice == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so binding a tree whose root has another
            // class throws a ClassCastException even when all IDs are present. getRoot's return
            // type relies on this cast.
            return new QitaPayViewBinding((RelativeLayout) rootView, addadr, adddiz, beizhu,
                    bottomBar, discountPrice, dizd, dizicontent, diziname, imgBiao, imgMx,
                    imgSuoye, imgTitem, imgYouhui, linProReduce, linear, linear2, llCollection,
                    llStore, mole, proAdd, proCount, proImage, proJia, proJiaShu, proName,
                    proReduce, pwdView, reDiscount, rela, tiButton, titleBar, titleLayout, tixtiem,
                    totalDays, totalPrice, tvBeizhu, tvDiscount, tvGoumai, tvMx, tvPrice, tvQian,
                    tvQianH, tvTotal, unitPrice);
        }
        // getResourceName turns the numeric ID into its full resource name, in the form
        // package:type/entry, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view as a NullPointerException with the resource name appended, so
        // callers see at once which layout entry bind could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
