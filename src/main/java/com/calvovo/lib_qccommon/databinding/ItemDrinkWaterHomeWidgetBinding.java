/*
 * Binds the item_drink_water_home_widget layout, a LinearLayout root holding a FrameLayout, an
 * ImageView and a TextView, to typed fields. inflate builds the layout detached, adds it to parent
 * on request, and calls bind, which finds the three children by id and throws naming the first one
 * it cannot find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemDrinkWaterHomeWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * qcFlDrinkMl is found by its own id like the other children; bind only requires it to exist
     * and does not check how the image and text relate to it.
     */
    @NonNull
    public final FrameLayout qcFlDrinkMl;

    @NonNull
    public final ImageView qcImgDrinkMl;

    @NonNull
    public final TextView qcTvDrinkMl;

    private ItemDrinkWaterHomeWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout qcFlDrinkMl, @NonNull ImageView qcImgDrinkMl,
            @NonNull TextView qcTvDrinkMl) {
        this.rootView = rootView;
        this.qcFlDrinkMl = qcFlDrinkMl;
        this.qcImgDrinkMl = qcImgDrinkMl;
        this.qcTvDrinkMl = qcTvDrinkMl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrinkWaterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrinkWaterHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the call returns the inflated root; attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_drink_water_home_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrinkWaterHomeWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order qc_fl_drink_ml, qc_img_drink_ml, qc_tv_drink_ml; if the second
        // is missing, id holds qc_img_drink_ml when the break leaves the block and the third is
        // never searched.
        missingId: {
            id = R.id.qc_fl_drink_ml;
            FrameLayout qcFlDrinkMl = ViewBindings.findChildViewById(rootView, id);
            if (qcFlDrinkMl == null) {
                break missingId;
            }

            id = R.id.qc_img_drink_ml;
            ImageView qcImgDrinkMl = ViewBindings.findChildViewById(rootView, id);
            if (qcImgDrinkMl == null) {
                break missingId;
            }

            id = R.id.qc_tv_drink_ml;
            TextView qcTvDrinkMl = ViewBindings.findChildViewById(rootView, id);
            if (qcTvDrinkMl == null) {
                break missingId;
            }

            return new ItemDrinkWaterHomeWidgetBinding((LinearLayout) rootView, qcFlDrinkMl,
                    qcImgDrinkMl, qcTvDrinkMl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
