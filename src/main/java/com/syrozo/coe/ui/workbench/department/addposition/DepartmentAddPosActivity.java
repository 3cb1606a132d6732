/*
 * Lets the user browse a post tree level by level and add, rename or delete posts under the node
 * in view. The constructor creates mData as a root holder. Each load from postTree replaces that
 * root's children. findPost then looks up the current post by id through the depth-first digui
 * search and shows its children. Only rows with postType 0 can be opened to go one level down.
 * Each successful add, rename or delete reloads the tree and posts MessageEvent 15 on the default
 * EventBus.
 */
package com.syrozo.coe.ui.workbench.department.addposition;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.adddept.EnterDeptDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepartmentAddPosActivity extends AbsActivity  {

	@BindView(R.id.btn_add)
	Button btnAdd;
	@BindView(R.id.tv_parent)
	TextView tvParent;
	@BindView(R.id.tv_dept)
	TextView tvDept;
	@BindView(R.id.rv_dept)
	RecyclerView rvDept;

	private DepartmentGroupPosTypeAdapter mAdapter;
	/**
	 * Null until the first load finds a node; while it is null, onViewClicked ignores taps.
	 */
	private DepartmentPosBean mCurrentPost;
	private DepartmentPosBean mData;

	public DepartmentAddPosActivity() {
		// mData is a root holder whose children list receives the server's top-level posts on
		// every load.
		mData = new DepartmentPosBean(null, null);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_department_add_position_type;
	}

	@Override
	protected void main(Bundle savedInstanceState) {
		setHeadTitle("添加岗位");
		btnAdd.setText("添加岗位");
		mCurrentPost = (DepartmentPosBean) getIntent().getSerializableExtra("bean");

		rvDept.setLayoutManager(new LinearLayoutManager(this));
		// Starts with no data; findPost fills it.
		rvDept.setAdapter(mAdapter = new DepartmentGroupPosTypeAdapter(null));
		rvDept.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				outRect.top = 2;
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				DepartmentPosBean bean = (DepartmentPosBean) adapter.getItem(position);
				switch (view.getId()) {
					case R.id.iv_edit:
						// Same dialog as the department screen, with a post title and prefilled
						// with the current post name.
						EnterDeptDialog dialog = new EnterDeptDialog("请输入岗位名称");
						dialog.setInitText(bean.postName);
						dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
							@Override
							public void onClick(int id, Object data) {
								String name = (String) data;
								if (TextUtils.isEmpty(name)) {
									return;
								}
								updatePost(bean.postId, name);
							}
						});
						if (!dialog.isAdded()) {
							dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
						}
						break;
					case R.id.tv_delete:
						// Captures the id before the confirm dialog so the callback deletes this
						// row's post.
						String id = bean.postId;
						showConfirmDialog("", "确定要删除 " + bean.postName + " 吗？",
								"确定", new ConfirmDialog.OnClickListener() {
									@Override
									public void onClick(Dialog dialog) {
										deletePost(id);
									}
								},
								"取消", new ConfirmDialog.OnClickListener() {
									@Override
									public void onClick(Dialog dialog) {

									}
								});
						break;
				}
			}
		});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				DepartmentPosBean bean = (DepartmentPosBean) adapter.getItem(position);
				// Rows with any other postType are not opened on tap.
				if (bean.postType == 0) {
					findPost(bean.postId);
				}
			}
		});
		getPostTree();
	}

	private void getPostTree() {
		// bindToLifecycle ends the request at the lifecycle event matching the one in which it was
		// subscribed.
		ApiReporsitory.getInstance().postTree("")
				.compose(bindToLifecycle())
				.subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
					@Override
					public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
						// A null list changes nothing; an empty list clears the tree, and findPost
						// then finds only what the root holder itself matches.
						if (listHttpResult.data == null) {
							return;
						}
						// Clearing before adding keeps the new results from piling up on the
						// previous ones.
						mData.children.clear();
						mData.children.addAll(listHttpResult.data);
						if (mCurrentPost == null) {
							// With no post passed in, the tree is opened at id "0".
							findPost("0");
						} else {
							findPost(mCurrentPost.postId);
						}

					}
				});
	}

	private void findPost(String postId) {
		// An id that is not in the tree leaves the header and list as they were.
		DepartmentPosBean temp = digui(postId, mData);
		if (temp != null) {
			mCurrentPost = temp;
			tvDept.setText(temp.postName);
			mAdapter.setNewData(dealMultiData(mCurrentPost.children));
		}
	}

	// Depth-first search of the tree for the post with the given id.
	private DepartmentPosBean digui(String postId, DepartmentPosBean bean) {
		// Each node visited must have a non-null children list. Example: root holder → post "0" →
		// post "7"; digui("7", root) checks the root, then "0", then recurses into "0" and returns
		// "7".
		if (bean.postId.equals(postId)) {
			return bean;
		} else {
			for (int i = 0; i < bean.children.size(); i++) {
				DepartmentPosBean temp = bean.children.get(i);
				if (temp.postId.equals(postId)) {
					return temp;
				}
				temp = digui(postId, temp);
				if (temp != null) {
					return temp;
				}
			}
		}
		return null;
	}

	@OnClick({R.id.btn_add, R.id.tv_parent})
	public void onViewClicked(View view) {
		if (mCurrentPost == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.btn_add:
				EnterDeptDialog dialog = new EnterDeptDialog("请输入岗位名称");
				dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
					@Override
					public void onClick(int id, Object data) {
						String name = (String) data;
						if (TextUtils.isEmpty(name)) {
							return;
						}
						addPost(name);
					}
				});
				if (!dialog.isAdded()) {
					dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
				}
				break;
			case R.id.tv_parent:
				// Id "0" is the top. Elsewhere the parentId must exist in the loaded tree,
				// otherwise findPost leaves the screen unchanged.
				if (mCurrentPost.postId.equals("0")) {
					ToastManager.show("已是顶级");
				} else {
					findPost(mCurrentPost.parentId);
				}
				break;
		}
	}

	/**
	 * Copies the posts into a list of MultiItemEntity to match the adapter's data type.
	 */
	private List<MultiItemEntity> dealMultiData(List<DepartmentPosBean> data) {
		List<MultiItemEntity> multiItemEntities = new ArrayList<>();
		multiItemEntities.addAll(data);
		return multiItemEntities;
	}


	private void addPost(String postName) {
		// The new post goes under the current one, one level deeper: a current postLevel of 2
		// sends 3.
		ApiReporsitory.getInstance().insertPost(mCurrentPost.postId, postName, 1, mCurrentPost.postLevel + 1)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {

					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						// Reloads the tree; findPost then shows the current post again with the
						// new child.
						getPostTree();
						ToastManager.show("添加成功！");
						EventBus.getDefault().post(new MessageEvent(15));
					}
				});
	}

	private void updatePost(String postId, String postName) {
		// Renames by id; the same level is shown again after the reload.
		ApiReporsitory.getInstance().updatePost(postId, postName)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {

					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						getPostTree();
						ToastManager.show("更新成功！");
						EventBus.getDefault().post(new MessageEvent(15));
					}
				});
	}

	private void deletePost(String postId) {
		// Runs only after the user confirms the dialog.
		ApiReporsitory.getInstance().deletePost(postId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {
					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						getPostTree();
						ToastManager.show("删除成功！");
						EventBus.getDefault().post(new MessageEvent(15));
					}
				});
	}
}
