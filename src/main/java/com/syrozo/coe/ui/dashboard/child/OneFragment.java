/*
 * Builds a dashboard tab made of eleven embedded child sections inside one scroll container, with
 * a title row and event-driven jumps to individual sections. main registers for EventBus messages,
 * opens one child-fragment transaction that initFragment fills and main then commits, and wires
 * pull-to-refresh to reload four of the sections. A scroll listener loads each of nine sections
 * the first time its container becomes visible, with one counter per section so that load happens
 * at most once per fragment instance. Messages with code 17 name a section by key and scroll
 * straight to it. The registration lasts until onDestroyView.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends AbsFragment {
    private static final String TAG = "OneFragment";

    @BindView(R.id.tv_jxdc)
    TextView tvJxdc;
    @BindView(R.id.tv_rlzyxl)
    TextView tvRlzyxl;
    @BindView(R.id.tv_rcpd)
    TextView tvRcpd;
    @BindView(R.id.tv_nrlp)
    TextView tvNrlp;
    @BindView(R.id.tv_tjpx)
    TextView tvTjpx;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    protected Unbinder unbinder;

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Positions 0 to 4 of this array map, in InitTitle, to the five heading text views tvJxdc
     * through tvTjpx.
     */
    private String[] title = new String[]{"绩效达成", "人力资源效率", "人才盘点", "牛人猎聘", "铁军培训"};

    @BindView(R.id.fl_gsj)
    FrameLayout flGsj;
    @BindView(R.id.fl_bmj)
    FrameLayout flBmj;

    @BindView(R.id.fl_nrlp)
    FrameLayout flNrlp;
    @BindView(R.id.fl_jpkckf)
    FrameLayout flJpkckf;

    @BindView(R.id.fl_kpidc)
    FrameLayout flKpidc;
    @BindView(R.id.fl_gsjyzjd)
    FrameLayout flGsjyzjd;

    @BindView(R.id.fl_rxyxccb)
    FrameLayout flRxyxccb;
    @BindView(R.id.fl_hrzyzd)
    FrameLayout flHrzyzd;


    @BindView(R.id.fl_tjxxsxxm)
    FrameLayout flTjxxsxxm;
    @BindView(R.id.fl_xsgzfxm)
    FrameLayout flXsgzfxm;


    /**
     * Each section field is created and added to its own container in initFragment; the scroll
     * listener, refresh listener and event handler all reach the sections through these fields.
     */
    PartGsyjdcFragment partGsyjdcFragment;
    PartGsjyzjdFragment partGsjyzjdFragment;
    PartRxyxccbFragment partRxyxccbFragment;
    PartHrzyzdFragment partHrzyzdFragment;

    PartGsjFragment partGsjFragment;
    PartBmjFragment partBmjFragment;
    PartKpidcFragment partKpidcFragment;
    PartNrlpFragment partNrlpFragment;
    PartJpkckfFragment partJpkckfFragment;

    PartTjxxsxxmFragment partTjxxsxxmFragment;
    PartXsgzfxmFragment partXsgzfxmFragment;


    FragmentManager fragmentManager;
    /**
     * Opened in main before initFragment adds to it and committed in main afterwards; initFragment
     * opens no transaction of its own, so that order is required.
     */
    private FragmentTransaction transaction;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        // Registered here and unregistered in onDestroyView, which pairs one registration with
        // each view lifetime.
        EventBus.getDefault().register(this);
        fragmentManager = getChildFragmentManager();
        // Must exist before initFragment runs, because initFragment queues its adds on it.
        transaction = fragmentManager.beginTransaction();
        swipeLayout.setColorSchemeResources(R.color.green);
        initFragment();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only these four sections; the spinner is stopped right
                // away instead of waiting for their loads to finish.
                partGsyjdcFragment.refreshData();
                partGsjyzjdFragment.refreshData();
                partRxyxccbFragment.refreshData();
                partHrzyzdFragment.refreshData();

                swipeLayout.setRefreshing(false);

            }
        });
        // Committed only after initFragment has queued all eleven adds, so the sections attach
        // together.
        transaction.commit();

        // Lazily load each section the first time it scrolls into view
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // rect is reused as an output: getHitRect fills it first, then each
                // getLocalVisibleRect call overwrites it with that container's own visible area
                // and returns whether any part of the container is on screen.
                Rect rect = new Rect();
                nestedScrollView.getHitRect(rect);
                if (flGsjyzjd.getLocalVisibleRect(rect)) {
                    // Example: the first scroll that reveals flGsjyzjd sees gsjyzjd == 0, loads
                    // the section and sets the counter to 1; every later scroll sees 1 and skips
                    // it. This same pattern repeats for each section below.
                    if (gsjyzjd == 0) {
                        partGsjyzjdFragment.refreshData();
                        gsjyzjd++;
                    }
                }
                if (flRxyxccb.getLocalVisibleRect(rect)) {
                    if (rxyxccb == 0) {
                        partRxyxccbFragment.refreshData();
                        rxyxccb++;
                    }
                }
                if (flHrzyzd.getLocalVisibleRect(rect)) {
                    if (hrzyzd == 0) {
                        partHrzyzdFragment.refreshData();
                        hrzyzd++;
                    }
                }

                // These six sections load only through this listener, because pull-to-refresh does
                // not touch them.
                if (flGsj.getLocalVisibleRect(rect)) {
                    if (gsj == 0) {
                        partGsjFragment.refreshData();
                        gsj++;
                    }
                }
                if (flBmj.getLocalVisibleRect(rect)) {
                    if (bmj == 0) {
                        partBmjFragment.refreshData();
                        bmj++;
                    }
                }
                if (flNrlp.getLocalVisibleRect(rect)) {
                    if (nrlp == 0) {
                        partNrlpFragment.refreshData();
                        nrlp++;
                    }
                }
                if (flJpkckf.getLocalVisibleRect(rect)) {
                    if (jpkckf == 0) {
                        partJpkckfFragment.refreshData();
                        jpkckf++;
                    }
                }
                if (flTjxxsxxm.getLocalVisibleRect(rect)) {
                    if (tjxxsxxm == 0) {
                        partTjxxsxxmFragment.refreshData();
                        tjxxsxxm++;
                    }
                }
                if (flXsgzfxm.getLocalVisibleRect(rect)) {
                    if (xsgzfxm == 0) {
                        partXsgzfxmFragment.refreshData();
                        xsgzfxm++;
                    }
                }


            }
        });


    }

    /**
     * Per-section load counters for the scroll listener: 0 means not yet loaded. Nothing resets
     * them, so each section loads through scrolling at most once.
     */
    private int gsj = 0;
    private int bmj = 0;
    private int nrlp = 0;
    private int tjxxsxxm = 0;

    private int jpkckf = 0;
    private int xsgzfxm = 0;

    private int gsjyzjd = 0;

    private int rxyxccb = 0;
    private int hrzyzd = 0;

    /**
     * Delivered on the main thread because the handler scrolls views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only code 17 is handled; any other code leaves the switch without effect.
        switch (messageEvent.getCode()) {
            case 17:
                // For code 17 the payload must be a String: another type throws ClassCastException
                // here, and null throws NullPointerException at the first equals call.
                String title = (String) messageEvent.getObject();
                // Each key scrolls so that the top of one section container reaches the viewport
                // top; an unknown key does nothing.
                if (title.equals("bmj")) {
                    nestedScrollView.scrollTo(0, flBmj.getTop());

                } else if (title.equals("gsj")) {
                    nestedScrollView.scrollTo(0, flGsj.getTop());

                } else if (title.equals("kpidc")) {
                    nestedScrollView.scrollTo(0, flKpidc.getTop());

                } else if (title.equals("nrlp")) {
                    nestedScrollView.scrollTo(0, flNrlp.getTop());

                } else if (title.equals("jpkckc")) {
                    nestedScrollView.scrollTo(0, flJpkckf.getTop());

                } else if (title.equals("tjxxsxxm")) {
                    nestedScrollView.scrollTo(0, flTjxxsxxm.getTop());

                } else if (title.equals("xsgzfxm")) {
                    nestedScrollView.scrollTo(0, flXsgzfxm.getTop());
                }
                break;

        }
    }


    /**
     * For each of the eleven sections, adds a new instance to its container when the field is
     * null, or shows the existing one otherwise. The transaction opened in main must already
     * exist.
     */
    private void initFragment() {

        if (partGsyjdcFragment == null) {
            partGsyjdcFragment = new PartGsyjdcFragment();
            transaction.add(R.id.fl_gsyjdc, partGsyjdcFragment);
        } else {
            transaction.show(partGsyjdcFragment);
        }

        if (partKpidcFragment == null) {
            partKpidcFragment = new PartKpidcFragment();
            transaction.add(R.id.fl_kpidc, partKpidcFragment);
        } else {
            transaction.show(partKpidcFragment);
        }

        if (partGsjyzjdFragment == null) {
            partGsjyzjdFragment = new PartGsjyzjdFragment();
            transaction.add(R.id.fl_gsjyzjd, partGsjyzjdFragment);
        } else {
            transaction.show(partGsjyzjdFragment);
        }

        if (partRxyxccbFragment == null) {
            // Argument 1 here; FourFragment creates the same class with 2.
            partRxyxccbFragment = PartRxyxccbFragment.getInstance(1);
            transaction.add(R.id.fl_rxyxccb, partRxyxccbFragment);
        } else {
            transaction.show(partRxyxccbFragment);
        }

        if (partHrzyzdFragment == null) {
            partHrzyzdFragment = new PartHrzyzdFragment();
            transaction.add(R.id.fl_hrzyzd, partHrzyzdFragment);
        } else {
            transaction.show(partHrzyzdFragment);
        }

        if (partGsjFragment == null) {
            partGsjFragment = new PartGsjFragment();
            transaction.add(R.id.fl_gsj, partGsjFragment);
        } else {
            transaction.show(partGsjFragment);
        }

        if (partBmjFragment == null) {
            partBmjFragment = new PartBmjFragment();
            transaction.add(R.id.fl_bmj, partBmjFragment);
        } else {
            transaction.show(partBmjFragment);
        }

        if (partNrlpFragment == null) {
            partNrlpFragment = new PartNrlpFragment();
            transaction.add(R.id.fl_nrlp, partNrlpFragment);
        } else {
            transaction.show(partNrlpFragment);
        }

        if (partJpkckfFragment == null) {
            partJpkckfFragment = new PartJpkckfFragment();
            transaction.add(R.id.fl_jpkckf, partJpkckfFragment);
        } else {
            transaction.show(partJpkckfFragment);
        }

        if (partTjxxsxxmFragment == null) {
            partTjxxsxxmFragment = new PartTjxxsxxmFragment();
            transaction.add(R.id.fl_tjxxsxxm, partTjxxsxxmFragment);
        } else {
            transaction.show(partTjxxsxxmFragment);
        }

        if (partXsgzfxmFragment == null) {
            partXsgzfxmFragment = new PartXsgzfxmFragment();
            transaction.add(R.id.fl_xsgzfxm, partXsgzfxmFragment);
        } else {
            transaction.show(partXsgzfxmFragment);
        }

    }

    private void InitTitle() {
        // Appends to the titles field, which the adapter below receives as its list.
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Position 0 is highlighted before any click.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // Positions 0 to 4 scroll to the top of the matching heading text view; any other
            // position only moves the highlight.
            if (position == 0) {
                nestedScrollView.scrollTo(0, tvJxdc.getTop());
            } else if (position == 1) {
                nestedScrollView.scrollTo(0, tvRlzyxl.getTop());
            } else if (position == 2) {
                nestedScrollView.scrollTo(0, tvRcpd.getTop());
            } else if (position == 3) {
                nestedScrollView.scrollTo(0, tvNrlp.getTop());
            } else if (position == 4) {
                nestedScrollView.scrollTo(0, tvTjpx.getTop());
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in main; after this no message reaches onEvent.
        EventBus.getDefault().unregister(this);
    }


}
