package com.syrozo.coe.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseChapter;
import com.welvovel.foundation.bean.HryChapter;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chapter list tab of the course detail screen. Chapters are shown as headers with their sections
 * below them; tapping a section reports it to the OnItemClickListener, which opens the player.
 * It must be created with getInstance, because onCreate reads the course id from the arguments.
 */
public class SectionCourseFragment extends AbsFragment {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int mId;
    private SectionAdapter mAdapter;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(HryChapter mDatum);
    }

    /**
     * courseType travels with the arguments only; the player gets it from the activity.
     */
    public static SectionCourseFragment getInstance(int id, int courseType) {
        SectionCourseFragment fragment = new SectionCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("courseType", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * May be called before the fragment is attached; the listener is kept until a section is
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_section_course;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getArguments().getInt("id");
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SectionAdapter();
        listview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HryChapter item = mAdapter.getItem(position);
                // Chapter headers are not playable.
                if (item == null || mAdapter.isChapter(item) || mListener == null) {
                    return;
                }
                mListener.onClick(item);
            }
        });
        getChapterData();
    }

    private void getChapterData() {
        ApiReporsitory.getInstance().catalogList(mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseChapter>>() {
                    @Override
                    public void onNext(HttpResult<ResponseChapter> response) {
                        initPage(response.data);
                    }
                });
    }

    /**
     * A top-level entry with a children list is a chapter and is followed by its sections; a
     * top-level entry without one is a section on its own.
     */
    private void initPage(ResponseChapter data) {
        List<HryChapter> rows = new ArrayList<>();
        Set<HryChapter> chapters = new HashSet<>();
        if (data != null && data.list != null) {
            for (HryChapter chapter : data.list) {
                rows.add(chapter);
                if (chapter.children != null) {
                    chapters.add(chapter);
                    rows.addAll(chapter.children);
                }
            }
        }
        mAdapter.setEffective(data != null && data.isEffective);
        mAdapter.setChapters(chapters);
        mAdapter.setNewData(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One row of item_course_section: either a chapter title or a section with its number, name,
     * duration and, while the user cannot study the course yet, a "试听" mark on preview sections.
     */
    static class SectionAdapter extends BaseQuickAdapter<HryChapter, BaseViewHolder> {
        private Set<HryChapter> mChapters = new HashSet<>();
        private boolean mEffective;

        SectionAdapter() {
            super(R.layout.item_course_section);
        }

        void setChapters(Set<HryChapter> chapters) {
            mChapters = chapters;
        }

        void setEffective(boolean effective) {
            mEffective = effective;
        }

        boolean isChapter(HryChapter item) {
            return mChapters.contains(item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HryChapter item) {
            boolean chapter = isChapter(item);
            helper.setGone(R.id.tv_chapter, chapter);
            helper.setGone(R.id.ll_section, !chapter);
            if (chapter) {
                helper.setText(R.id.tv_chapter, item.chapterName == null ? "" : item.chapterName);
                return;
            }
            helper.setGone(R.id.tv_num, !TextUtils.isEmpty(item.num));
            helper.setText(R.id.tv_num, item.num == null ? "" : item.num);
            helper.setText(R.id.tv_name, item.chapterName == null ? "" : item.chapterName);
            helper.setText(R.id.tv_time, item.durationFormat == null ? "" : item.durationFormat);
            helper.setGone(R.id.tv_preview, !mEffective && item.isPreview == 1);
        }
    }
}
