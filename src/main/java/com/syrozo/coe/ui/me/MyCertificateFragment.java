/*
 * Fetches the signed-in user's certificate list once, when the fragment starts, and shows it as a
 * vertical list. Tapping a row opens an image viewer on that row's certificate, with every
 * certificate image loaded in the same order. main() first sets the row spacing, an empty
 * placeholder adapter and an inflated empty view, then subscribes to the request for the
 * fragment's lifecycle. On a reply with data, initPage builds the URL list and installs a new
 * adapter over the data; on an error, the placeholder adapter shows the empty view if it has no
 * rows.
 */
package com.syrozo.coe.ui.me;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCertificate;
import com.welvovel.foundation.bean.HryImageViewer;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseImageReaderActivity;
import com.syrozo.coe.ui.me.adapter.MyCertificateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCertificateFragment extends AbsFragment {


    MyCertificateAdapter adapter;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    HryImageViewer mImages;

    protected View emptyView = null;
    int dp10=0;

    private void initPage(List<ResponseCertificate> response) {


        // URLs are collected in response order, so URL index i and adapter position i refer to the
        // same certificate; the click handler depends on this match.
        mImages = new HryImageViewer();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            list.add(response.get(i).certificateUrl);
        }
        mImages.urls = list;

        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCertificateAdapter(response);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The one viewer object is reused for every tap, so only its position changes
                // before it is sent in the intent.
                mImages.position = position;
                Intent intent = new Intent(mContext, BaseImageReaderActivity.class);
                intent.putExtra("images", mImages);
                startActivity(intent);
            }
        });
        rlv.setAdapter(adapter);
        // An empty but non-null response still gets this adapter, which then shows the shared
        // empty layout.
        adapter.setEmptyView(R.layout.common_empty_view, rlv);
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        // The decoration below adds this padding left, right and above each row but not below, so
        // two rows are one padding apart.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });

        // This adapter has no data and only serves the error path; a successful reply replaces the
        // field in initPage.
        adapter = new MyCertificateAdapter();
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, (ViewGroup) rlv.getParent(), false);

        ApiReporsitory.getInstance().selectCertificateList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseCertificate>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseCertificate>> arrayListHttpResult) {
                        // With null data, no adapter and no empty view are attached.
                        if (arrayListHttpResult.data != null) {
                            initPage(arrayListHttpResult.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If onNext already ran, the field holds the data adapter, and this check
                        // leaves a filled list untouched.
                        if (adapter.getData().size() <= 0) {
                            adapter.setEmptyView(emptyView);
                            // This avoids replacing an adapter that is already attached when the
                            // error path runs more than once.
                            if (rlv.getAdapter() != adapter) {
                                rlv.setLayoutManager(new LinearLayoutManager(mContext));
                                rlv.setAdapter(adapter);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview2;
    }
}
