/*
 * Lets the user pick one poster from a two-column grid loaded by posterResources_chooseList for
 * the "mType" passed in the intent. Tapping an item marks it through the adapter and remembers its
 * posterUrl. The confirm button returns that URL as the "posterUrl" extra with RESULT_OK and
 * finishes. If nothing was tapped, the extra is null.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.PosterAdapter;

import java.util.List;

/**
 * 选择海报
 */
public class SelectPictureActivity extends AbsActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PosterAdapter adapter;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private String mType;
    /**
     * Holds the URL of the most recently tapped item, and stays null until the first tap.
     */
    private String mSelectedPosterUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择海报");
        mType = getIntent().getStringExtra("mType");
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing makes the outer edges and the centre gap equal. For example, with dp10 =
                // 30px the left item gets 30 left and 15 right, and the right item gets 15 left
                // and 30 right, so the items are 30px apart. A position of -1 gives -1 % 2 = -1
                // and uses the right-column branch.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition%2==0){
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10/2;
                }else {
                    outRect.left = AppContext.dp10/2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });

        adapter = new PosterAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter starts empty, and the grid fills when the request returns.
        getData();

        // Confirming without a tap returns RESULT_OK with a null "posterUrl".
        tvSure.setOnClickListener(v -> {
            //选定海报
            Intent intent = new Intent();
            intent.putExtra("posterUrl", mSelectedPosterUrl);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 获取海报资源
     */
    private void getData() {
        ApiReporsitory.getInstance().posterResources_chooseList(mType)
                .compose(this.<HttpResult<List<CommonDataBeanB>>>bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<CommonDataBeanB>>>() {

                    @Override
                    public void onNext(HttpResult<List<CommonDataBeanB>> result) {
                        // Null data leaves the grid empty and no click listener set.
                        if (result.data != null) {
                            List<CommonDataBeanB> data = result.data;
                            initUi(data);
                        }
                    }

                });
    }

    /**
     * 初始化UI
     */
    private void initUi(List<CommonDataBeanB> imgList) {
        adapter.setNewData(imgList);
        // The click listener is attached only once data has loaded. singleChoose marks the tapped
        // position, and the null check skips positions without an item.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.singleChoose(position);
            CommonDataBeanB item = adapter.getItem(position);
            if (item!=null){
                mSelectedPosterUrl = item.posterUrl;
            }
        });
    }

}
