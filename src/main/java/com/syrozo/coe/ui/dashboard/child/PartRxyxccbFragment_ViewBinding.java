/*
 * Binds the views of a PartRxyxccbFragment layout to that fragment's fields, and later clears them
 * again. The constructor looks up each view by resource id inside the given root view and writes
 * it straight into the matching field of the fragment. The fragment must therefore declare every
 * one of those fields with at least package access. unbind() reverses this, nulling the same
 * fields in the same order and dropping this object's link to the fragment. The two methods share
 * only the target field, which is set once in the constructor and lets unbind run at most once.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Implements butterknife.Unbinder so the creator of the binding can hold it as an Unbinder and
 * call unbind() when the fragment's views are torn down. Each new view hierarchy needs a new
 * instance, since unbind() works only once.
 */
public class PartRxyxccbFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is non-null from construction until the first
     * unbind() call and null afterwards, which is how unbind() detects a repeated call.
     */
    private PartRxyxccbFragment target;

    /**
     * source is the root view to search, and every lookup below requires its id to be found
     * somewhere under source. Passing a view that is not the root of the matching layout fails on
     * the first missing id rather than leaving fields null.
     */
    public PartRxyxccbFragment_ViewBinding(PartRxyxccbFragment target, View source) {
        // Stored before any lookup, so the binding holds the fragment even though a later lookup
        // may throw. In that case the constructor never returns, so no caller receives the
        // half-built binding.
        this.target = target;

        // Utils.findRequiredViewAsType searches source for the id and throws IllegalStateException
        // if no view has it. It then casts the found view to the given class, also throwing
        // IllegalStateException if the view is of another type. The quoted field name only goes
        // into those error messages. Because all 97 lookups are required, removing any of these
        // ids from the layout breaks binding for the whole fragment.
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        // Bound as a RecyclerView, so the layout element with this id must be a RecyclerView or a
        // subclass, or the cast check fails.
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        // tableJd and tableNd are the only TableLayout fields bound here. Every other field except
        // recyclerViewTitle is a TextView.
        target.tableJd = Utils.findRequiredViewAsType(source, R.id.table_jd, "field 'tableJd'", TableLayout.class);
        target.tableNd = Utils.findRequiredViewAsType(source, R.id.table_nd, "field 'tableNd'", TableLayout.class);
        target.tvYearGoal = Utils.findRequiredViewAsType(source, R.id.tv_year_goal, "field 'tvYearGoal'", TextView.class);
        // From here to rjyfgzMbwcl, thirteen prefixes each bind three TextViews with the suffixes
        // Goal, Ljdc and Mbwcl, from ids named prefix_goal, prefix_ljdc and prefix_mbwcl. For
        // example, yssr gives yssr_goal, yssr_ljdc and yssr_mbwcl. Adding a prefix means adding
        // three ids to the layout, three fields to the fragment, and three lines both here and in
        // unbind().
        target.yssrGoal = Utils.findRequiredViewAsType(source, R.id.yssr_goal, "field 'yssrGoal'", TextView.class);
        target.yssrLjdc = Utils.findRequiredViewAsType(source, R.id.yssr_ljdc, "field 'yssrLjdc'", TextView.class);
        target.yssrMbwcl = Utils.findRequiredViewAsType(source, R.id.yssr_mbwcl, "field 'yssrMbwcl'", TextView.class);
        target.jlrGoal = Utils.findRequiredViewAsType(source, R.id.jlr_goal, "field 'jlrGoal'", TextView.class);
        target.jlrLjdc = Utils.findRequiredViewAsType(source, R.id.jlr_ljdc, "field 'jlrLjdc'", TextView.class);
        target.jlrMbwcl = Utils.findRequiredViewAsType(source, R.id.jlr_mbwcl, "field 'jlrMbwcl'", TextView.class);
        target.ygrsGoal = Utils.findRequiredViewAsType(source, R.id.ygrs_goal, "field 'ygrsGoal'", TextView.class);
        target.ygrsLjdc = Utils.findRequiredViewAsType(source, R.id.ygrs_ljdc, "field 'ygrsLjdc'", TextView.class);
        target.ygrsMbwcl = Utils.findRequiredViewAsType(source, R.id.ygrs_mbwcl, "field 'ygrsMbwcl'", TextView.class);
        target.ygrszzlGoal = Utils.findRequiredViewAsType(source, R.id.ygrszzl_goal, "field 'ygrszzlGoal'", TextView.class);
        target.ygrszzlLjdc = Utils.findRequiredViewAsType(source, R.id.ygrszzl_ljdc, "field 'ygrszzlLjdc'", TextView.class);
        target.ygrszzlMbwcl = Utils.findRequiredViewAsType(source, R.id.ygrszzl_mbwcl, "field 'ygrszzlMbwcl'", TextView.class);
        target.rjyysrGoal = Utils.findRequiredViewAsType(source, R.id.rjyysr_goal, "field 'rjyysrGoal'", TextView.class);
        target.rjyysrLjdc = Utils.findRequiredViewAsType(source, R.id.rjyysr_ljdc, "field 'rjyysrLjdc'", TextView.class);
        target.rjyysrMbwcl = Utils.findRequiredViewAsType(source, R.id.rjyysr_mbwcl, "field 'rjyysrMbwcl'", TextView.class);
        target.rjsrzzlGoal = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_goal, "field 'rjsrzzlGoal'", TextView.class);
        target.rjsrzzlLjdc = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_ljdc, "field 'rjsrzzlLjdc'", TextView.class);
        target.rjsrzzlMbwcl = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_mbwcl, "field 'rjsrzzlMbwcl'", TextView.class);
        target.rjjlrGoal = Utils.findRequiredViewAsType(source, R.id.rjjlr_goal, "field 'rjjlrGoal'", TextView.class);
        target.rjjlrLjdc = Utils.findRequiredViewAsType(source, R.id.rjjlr_ljdc, "field 'rjjlrLjdc'", TextView.class);
        target.rjjlrMbwcl = Utils.findRequiredViewAsType(source, R.id.rjjlr_mbwcl, "field 'rjjlrMbwcl'", TextView.class);
        target.rjjlrzzlGoal = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_goal, "field 'rjjlrzzlGoal'", TextView.class);
        target.rjjlrzzlLjdc = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_ljdc, "field 'rjjlrzzlLjdc'", TextView.class);
        target.rjjlrzzlMbwcl = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_mbwcl, "field 'rjjlrzzlMbwcl'", TextView.class);
        target.xccbGoal = Utils.findRequiredViewAsType(source, R.id.xccb_goal, "field 'xccbGoal'", TextView.class);
        target.xccbLjdc = Utils.findRequiredViewAsType(source, R.id.xccb_ljdc, "field 'xccbLjdc'", TextView.class);
        target.xccbMbwcl = Utils.findRequiredViewAsType(source, R.id.xccb_mbwcl, "field 'xccbMbwcl'", TextView.class);
        target.xccbzzGoal = Utils.findRequiredViewAsType(source, R.id.xccbzz_goal, "field 'xccbzzGoal'", TextView.class);
        target.xccbzzLjdc = Utils.findRequiredViewAsType(source, R.id.xccbzz_ljdc, "field 'xccbzzLjdc'", TextView.class);
        target.xccbzzMbwcl = Utils.findRequiredViewAsType(source, R.id.xccbzz_mbwcl, "field 'xccbzzMbwcl'", TextView.class);
        target.xccbzysbGoal = Utils.findRequiredViewAsType(source, R.id.xccbzysb_goal, "field 'xccbzysbGoal'", TextView.class);
        target.xccbzysbLjdc = Utils.findRequiredViewAsType(source, R.id.xccbzysb_ljdc, "field 'xccbzysbLjdc'", TextView.class);
        target.xccbzysbMbwcl = Utils.findRequiredViewAsType(source, R.id.xccbzysb_mbwcl, "field 'xccbzysbMbwcl'", TextView.class);
        target.yfgzzeGoal = Utils.findRequiredViewAsType(source, R.id.yfgzze_goal, "field 'yfgzzeGoal'", TextView.class);
        target.yfgzzeLjdc = Utils.findRequiredViewAsType(source, R.id.yfgzze_ljdc, "field 'yfgzzeLjdc'", TextView.class);
        target.yfgzzeMbwcl = Utils.findRequiredViewAsType(source, R.id.yfgzze_mbwcl, "field 'yfgzzeMbwcl'", TextView.class);
        target.rjyfgzGoal = Utils.findRequiredViewAsType(source, R.id.rjyfgz_goal, "field 'rjyfgzGoal'", TextView.class);
        target.rjyfgzLjdc = Utils.findRequiredViewAsType(source, R.id.rjyfgz_ljdc, "field 'rjyfgzLjdc'", TextView.class);
        target.rjyfgzMbwcl = Utils.findRequiredViewAsType(source, R.id.rjyfgz_mbwcl, "field 'rjyfgzMbwcl'", TextView.class);
        // The same thirteen prefixes, in the same order, are bound again with the four suffixes
        // Dyjd, Dejd, Dsanjd and Dsijd, giving 52 more TextViews. The ids use lowercase suffixes,
        // so yssrDsanjd comes from yssr_dsanjd.
        target.yssrDyjd = Utils.findRequiredViewAsType(source, R.id.yssr_dyjd, "field 'yssrDyjd'", TextView.class);
        target.yssrDejd = Utils.findRequiredViewAsType(source, R.id.yssr_dejd, "field 'yssrDejd'", TextView.class);
        target.yssrDsanjd = Utils.findRequiredViewAsType(source, R.id.yssr_dsanjd, "field 'yssrDsanjd'", TextView.class);
        target.yssrDsijd = Utils.findRequiredViewAsType(source, R.id.yssr_dsijd, "field 'yssrDsijd'", TextView.class);
        target.jlrDyjd = Utils.findRequiredViewAsType(source, R.id.jlr_dyjd, "field 'jlrDyjd'", TextView.class);
        target.jlrDejd = Utils.findRequiredViewAsType(source, R.id.jlr_dejd, "field 'jlrDejd'", TextView.class);
        target.jlrDsanjd = Utils.findRequiredViewAsType(source, R.id.jlr_dsanjd, "field 'jlrDsanjd'", TextView.class);
        target.jlrDsijd = Utils.findRequiredViewAsType(source, R.id.jlr_dsijd, "field 'jlrDsijd'", TextView.class);
        target.ygrsDyjd = Utils.findRequiredViewAsType(source, R.id.ygrs_dyjd, "field 'ygrsDyjd'", TextView.class);
        target.ygrsDejd = Utils.findRequiredViewAsType(source, R.id.ygrs_dejd, "field 'ygrsDejd'", TextView.class);
        target.ygrsDsanjd = Utils.findRequiredViewAsType(source, R.id.ygrs_dsanjd, "field 'ygrsDsanjd'", TextView.class);
        target.ygrsDsijd = Utils.findRequiredViewAsType(source, R.id.ygrs_dsijd, "field 'ygrsDsijd'", TextView.class);
        target.ygrszzlDyjd = Utils.findRequiredViewAsType(source, R.id.ygrszzl_dyjd, "field 'ygrszzlDyjd'", TextView.class);
        target.ygrszzlDejd = Utils.findRequiredViewAsType(source, R.id.ygrszzl_dejd, "field 'ygrszzlDejd'", TextView.class);
        target.ygrszzlDsanjd = Utils.findRequiredViewAsType(source, R.id.ygrszzl_dsanjd, "field 'ygrszzlDsanjd'", TextView.class);
        target.ygrszzlDsijd = Utils.findRequiredViewAsType(source, R.id.ygrszzl_dsijd, "field 'ygrszzlDsijd'", TextView.class);
        target.rjyysrDyjd = Utils.findRequiredViewAsType(source, R.id.rjyysr_dyjd, "field 'rjyysrDyjd'", TextView.class);
        target.rjyysrDejd = Utils.findRequiredViewAsType(source, R.id.rjyysr_dejd, "field 'rjyysrDejd'", TextView.class);
        target.rjyysrDsanjd = Utils.findRequiredViewAsType(source, R.id.rjyysr_dsanjd, "field 'rjyysrDsanjd'", TextView.class);
        target.rjyysrDsijd = Utils.findRequiredViewAsType(source, R.id.rjyysr_dsijd, "field 'rjyysrDsijd'", TextView.class);
        target.rjsrzzlDyjd = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_dyjd, "field 'rjsrzzlDyjd'", TextView.class);
        target.rjsrzzlDejd = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_dejd, "field 'rjsrzzlDejd'", TextView.class);
        target.rjsrzzlDsanjd = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_dsanjd, "field 'rjsrzzlDsanjd'", TextView.class);
        target.rjsrzzlDsijd = Utils.findRequiredViewAsType(source, R.id.rjsrzzl_dsijd, "field 'rjsrzzlDsijd'", TextView.class);
        target.rjjlrDyjd = Utils.findRequiredViewAsType(source, R.id.rjjlr_dyjd, "field 'rjjlrDyjd'", TextView.class);
        target.rjjlrDejd = Utils.findRequiredViewAsType(source, R.id.rjjlr_dejd, "field 'rjjlrDejd'", TextView.class);
        target.rjjlrDsanjd = Utils.findRequiredViewAsType(source, R.id.rjjlr_dsanjd, "field 'rjjlrDsanjd'", TextView.class);
        target.rjjlrDsijd = Utils.findRequiredViewAsType(source, R.id.rjjlr_dsijd, "field 'rjjlrDsijd'", TextView.class);
        target.rjjlrzzlDyjd = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_dyjd, "field 'rjjlrzzlDyjd'", TextView.class);
        target.rjjlrzzlDejd = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_dejd, "field 'rjjlrzzlDejd'", TextView.class);
        target.rjjlrzzlDsanjd = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_dsanjd, "field 'rjjlrzzlDsanjd'", TextView.class);
        target.rjjlrzzlDsijd = Utils.findRequiredViewAsType(source, R.id.rjjlrzzl_dsijd, "field 'rjjlrzzlDsijd'", TextView.class);
        target.xccbDyjd = Utils.findRequiredViewAsType(source, R.id.xccb_dyjd, "field 'xccbDyjd'", TextView.class);
        target.xccbDejd = Utils.findRequiredViewAsType(source, R.id.xccb_dejd, "field 'xccbDejd'", TextView.class);
        target.xccbDsanjd = Utils.findRequiredViewAsType(source, R.id.xccb_dsanjd, "field 'xccbDsanjd'", TextView.class);
        target.xccbDsijd = Utils.findRequiredViewAsType(source, R.id.xccb_dsijd, "field 'xccbDsijd'", TextView.class);
        target.xccbzzDyjd = Utils.findRequiredViewAsType(source, R.id.xccbzz_dyjd, "field 'xccbzzDyjd'", TextView.class);
        target.xccbzzDejd = Utils.findRequiredViewAsType(source, R.id.xccbzz_dejd, "field 'xccbzzDejd'", TextView.class);
        target.xccbzzDsanjd = Utils.findRequiredViewAsType(source, R.id.xccbzz_dsanjd, "field 'xccbzzDsanjd'", TextView.class);
        target.xccbzzDsijd = Utils.findRequiredViewAsType(source, R.id.xccbzz_dsijd, "field 'xccbzzDsijd'", TextView.class);
        target.xccbzysbDyjd = Utils.findRequiredViewAsType(source, R.id.xccbzysb_dyjd, "field 'xccbzysbDyjd'", TextView.class);
        target.xccbzysbDejd = Utils.findRequiredViewAsType(source, R.id.xccbzysb_dejd, "field 'xccbzysbDejd'", TextView.class);
        target.xccbzysbDsanjd = Utils.findRequiredViewAsType(source, R.id.xccbzysb_dsanjd, "field 'xccbzysbDsanjd'", TextView.class);
        target.xccbzysbDsijd = Utils.findRequiredViewAsType(source, R.id.xccbzysb_dsijd, "field 'xccbzysbDsijd'", TextView.class);
        target.yfgzzeDyjd = Utils.findRequiredViewAsType(source, R.id.yfgzze_dyjd, "field 'yfgzzeDyjd'", TextView.class);
        target.yfgzzeDejd = Utils.findRequiredViewAsType(source, R.id.yfgzze_dejd, "field 'yfgzzeDejd'", TextView.class);
        target.yfgzzeDsanjd = Utils.findRequiredViewAsType(source, R.id.yfgzze_dsanjd, "field 'yfgzzeDsanjd'", TextView.class);
        target.yfgzzeDsijd = Utils.findRequiredViewAsType(source, R.id.yfgzze_dsijd, "field 'yfgzzeDsijd'", TextView.class);
        target.rjyfgzDyjd = Utils.findRequiredViewAsType(source, R.id.rjyfgz_dyjd, "field 'rjyfgzDyjd'", TextView.class);
        target.rjyfgzDejd = Utils.findRequiredViewAsType(source, R.id.rjyfgz_dejd, "field 'rjyfgzDejd'", TextView.class);
        target.rjyfgzDsanjd = Utils.findRequiredViewAsType(source, R.id.rjyfgz_dsanjd, "field 'rjyfgzDsanjd'", TextView.class);
        target.rjyfgzDsijd = Utils.findRequiredViewAsType(source, R.id.rjyfgz_dsijd, "field 'rjyfgzDsijd'", TextView.class);
        // Bound last, after the two prefix blocks. Lookup order matters only for which missing id
        // gets reported, since the first failing lookup throws and stops the rest.
        target.tvTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tvTitleTag'", TextView.class);
    }

    /**
     * Clears every field the constructor set. The fragment then stops referring to the views of a
     * discarded layout, so those views can be released while the fragment itself lives on.
     */
    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null just below.
        PartRxyxccbFragment target = this.target;
        // A second call, or any call after the binding was cleared, throws instead of silently
        // doing nothing. This makes a doubled unbind visible at the call site.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its own reference to the fragment as well as the
        // fragment's references to its views.
        this.target = null;

        // The 97 assignments below mirror the constructor's list one to one. A field bound there
        // but left out here would keep its view reachable from the fragment after unbind()
        // returns, so both lists must be edited together.
        target.tvSelectYear = null;
        target.recyclerViewTitle = null;
        target.tableJd = null;
        target.tableNd = null;
        target.tvYearGoal = null;
        // The Goal, Ljdc and Mbwcl fields for the thirteen prefixes are cleared in the
        // constructor's order, from yssrGoal through rjyfgzMbwcl.
        target.yssrGoal = null;
        target.yssrLjdc = null;
        target.yssrMbwcl = null;
        target.jlrGoal = null;
        target.jlrLjdc = null;
        target.jlrMbwcl = null;
        target.ygrsGoal = null;
        target.ygrsLjdc = null;
        target.ygrsMbwcl = null;
        target.ygrszzlGoal = null;
        target.ygrszzlLjdc = null;
        target.ygrszzlMbwcl = null;
        target.rjyysrGoal = null;
        target.rjyysrLjdc = null;
        target.rjyysrMbwcl = null;
        target.rjsrzzlGoal = null;
        target.rjsrzzlLjdc = null;
        target.rjsrzzlMbwcl = null;
        target.rjjlrGoal = null;
        target.rjjlrLjdc = null;
        target.rjjlrMbwcl = null;
        target.rjjlrzzlGoal = null;
        target.rjjlrzzlLjdc = null;
        target.rjjlrzzlMbwcl = null;
        target.xccbGoal = null;
        target.xccbLjdc = null;
        target.xccbMbwcl = null;
        target.xccbzzGoal = null;
        target.xccbzzLjdc = null;
        target.xccbzzMbwcl = null;
        target.xccbzysbGoal = null;
        target.xccbzysbLjdc = null;
        target.xccbzysbMbwcl = null;
        target.yfgzzeGoal = null;
        target.yfgzzeLjdc = null;
        target.yfgzzeMbwcl = null;
        target.rjyfgzGoal = null;
        target.rjyfgzLjdc = null;
        target.rjyfgzMbwcl = null;
        // Then come the Dyjd, Dejd, Dsanjd and Dsijd fields for the same thirteen prefixes,
        // matching the second block of lookups.
        target.yssrDyjd = null;
        target.yssrDejd = null;
        target.yssrDsanjd = null;
        target.yssrDsijd = null;
        target.jlrDyjd = null;
        target.jlrDejd = null;
        target.jlrDsanjd = null;
        target.jlrDsijd = null;
        target.ygrsDyjd = null;
        target.ygrsDejd = null;
        target.ygrsDsanjd = null;
        target.ygrsDsijd = null;
        target.ygrszzlDyjd = null;
        target.ygrszzlDejd = null;
        target.ygrszzlDsanjd = null;
        target.ygrszzlDsijd = null;
        target.rjyysrDyjd = null;
        target.rjyysrDejd = null;
        target.rjyysrDsanjd = null;
        target.rjyysrDsijd = null;
        target.rjsrzzlDyjd = null;
        target.rjsrzzlDejd = null;
        target.rjsrzzlDsanjd = null;
        target.rjsrzzlDsijd = null;
        target.rjjlrDyjd = null;
        target.rjjlrDejd = null;
        target.rjjlrDsanjd = null;
        target.rjjlrDsijd = null;
        target.rjjlrzzlDyjd = null;
        target.rjjlrzzlDejd = null;
        target.rjjlrzzlDsanjd = null;
        target.rjjlrzzlDsijd = null;
        target.xccbDyjd = null;
        target.xccbDejd = null;
        target.xccbDsanjd = null;
        target.xccbDsijd = null;
        target.xccbzzDyjd = null;
        target.xccbzzDejd = null;
        target.xccbzzDsanjd = null;
        target.xccbzzDsijd = null;
        target.xccbzysbDyjd = null;
        target.xccbzysbDejd = null;
        target.xccbzysbDsanjd = null;
        target.xccbzysbDsijd = null;
        target.yfgzzeDyjd = null;
        target.yfgzzeDejd = null;
        target.yfgzzeDsanjd = null;
        target.yfgzzeDsijd = null;
        target.rjyfgzDyjd = null;
        target.rjyfgzDejd = null;
        target.rjyfgzDsanjd = null;
        target.rjyfgzDsijd = null;
        // This is the last field, matching the final lookup in the constructor. After this, every
        // view field listed in this class is null, so fragment code that runs after unbind() must
        // check them before use.
        target.tvTitleTag = null;
    }
}
