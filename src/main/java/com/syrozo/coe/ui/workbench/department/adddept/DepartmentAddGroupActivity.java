/*
 * Lets the user walk a department tree one level at a time and add, rename or delete departments
 * under the node in view. main sets up the list and its tap handlers, then getDept loads the whole
 * tree into mData. findDept then shows the node whose id matches mCurrentDepartment. After main,
 * findDept, through the depth-first digui search, is the only code that changes
 * mCurrentDepartment, the header text and the list. After each successful add, rename or delete,
 * the tree is reloaded, the same node is found again by id, and a MessageEvent is posted on the
 * default EventBus.
 */
package com.syrozo.coe.ui.workbench.department.adddept;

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
import com.welvovel.foundation.bean.DepartmentAddBean;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class DepartmentAddGroupActivity extends AbsActivity {

	@BindView(R.id.btn_add)
	Button btnAdd;
	@BindView(R.id.tv_parent)
	TextView tvParent;
	@BindView(R.id.tv_dept)
	TextView tvDept;
	@BindView(R.id.rv_dept)
	RecyclerView rvDept;

	private DepartmentGroupItemAdapter2 mAdapter;
	/**
	 * Starts as the intent's "bean" extra, so its deptId picks the first node shown; from then on
	 * it is the tree node last found by findDept.
	 */
	private DepartmentBean mCurrentDepartment;
	/**
	 * Root of the last loaded tree; it stays null until a load returns a non-empty list.
	 */
	private DepartmentBean mData = null;



	@Override
	protected int getLayoutId() {
		return R.layout.activity_department_add_group;
	}

	@Override
	protected void main(Bundle savedInstanceState) {
		setHeadTitle("添加部门");
		mCurrentDepartment = (DepartmentBean) getIntent().getSerializableExtra("bean");

		rvDept.setLayoutManager(new LinearLayoutManager(this));
		rvDept.setAdapter(mAdapter = new DepartmentGroupItemAdapter2());
		rvDept.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Leaves a 2-pixel gap above every row.
				outRect.top = 2;
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				DepartmentBean bean = (DepartmentBean) adapter.getItem(position);
				switch (view.getId()) {
					case R.id.iv_edit:
						// Reuses the name-entry dialog with no title, prefilled with the row's
						// current name.
						EnterDeptDialog dialog = new EnterDeptDialog("");
						dialog.setInitText(bean.deptName);
						dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
							@Override
							public void onClick(int id, Object data) {
								String name = (String) data;
								if (TextUtils.isEmpty(name)) {
									return;
								}
								// Blank input is dropped; otherwise the department keeps its id
								// and only its name is sent.
								updateDept(bean.deptId, name);
							}
						});
						if (!dialog.isAdded()) {
							dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
						}
						break;
					case R.id.tv_delete:
						// Captures the id now so the confirm callback deletes this row's
						// department.
						String id = bean.deptId;
						showConfirmDialog("", "确定要删除 " + bean.deptName + " 吗？",
								"确定", new ConfirmDialog.OnClickListener() {
									@Override
									public void onClick(Dialog dialog) {
										deleteDept(id);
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
				DepartmentBean bean = (DepartmentBean) adapter.getItem(position);
				// Tapping a row goes one level down; the list then shows the tapped department's
				// children.
				findDept(bean.deptId);
			}
		});
		getDept();
	}

	private void getDept() {
		ApiReporsitory.getInstance().officeDeptTree("")
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {

					@Override
					public void onNext(HttpResult<List<DepartmentBean>> listHttpResult) {
						// An empty or missing list leaves mData and the screen as they were.
						if (listHttpResult.data == null || listHttpResult.data.isEmpty()) {
							return;
						}
						// Only the first element is kept, as the single root of the tree.
						mData = listHttpResult.data.get(0);
						// Finds the current node again by id in the new tree, so after an edit the
						// same level is shown with fresh data.
						findDept(mCurrentDepartment.deptId);

					}
				});
	}


	private void findDept(String deptid) {
		// Before the first load, or when the id is not in the tree, nothing on screen changes.
		DepartmentBean temp = mData == null ? null : digui(deptid, mData);
		if (temp != null) {
			mCurrentDepartment = temp;
			tvDept.setText(temp.deptName);
			// The list shows the node's children as they are, with no extra rows.
			mAdapter.setNewData(mCurrentDepartment.children);
		}
	}

	// Depth-first search of the tree for the department with the given id.
	private DepartmentBean digui(String deptid, DepartmentBean bean) {
		// Every node visited must have a non-null children list. Example: with root "0" → child
		// "5" → grandchild "9", digui("9", root) checks "0", then "5", then recurses into "5" and
		// returns "9".
		if (bean.deptId.equals(deptid)) {
			return bean;
		} else {
			for (int i = 0; i < bean.children.size(); i++) {
				DepartmentBean temp = bean.children.get(i);
				if (temp.deptId.equals(deptid)) {
					return temp;
				}
				temp = digui(deptid, temp);
				if (temp != null) {
					return temp;
				}
			}
		}
		return null;
	}

	@OnClick({R.id.btn_add, R.id.tv_parent})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_add:
				EnterDeptDialog dialog = new EnterDeptDialog("");
				dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
					@Override
					public void onClick(int id, Object data) {
						String name = (String) data;
						if (TextUtils.isEmpty(name)) {
							return;
						}
						addDept(name);
					}
				});
				if (!dialog.isAdded()) {
					dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
				}
				break;
			case R.id.tv_parent:
				// Id "0" marks the top; any other node moves up only if its parentId is found in
				// the loaded tree.
				if (mCurrentDepartment.deptId.equals("0")) {
					ToastManager.show("已是顶级");
				} else {
					findDept(mCurrentDepartment.parentId);
				}
				break;
		}
	}

	/**
	 * Builds the current node's children followed by one trailing DepartmentAddBean; a null or
	 * empty children list gives just that one entry.
	 */
	private List<MultiItemEntity> dealMultiData() {
		List<MultiItemEntity> multiItemEntities = new ArrayList<>();
		if (mCurrentDepartment != null &&
				mCurrentDepartment.children != null &&
				mCurrentDepartment.children.size() > 0) {
			multiItemEntities.addAll(mCurrentDepartment.children);
		}
		multiItemEntities.add(new DepartmentAddBean());
		return multiItemEntities;
	}

	private void addDept(String deptName) {
		// The new department is created as a child of the node currently shown.
		ApiReporsitory.getInstance().insertDept(mCurrentDepartment.deptId, deptName)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {

					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						// Reloads the tree so the new child appears under the same node.
						getDept();
						ToastManager.show("添加成功！");
						// Posts code 14 on the default EventBus after each department change; the
						// two other callbacks below post the same code.
						EventBus.getDefault().post(new MessageEvent(14));
					}
				});
	}

	private void updateDept(String deptId, String deptName) {
		// Renames by id; the node shown stays the same after the reload.
		ApiReporsitory.getInstance().updateDept(deptId, deptName)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {

					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						getDept();
						ToastManager.show("更新成功！");
						EventBus.getDefault().post(new MessageEvent(14));
					}
				});
	}

	private void deleteDept(String deptid) {
		// Runs only after the user confirms the dialog.
		ApiReporsitory.getInstance().deleteDept(deptid)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<Object>>() {

					@Override
					public void onNext(HttpResult<Object> objectHttpResult) {
						getDept();
						ToastManager.show("删除成功！");
						EventBus.getDefault().post(new MessageEvent(14));
					}
				});
	}
}
