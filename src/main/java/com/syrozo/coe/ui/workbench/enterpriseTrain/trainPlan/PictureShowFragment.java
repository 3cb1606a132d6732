/*
 * Shows a comma-separated list of image addresses as a three-column grid and opens the tapped
 * image. getInstance stores the string in the arguments under "str"; main reads it back, splits it
 * into sceneList, sets up the grid and its spacing, and initUi attaches the adapter and click
 * handler. main needs that argument set, so the fragment should be created through getInstance.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ShowPictureAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PictureShowFragment extends AbsFragment {
    @BindView(R.id.rlv)
    RecyclerView recyclerView;
    /**
     * Pixel size of the common item padding, read in main before the decoration uses it.
     */
    int dp10 = 0;
    private ArrayList<String> sceneList;
    private ShowPictureAdapter adapter;
    private String str;

    public static PictureShowFragment getInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        PictureShowFragment fragment = new PictureShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview2;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        str = getArguments().getString("str");
        // Each comma-separated part becomes one grid cell; "a,b,c" gives three cells, and trailing
        // empty parts are dropped by split, so "a,b," gives two.
        sceneList = new ArrayList<>(Arrays.asList((str.split(","))));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // For dp10 = 20, column 0 gets left 20 and right 10, column 1 gets 10 on each
                // side, and column 2 gets left 10 and right 20, so the outer edges are wider than
                // the gaps. A position of -1 gives -1 here, which matches no branch and leaves
                // only top and bottom set.
                int column = position % 3;
                if (column == 0) {
                    outRect.left = dp10;
                    outRect.right = dp10 / 2;
                } else if (column == 1) {
                    outRect.left = dp10 / 2;
                    outRect.right = dp10 / 2;
                } else if (column == 2) {
                    outRect.left = dp10 / 2;
                    outRect.right = dp10;
                }
                outRect.bottom = dp10 / 2;
                outRect.top = dp10 / 2;
            }
        });
        initUi();
    }

    private void initUi() {
        adapter = new ShowPictureAdapter(R.layout.item_show_picture, sceneList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter hides the field, so the item comes from
            // this.adapter; the address string is passed as it is to the file browser intent.
            if (view.getId() == R.id.iv) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, this.adapter.getItem(position)));
            }
        });
    }
}
