/*
 * Binds the item_dialog_wallet layout, whose root is a ConstraintLayout, to typed fields for a
 * Barrier, two images and three texts. inflate creates the layout detached, optionally adds it to
 * parent and calls bind; bind looks up all six children by id in a fixed order and builds the
 * binding only if every one is found, otherwise it throws naming the first missing id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemDialogWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper view, so it is looked up and stored like the other
     * children and must also be present for bind to succeed.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView qcImgIcon;

    @NonNull
    public final ImageView qcImgState;

    @NonNull
    public final TextView qcTvLeft;

    @NonNull
    public final TextView qcTvName;

    @NonNull
    public final TextView qcTvRight;

    private ItemDialogWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView qcImgIcon, @NonNull ImageView qcImgState,
            @NonNull TextView qcTvLeft, @NonNull TextView qcTvName, @NonNull TextView qcTvRight) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.qcImgIcon = qcImgIcon;
        this.qcImgState = qcImgState;
        this.qcTvLeft = qcTvLeft;
        this.qcTvName = qcTvName;
        this.qcTvRight = qcTvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is the inflated root itself because attach is false here; with attachToParent
        // true, parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogWalletBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it still holds the id that
        // failed; for example if barrier and qc_img_icon are found but qc_img_state is not, the
        // remaining three lookups are skipped and id is qc_img_state.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.qc_img_icon;
            ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (qcImgIcon == null) {
                break missingId;
            }

            id = R.id.qc_img_state;
            ImageView qcImgState = ViewBindings.findChildViewById(rootView, id);
            if (qcImgState == null) {
                break missingId;
            }

            id = R.id.qc_tv_left;
            TextView qcTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (qcTvLeft == null) {
                break missingId;
            }

            id = R.id.qc_tv_name;
            TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
            if (qcTvName == null) {
                break missingId;
            }

            id = R.id.qc_tv_right;
            TextView qcTvRight = ViewBindings.findChildViewById(rootView, id);
            if (qcTvRight == null) {
                break missingId;
            }

            // All six lookups succeeded, so every field passed to the constructor is non-null,
            // matching the NonNull annotations.
            return new ItemDialogWalletBinding((ConstraintLayout) rootView, barrier, qcImgIcon,
                    qcImgState, qcTvLeft, qcTvName, qcTvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
