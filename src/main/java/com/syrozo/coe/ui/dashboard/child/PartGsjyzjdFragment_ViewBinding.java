/*
 * Looks up each of the fragment's thirteen bound views by id in the given root view, checks its
 * type, and assigns it to the matching field; unbind clears those same thirteen fields and drops
 * the fragment reference.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartGsjyzjdFragment_ViewBinding implements Unbinder {
    private PartGsjyzjdFragment target;

    public PartGsjyzjdFragment_ViewBinding(PartGsjyzjdFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the quoted field name appears in that error.
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.tvHlmbyyq = Utils.findRequiredViewAsType(source, R.id.tv_hlmbyyq, "field 'tvHlmbyyq'", TextView.class);
        target.tvNddcl = Utils.findRequiredViewAsType(source, R.id.tv_nddcl, "field 'tvNddcl'", TextView.class);
        target.tvDyjd = Utils.findRequiredViewAsType(source, R.id.tv_dyjd, "field 'tvDyjd'", TextView.class);
        target.tvDejd = Utils.findRequiredViewAsType(source, R.id.tv_dejd, "field 'tvDejd'", TextView.class);
        target.tvDsanjd = Utils.findRequiredViewAsType(source, R.id.tv_dsanjd, "field 'tvDsanjd'", TextView.class);
        target.tvDsijd = Utils.findRequiredViewAsType(source, R.id.tv_dsijd, "field 'tvDsijd'", TextView.class);
        target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
        target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.tvYzxmsl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmsl, "field 'tvYzxmsl'", TextView.class);
        target.tvYzxmzdcl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmzdcl, "field 'tvYzxmzdcl'", TextView.class);
        target.recyclerViewGsjyzjd = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsjyzjd, "field 'recyclerViewGsjyzjd'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartGsjyzjdFragment target = this.target;
        // A second unbind call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind call fails
        // at the check above instead of nulling the fields again.
        this.target = null;

        // Nulling each field releases the views, so the fragment holds no view references after
        // unbind.
        target.recyclerViewTitle = null;
        target.tvSelectYear = null;
        target.tvHlmbyyq = null;
        target.tvNddcl = null;
        target.tvDyjd = null;
        target.tvDejd = null;
        target.tvDsanjd = null;
        target.tvDsijd = null;
        target.tvFzr = null;
        target.tvXzbm = null;
        target.tvYzxmsl = null;
        target.tvYzxmzdcl = null;
        target.recyclerViewGsjyzjd = null;
    }
}
